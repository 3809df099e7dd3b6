/*
 * Runs the same list tests once per tab. Each row of sections() gives the tab index, the section
 * name used in the data and the cache key, and the reader its rows open (null for jokes). Before
 * each test DATA is served. The tests open the main screen on the tab and wait, through show, for
 * the page's status line. upTo and shown rebuild from the data file what the cache and the list
 * should hold, while cache and cached write and read the section's key directly.
 */
package com.zenrerio.aas.fragment;

import static com.zenrerio.aas.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrerio.aas.R;
import com.zenrerio.aas.activity.BlogsActivity;
import com.zenrerio.aas.activity.FactsActivity;
import com.zenrerio.aas.activity.MainActivity;
import com.zenrerio.aas.activity.NewsActivity;
import com.zenrerio.aas.activity.PositionsActivity;
import com.zenrerio.aas.activity.RecordsActivity;
import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Each section's list, reached from its tab on the main screen, against the data server. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SectionsTest {

    /**
     * The name pattern "{1}" labels each run with its section name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static List<Object[]> sections() {
        // The indexes follow the tab order BLOGS NEWS FACTS JOKES POSITIONS RECORDS. Jokes rows
        // open no reader, so tapFirstRow returns at once for that run.
        return Arrays.asList(new Object[][]{{0, "blogs", BlogsActivity.class}, {1, "news", NewsActivity.class},
                {2, "facts", FactsActivity.class}, {3, "jokes", null}, {4, "positions", PositionsActivity.class},
                {5, "records", RecordsActivity.class}});
    }

    private final int tab;
    private final String section;
    private final Class<?> reader;
    /**
     * The first show call sets list, and show sets message; the checks after show reuse both.
     */
    private ListView list;
    private TextView message;

    public SectionsTest(int tab, String section, Class<?> reader) {
        this.tab = tab;
        this.section = section;
        this.reader = reader;
    }

    @Before
    public void serveData() throws Exception {
        serve(DATA);
    }

    @Test
    public void fillsFromServerThenShowsCacheAndIsUpToDate() throws Exception {
        // A first visit starts with an empty store, so the page fetches everything. The cache must
        // then hold every item with id at most 99, newest first, and the list their shown subset.
        show("Your Data update successfully.");
        assertEquals(ids(upTo(99)), cached());
        assertEquals(ids(shown(upTo(99))), rows(list));
        tapFirstRow();
        hidesAfterTenSeconds();

        // A second main screen finds the newest id already cached. The server then finds nothing
        // newer and answers false, which the page must report as Your Data is Upto Date.
        MainActivity main = main(tab);
        list = onPage(main, R.id.listview);
        assertEquals(ids(shown(upTo(99))), rows(list));
        show("Your Data is Upto Date");
        tapFirstRow();
        hidesAfterTenSeconds();
    }

    @Test
    public void asksWithNewestIdAndMergesNewItemsInFront() throws Exception {
        // With items up to id 2 cached, the page must ask only for newer ones and put them in
        // front. For example, with data ids 1 to 4, the server answers 4,3 and the cache becomes
        // 4,3,2,1.
        cache(upTo(2));
        show("Your Data update successfully.");
        assertEquals(ids(upTo(99)), cached());
        assertEquals(ids(shown(upTo(99))), rows(list));
    }

    @Test
    public void unreachableServerKeepsCacheAndSaysNoConnection() throws Exception {
        cache(upTo(2));
        // With no data served, the request fails. The cached rows must stay listed, and the status
        // line still hides.
        serve(null);
        show("No Internet Connection");
        assertEquals(ids(shown(upTo(2))), rows(list));
        hidesAfterTenSeconds();
    }

    @Test
    public void leavingThePageClosesItsStore() throws Exception {
        MainActivity main = main(tab);
        Object page = page(main);
        // Takes the page's database field by reflection, which works because the test shares the
        // fragment's package. The handle is kept so it can be tried after the page is gone.
        DB database = (DB) page.getClass().getDeclaredField("database").get(page);
        // The pager keeps the pages beside the one shown, so the test goes three pages away.
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt((tab + 3) % 6).select();
        frames(main, Duration.ofSeconds(1));
        // A closed DB refuses every call with SnappydbException, so exists throwing here proves
        // the page closed its store when it left the pager.
        assertThrows(SnappydbException.class, () -> database.exists(section + "Data"));
    }

    /**
     * Opens the main screen only on the first call, then waits until the page's status line reads
     * status and must be visible.
     */
    private void show(String status) throws Exception {
        if (list == null) {
            MainActivity main = main(tab);
            list = onPage(main, R.id.listview);
        }
        // The status view is looked up from the list's parent. Other pages that the pager keeps
        // also have an R.id.message, and this way the one found belongs to this page.
        message = ((View) list.getParent()).findViewById(R.id.message);
        until(() -> message.getText().toString().equals(status));
        assertEquals(View.VISIBLE, message.getVisibility());
    }

    private void hidesAfterTenSeconds() {
        // Runs the looper's clock ten seconds on, after which the status line must be GONE.
        later(Duration.ofSeconds(10));
        assertEquals(View.GONE, message.getVisibility());
    }

    private void tapFirstRow() throws Exception {
        if (reader == null) {
            return;
        }
        // The started intent must target the section's reader. Its item extra must be the JSON of
        // adapter row 0, which is compared by id.
        list.performItemClick(null, 0, 0);
        android.content.Intent opened = nextStarted();
        assertEquals(reader.getName(), opened.getComponent().getClassName());
        assertEquals(((JSONObject) list.getAdapter().getItem(0)).getString("id"),
                new JSONObject(opened.getStringExtra("item")).getString("id"));
    }

    /** The data file's items with an id up to maxId, newest first. */
    private JSONArray upTo(int maxId) throws Exception {
        // Walks the file backwards, so the result is newest first when the file lists items oldest
        // first. For example, ids 1,2,3 with maxId 2 give 2,1.
        JSONArray all = items(section);
        JSONArray items = new JSONArray();
        for (int i = all.length() - 1; i >= 0; i--) {
            if (all.getJSONObject(i).getInt("id") <= maxId) {
                items.put(all.getJSONObject(i));
            }
        }
        return items;
    }

    /** The items that the list shows: jokes show the ENGLISH ones first. */
    private JSONArray shown(JSONArray items) throws Exception {
        JSONArray shown = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            // Every item passes for sections that have a reader. For jokes (reader null), only
            // ENGLISH items pass, as the list shows them first.
            if (reader != null || items.getJSONObject(i).getString("category").equals("ENGLISH")) {
                shown.put(items.getJSONObject(i));
            }
        }
        return shown;
    }

    private void cache(JSONArray items) throws Exception {
        // Writes the key that the page reads, section + "Data", before the page is opened.
        DBFactory.open(RuntimeEnvironment.getApplication()).put(section + "Data", items.toString());
    }

    private String cached() throws Exception {
        // Reads the same key back and reduces it to its ids, to compare with ids of upTo.
        return ids(new JSONArray(DBFactory.open(RuntimeEnvironment.getApplication()).get(section + "Data")));
    }
}
