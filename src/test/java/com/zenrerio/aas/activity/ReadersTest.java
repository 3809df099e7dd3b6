/*
 * Launches each item reader with one item from the served data and checks what it shows, the share
 * intent its floating button starts, and that up finishes it. BlogsActivity and NewsActivity load
 * the item's link into a WebView and show load progress in the title. FactsActivity,
 * PositionsActivity and RecordsActivity show an image and render the item's HTML as plain text.
 * The helpers share and closesOnUp run the same checks for every reader.
 */
package com.zenrerio.aas.activity;

import static com.zenrerio.aas.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrerio.aas.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The readers that an item opens: they show the item, share it and close on up. */
@RunWith(RobolectricTestRunner.class)
public class ReadersTest {

    @Test
    public void blogAndNewsLoadTheirLinkShowProgressAndShare() throws Exception {
        // Both web readers run through one loop, and blog marks where they differ: only the blog
        // reader enables JavaScript and puts the small text in its share.
        for (Class<? extends AppCompatActivity> reader : new Class[]{BlogsActivity.class, NewsActivity.class}) {
            boolean blog = reader == BlogsActivity.class;
            JSONObject item = items(blog ? "blogs" : "news").getJSONObject(0);
            AppCompatActivity activity = launch(reader, item(reader, item));
            String heading = item.getString("heading");
            assertEquals(heading, activity.getSupportActionBar().getTitle());

            WebView web = activity.findViewById(R.id.webview);
            ShadowWebView page = shadowOf(web);
            assertEquals(item.getString("link"), page.getLastLoadedUrl());
            assertEquals(blog, web.getSettings().getJavaScriptEnabled());
            // Robolectric loads no page, so the test drives the WebChromeClient itself: at 42 the
            // title must read Loading....42%, and at 100 it must return to the heading.
            page.getWebChromeClient().onProgressChanged(web, 42);
            assertEquals("Loading....42%", activity.getSupportActionBar().getTitle());
            page.getWebChromeClient().onProgressChanged(web, 100);
            assertEquals(heading, activity.getSupportActionBar().getTitle());
            // A link followed inside the page must stay in this WebView. The client returns false,
            // and the last loaded URL becoming the link shows that the client loaded it itself.
            String linked = "http://127.0.0.1:8089/page/news/2";
            assertFalse(page.getWebViewClient().shouldOverrideUrlLoading(web, linked));
            assertEquals(linked, page.getLastLoadedUrl());

            String shared = share(activity);
            assertTrue(shared.startsWith(heading));
            // The !blog guard limits this check to the blog reader, whose share holds the heading,
            // then "--" followed by two spaces, then the small text.
            assertTrue(!blog || shared.contains(heading + "--  " + item.getString("small")));
            closesOnUp(activity);
        }
    }

    @Test
    public void itemWithoutLinkLeavesPageEmptyAndShareUnset() throws Exception {
        for (Class<? extends Activity> reader : new Class[]{BlogsActivity.class, NewsActivity.class}) {
            // The item has only a heading, so launching must still succeed, with nothing loaded
            // and no click listener on the share button.
            Activity activity = launch(reader, item(reader, new JSONObject().put("heading", "H")));
            assertNull(shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
            assertFalse(activity.findViewById(R.id.fab).hasOnClickListeners());
        }
    }

    @Test
    public void factPositionAndRecordShowImageHtmlAndShare() throws Exception {
        serve(DATA);
        Class<?>[] readers = {FactsActivity.class, PositionsActivity.class, RecordsActivity.class};
        String[] sections = {"facts", "positions", "records"};
        for (int i = 0; i < readers.length; i++) {
            JSONObject item = items(sections[i]).getJSONObject(0);
            Activity activity = launch(readers[i].asSubclass(Activity.class), item(readers[i], item));
            ImageView image = activity.findViewById(R.id.image);
            // The image arrives after the launch, so the test waits for a drawable before it
            // checks anything.
            until(() -> image.getDrawable() != null);
            // The heading and the body must both be shown rendered from HTML, as Html.fromHtml
            // gives them. The check for "<" below also makes sure no raw tag is left in the body.
            assertEquals(Html.fromHtml(item.getString("heading")).toString(), text(activity, R.id.heading));
            assertEquals(Html.fromHtml(item.getString("large")).toString(), text(activity, R.id.text));
            assertFalse(text(activity, R.id.text).contains("<"));
            // Unlike the web readers, these readers share the raw heading followed by " -- (To
            // read more "; the rest of that text is not checked.
            assertTrue(share(activity).startsWith(item.getString("heading") + " -- (To read more "));
            closesOnUp(activity);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the floating button and returns the EXTRA_TEXT of the intent it started, which must
     * be a text/plain ACTION_SEND.
     */
    private static String share(Activity activity) {
        activity.findViewById(R.id.fab).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * The up item must finish the reader: isFinishing is true right after the click.
     */
    private static void closesOnUp(Activity activity) {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
