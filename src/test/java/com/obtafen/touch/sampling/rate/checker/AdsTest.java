/*
 * Drives main's consent, ad and key handling under Robolectric. Each test starts the app through
 * Launcher.start, answers the consent dialog with one of its buttons, and then checks what was
 * logged under the B4A and MobclickAgent tags. The helpers press a dialog button or a key and then
 * idle the main looper, so delayed subs and posted events have run before the assertions. count is
 * used where the number of identical log lines matters.
 */
package com.obtafen.touch.sampling.rate.checker;

import static com.obtafen.touch.sampling.rate.checker.StartTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Launcher.idle();
    }

    static void key(main m, int keyCode) {
        m.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        Launcher.idle();
    }

    static long count(String msg) {
        return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.equals(msg)).count();
    }

    @Test
    public void consentFormAnswerIsLoggedThenANonPersonalizedAdIsLoaded() throws Exception {
        Launcher.start(null);
        // Before the consent answer, no non-personalised request has been logged; the negative
        // button then gives exactly one.
        assertEquals(0, count("Ad request: Bundle[{npa=1}]"));
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(logged("B4A", "Consent form result: NON_PERSONALIZED, AdFree: false"));
        assertEquals(1, count("Ad request: Bundle[{npa=1}]"));
        assertTrue(logged("B4A", "IAd received. Now wait for the right moment to show the ad."));
    }

    @Test
    public void adIsReadyAfterStartAndShownAtALaterResume() throws Exception {
        Launcher.start(null);
        click(AlertDialog.BUTTON_POSITIVE);
        // This second start reads the answer given during the first, so it reports PERSONALIZED
        // with no further click.
        ActivityController<main> c = Launcher.start(null);
        assertTrue(logged("B4A", "ConsentStateAvailable:PERSONALIZED"));
        assertFalse(logged("B4A", "Opened"));
        // The ready ad is not shown at start but at the next resume, and it opens as
        // AdViewWrapper.AdActivity.
        c.pause().resume();
        Launcher.idle();
        assertTrue(logged("B4A", "Opened"));
        assertEquals(AdViewWrapper.AdActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuKeyShowsAReadyAdElseLoadsOne() throws Exception {
        main m = Launcher.start(null).get();
        click(AlertDialog.BUTTON_POSITIVE);
        key(m, KeyEvent.KEYCODE_MENU);
        assertTrue(logged("B4A", "Opened"));
        key(m, KeyEvent.KEYCODE_MENU);
        // The first key press shows the ad that was loaded after consent. The second finds no ad
        // ready, so by then two requests with an empty bundle have been logged.
        assertEquals(2, count("Ad request: Bundle[{}]"));
        assertTrue(logged("MobclickAgent", "onEvent menu_click"));
    }

    @Test
    public void backKeyShowsTheExitDialogWhoseRateMeOpensTheStorePage() throws Exception {
        main m = Launcher.start(null).get();
        key(m, KeyEvent.KEYCODE_BACK);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit the Touch Sampling Rate Checker App?", shadowOf(d).getMessage().toString());
        assertEquals("Exit", shadowOf(d).getTitle().toString());
        assertEquals("Cancel", d.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // Only the neutral and negative buttons are shown: negative opens the store page, and
        // neutral is Cancel.
        assertEquals(android.view.View.GONE, d.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("https://play.google.com/store/apps/details?id=" + m.getPackageName(), shadowOf(m).getNextStartedActivity().getDataString());
        assertTrue(logged("MobclickAgent", "onEvent back_click"));
        key(m, KeyEvent.KEYCODE_BACK);
        // Cancel only closes the dialog: no activity is started and main does not finish.
        click(AlertDialog.BUTTON_NEUTRAL);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(m).getNextStartedActivity());
        assertFalse(m.isFinishing());
    }

    @Test
    public void backKeyWithAReadyAdShowsItThenTheExitDialogAtTheNextResume() throws Exception {
        ActivityController<main> c = Launcher.start(null);
        click(AlertDialog.BUTTON_POSITIVE);
        key(c.get(), KeyEvent.KEYCODE_BACK);
        // With an ad ready, Back shows the ad instead of the exit dialog, and the dialog then
        // waits for the next resume.
        assertTrue(logged("B4A", "Opened"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        c.pause().resume();
        Launcher.idle();
        assertEquals("Exit", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }
}
