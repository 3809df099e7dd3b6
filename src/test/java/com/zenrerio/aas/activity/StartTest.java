/*
 * Covers the app's start. SplashActivity fades in five section labels and hands over to
 * MainActivity whether or not the server has data. MainActivity's version check shows a
 * non-cancelable Outdated App dialog. Leaving the main screen goes through the interstitial. Tests
 * that serve something other than DATA call serve(DATA) again at the end, so the tests that follow
 * see the usual data.
 */
package com.zenrerio.aas.activity;

import static com.zenrerio.aas.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.zenrerio.aas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The splash's hand-over, the version check and leaving the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashFadesInLabelsAndHandsOverToMainWithOrWithoutServer() throws Exception {
        int[] labels = {R.id.news_text, R.id.facts_text, R.id.jokes_text, R.id.positions_text, R.id.records_text};
        // The second pass, with null, serves no data, and the splash must still finish and start
        // MainActivity.
        for (String data : new String[]{DATA, null}) {
            serve(data);
            ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
            SplashActivity splash = controller.get();
            // After create alone, every label is still fully transparent; the fade only runs once
            // the activity is started, resumed and visible.
            for (int label : labels) {
                assertEquals(0f, splash.findViewById(label).getAlpha(), 0.01f);
            }
            controller.start().resume().visible();
            // The labels are read after the splash is finishing, so the fade must have reached
            // full alpha before the hand-over.
            until(splash::isFinishing);
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
            for (int label : labels) {
                assertEquals(1f, splash.findViewById(label).getAlpha(), 0.01f);
            }
        }
    }

    @Test
    public void outdatedVersionShowsDialogWhoseUpdateOpensStoreAndNoCloses() throws Exception {
        // The folder holds only version.txt with 1.4, which is below the 1.5 that the next test
        // treats as current. Section requests to this folder get 404s, because DataServer finds no
        // section files in it.
        File data = Files.createTempDirectory("data").toFile();
        Files.write(new File(data, "version.txt").toPath(), "1.4".getBytes());
        serve(data.getPath());
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            // Clears the previous pass's dialog, so getLatestDialog stays null until this launch
            // shows a new one.
            ShadowDialog.reset();
            launch(MainActivity.class, null);
            until(() -> ShadowDialog.getLatestDialog() != null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Outdated App", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getButton(button).performClick();
            // An AlertDialog button dismisses its dialog through a posted message, so the looper
            // is run on by a millisecond before isShowing is checked.
            later(Duration.ofMillis(1));
            assertFalse(dialog.isShowing());
            Intent store = nextStarted();
            if (button == DialogInterface.BUTTON_POSITIVE) {
                assertEquals(Intent.ACTION_VIEW, store.getAction());
                assertEquals("https://play.google.com/store/apps/details?id=com.zenrerio.aas", store.getDataString());
            } else {
                // "No" must only close the dialog; no activity start follows it.
                assertNull(store);
            }
        }
        serve(DATA);
    }

    @Test
    public void currentVersionMissingVersionOrFailedRequestShowNoDialog() throws Exception {
        serve(null);
        MainActivity main = launch(MainActivity.class, null);
        TextView message = main.findViewById(R.id.message);
        until(() -> message.getText().toString().equals("No Internet Connection"));
        // The listener is fed the server's JSON directly. Both a current version and a reply with
        // no version field must leave no dialog.
        new VersionResponseListener(main).onResponse("{\"version\":\"1.5\"}");
        new VersionResponseListener(main).onResponse("{}");
        assertNull(ShadowDialog.getLatestDialog());
        serve(DATA);
    }

    @Test
    public void backShowsInterstitialWhoseCloseFinishesMain() throws Exception {
        serve(DATA);
        MainActivity main = launch(MainActivity.class, null);
        // j counts as loaded as soon as it is given a request, and b closes it at once through its
        // listener. One back press must therefore use up the ad and finish main.
        assertTrue(main.interstitialAd.a());
        main.onBackPressed();
        assertFalse(main.interstitialAd.a());
        assertTrue(main.isFinishing());
    }
}
