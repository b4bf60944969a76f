/*
 * Checks what a first start shows: the title, the tab, button and label texts, the Setting menu
 * item, the first page dot, the string database and the log lines. It also checks that a different
 * app label makes main finish, and that the zh locale uses the shipped translations. logged, which
 * the other test classes use too, matches a whole message under a tag.
 */
package com.obtafen.touch.sampling.rate.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void startShowsTheScreenTheMenuAndThePage() throws Exception {
        main m = Launcher.start(null).get();
        assertFalse(m.isFinishing());
        assertEquals("Touch Sampling Rate Checker", m.getTitle().toString());
        assertEquals("\uf25a Screen", ((TextView) main._gettabtitleviews(m._tabstrip1).Get(0)).getText().toString());
        assertEquals("\uf25a Touch to Test", m._button1.getObject().getText().toString());
        assertEquals("The phone's touch sampling rate:", m._label1.getObject().getText().toString());
        // label2 stays empty until a rate has been measured.
        assertEquals("", m._label2.getObject().getText().toString());
        assertEquals("More Apps", m._button3.getObject().getText().toString());
        assertEquals("Setting", shadowOf(m).getOptionsMenu().getItem(0).getTitle().toString());
        assertTrue(Launcher.currentDot(m._b4xpageindicator1._mbase.getObject(), 0));
        // With English, 0 translations are loaded, so the texts stay as written in the code.
        assertTrue(logged("B4A", "StringDatabase: language en, 0 translations"));
        assertTrue(logged("MobclickAgent", "onResume com.obtafen.touch.sampling.rate.checker"));
    }

    @Test
    public void appUnderAnotherLabelFinishesItself() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Any label other than the expected one makes main finish itself on start.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.nonLocalizedLabel = "Other";
        assertTrue(Launcher.start(null).get().isFinishing());
    }

    @Test
    @Config(qualifiers = "zh")
    public void textsAreTranslatedIntoTheShippedLanguage() throws Exception {
        main m = Launcher.start(null).get();
        assertEquals("触控采样率检测", m.getTitle().toString());
        assertEquals("更多应用", m._button3.getObject().getText().toString());
        // A text with no entry comes back unchanged.
        assertEquals("Not shipped", starter._stringdatabase._translate("Not shipped"));
    }
}
