/*
 * Helpers for Robolectric tests. serve starts or replaces a local DataServer over a folder, until,
 * later and frames advance the main looper's clock, and the screen helpers launch activities,
 * select MainActivity tabs and read list rows. items and ids give the expected order from a
 * section's data file, so a test can compare ids(items(section)) with rows(list). item builds the
 * same "item" intent that the click listeners send.
 */
package com.zenrerio.aas;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.zenrerio.aas.activity.MainActivity;

import dataserver.DataServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helpers: the data server from stubs/, the main looper's clock and the app's screens. */
public final class Phone {
    /**
     * Folder of the section files, each named after its section plus ".json"; items reads from
     * here.
     */
    public static final String DATA = "stubs/data";
    /**
     * One server at a time, static across the tests of a JVM. serve stops the old one before
     * starting another.
     */
    private static DataServer server;

    /** Serves the data folder, or stops serving for null. */
    public static void serve(String folder) throws IOException {
        if (server != null) {
            server.stop();
        }
        // Passing null only stops the server, leaving none running.
        server = folder == null ? null : new DataServer(new File(folder)).start();
    }

    /** Runs the main looper, its clock moving, until the condition holds. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds, each of 10 ms looper time and 10 ms real sleep, so roughly five
        // seconds of wall time pass before failing. The real sleep lets other threads progress and
        // post back.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            later(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // The condition is checked once more, so one that becomes true during the last round still
        // passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static void later(Duration time) {
        // idleFor runs every task due within the given time and moves the looper clock by that
        // amount.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Moves the clock frame by frame, drawing the screen as the phone does, so that slides run. */
    public static void frames(Activity activity, Duration time) {
        View screen = activity.getWindow().getDecorView();
        // The canvas matches the decor view's size, so the activity must already be laid out;
        // createBitmap throws for a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // Steps of 16 ms stand for display frames. For example, 100 ms gives seven steps, at 0,
        // 16, 32, 48, 64, 80 and 96.
        for (long ms = 0; ms < time.toMillis(); ms += 16) {
            later(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, postCreate, resume and visible before
        // returning it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Intent nextStarted() {
        // Removes and returns the oldest started-activity intent the shadow application recorded,
        // or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the main screen and taps the tab of a page. */
    public static MainActivity main(int tab) {
        MainActivity main = launch(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // Idling runs the tab switch's queued work, so the selected page's fragment exists before
        // a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The fragment of the page that the main screen shows. */
    public static Fragment page(MainActivity main) {
        int shown = ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem();
        // The tag has the form FragmentPagerAdapter gives its pages, the pager id and position
        // joined by colons; for example, position 2 ends in ":2".
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + shown);
    }

    /** A view of the page that the main screen shows. */
    public static <T extends View> T onPage(MainActivity main, int id) {
        // Throws a NullPointerException if the page or its view does not exist yet, so call it
        // after main has idled.
        return page(main).getView().findViewById(id);
    }

    /** The items of a section's data file. */
    public static JSONArray items(String section) throws IOException, JSONException {
        // Decodes the file with the platform default charset.
        return new JSONArray(new String(Files.readAllBytes(new File(DATA, section + ".json").toPath())));
    }

    /** The ids of the items, in their order. */
    public static String ids(JSONArray items) throws JSONException {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < items.length(); i++) {
            // Joined with commas and no spaces, so ids 7, 6 and 5 give "7,6,5" and an empty array
            // gives "". An item without "id" throws.
            ids.append(i == 0 ? "" : ",").append(items.getJSONObject(i).getString("id"));
        }
        return ids.toString();
    }

    /** The ids of the rows that a list shows. */
    public static String rows(ListView list) throws JSONException {
        JSONArray rows = new JSONArray();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // With an ItemListAdapter, getItem gives each row's JSONObject, so the rows go through
            // the same id join as the file's items.
            rows.put(list.getAdapter().getItem(i));
        }
        return ids(rows);
    }

    public static Intent item(Class<?> reader, JSONObject item) {
        // Builds the same "item" extra the click listeners send, for starting a reader activity
        // directly.
        return new Intent(RuntimeEnvironment.getApplication(), reader).putExtra("item", item.toString());
    }
}
