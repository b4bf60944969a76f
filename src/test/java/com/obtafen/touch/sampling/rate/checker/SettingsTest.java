/*
 * Tests the settings dialog, the status notification, opening an address from the starting intent,
 * and the home-screen shortcut, each after a Launcher.start. Anything main keeps between starts is
 * checked by starting twice within one test. Pause and resume are used to trigger the work main
 * does in those events.
 */
package com.obtafen.touch.sampling.rate.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Menu;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void settingMenuItemShowsTheDialogWithTheCheckBox() throws Exception {
        ActivityController<main> c = Launcher.start(null);
        main m = c.get();
        Menu menu = shadowOf(m).getOptionsMenu();
        // Item 0 is the Setting item, which opens the dialog holding _notificationcheckbox.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Launcher.idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        CheckBox box = m._notificationcheckbox.getObject();
        // The checkbox belongs to the dialog's window, and it is checked on a first start.
        assertEquals(d.getWindow().getDecorView(), box.getRootView());
        assertEquals("Show Notification", box.getText().toString());
        assertTrue(box.isChecked());
        assertEquals(android.view.View.GONE, d.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        c.pause();
        assertFalse(d.isShowing());
    }

    @Test
    public void notificationFollowsTheCheckBox() throws Exception {
        ActivityController<main> c = Launcher.start(null);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under id 4 at start, and tapping it opens main.
        Notification n = shadowOf(nm).getNotification(4);
        assertEquals("Touch Sampling Rate Checker", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap here to set", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        c.get()._notificationcheckbox.setChecked(false);
        // Clearing the box and then pausing cancels notification 4.
        c.pause();
        assertNull(shadowOf(nm).getNotification(4));
    }

    @Test
    public void bodyAddressOfANewStartingIntentOpensOnce() throws Exception {
        // The address is taken out of the body text, and only a new intent opens one. A plain
        // resume opens nothing, and neither does a body without an address.
        ActivityController<main> c = Launcher.start(new Intent().putExtra("body", "Open https://a.example/x"));
        main m = c.get();
        assertEquals("https://a.example/x", shadowOf(m).getNextStartedActivity().getDataString());
        c.pause().resume();
        Launcher.idle();
        assertNull(shadowOf(m).getNextStartedActivity());
        // Both http and https addresses are found.
        c.newIntent(new Intent().putExtra("body", "see http://b.example/y")).pause().resume();
        Launcher.idle();
        assertEquals("http://b.example/y", shadowOf(m).getNextStartedActivity().getDataString());
        c.newIntent(new Intent().putExtra("body", "no address")).pause().resume();
        Launcher.idle();
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void shortcutIsInstalledOnTheFirstStartOnly() throws Exception {
        main m = Launcher.start(null).get();
        Launcher.start(null);
        java.util.List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).collect(Collectors.toList());
        // Two starts give only one INSTALL_SHORTCUT broadcast, so only the first start installs
        // the shortcut.
        assertEquals(1, sent.size());
        Intent target = sent.get(0).getParcelableExtra("android.intent.extra.shortcut.INTENT");
        assertEquals(m.getPackageName() + "/.main", target.getComponent().flattenToShortString());
        assertEquals("Touch Sampling Rate Checker", sent.get(0).getStringExtra("android.intent.extra.shortcut.NAME"));
        Bitmap icon = sent.get(0).getParcelableExtra("android.intent.extra.shortcut.ICON");
        // The icon is 48 dp wide, converted to pixels: at density 2.0 it would be 96 px.
        assertEquals((int) (48 * m.getResources().getDisplayMetrics().density), icon.getWidth());
    }
}
