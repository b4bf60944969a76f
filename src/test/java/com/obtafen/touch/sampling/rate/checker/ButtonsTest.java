/*
 * Checks main's buttons under Robolectric. touch feeds button1 synthetic MotionEvents with a
 * chosen number of history samples, and the tests read the rate shown in label2. Clicks are
 * checked through the started intent and through the B4A and MobclickAgent log lines.
 */
package com.obtafen.touch.sampling.rate.checker;

import static com.obtafen.touch.sampling.rate.checker.StartTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {
    /** A touch event at time t that carries the given number of history samples. */
    static void touch(View v, int action, long t, int history) {
        // For t = 100 and history 2, the event starts at 98 and the loop adds samples at 99 and
        // 100. The current sample is then at t, with the two older ones in the history.
        MotionEvent e = MotionEvent.obtain(0, t - history, action, 10, 10, 0);
        for (int i = history - 1; i >= 0; i--) e.addBatch(t - i, 10, 10 + i, 1, 1, 0);
        v.dispatchTouchEvent(e);
    }

    @Test
    public void movingOnButton1ShowsTheRateAndANewTouchStartsOver() throws Exception {
        main m = Launcher.start(null).get();
        View b = m._button1.getObject();
        touch(b, MotionEvent.ACTION_DOWN, 0, 0);
        touch(b, MotionEvent.ACTION_MOVE, 100, 2);
        // The first move after a down leaves label2 unchanged; each later move replaces its value.
        touch(b, MotionEvent.ACTION_MOVE, 110, 2);
        assertEquals("200", m._label2.getObject().getText().toString());
        touch(b, MotionEvent.ACTION_MOVE, 120, 4);
        assertEquals("400", m._label2.getObject().getText().toString());
        touch(b, MotionEvent.ACTION_DOWN, 125, 0);
        touch(b, MotionEvent.ACTION_MOVE, 130, 1);
        // After the new down at 125, the first move keeps the old 400. The next move's 300 then
        // replaces it, even though it is lower.
        assertEquals("400", m._label2.getObject().getText().toString());
        touch(b, MotionEvent.ACTION_MOVE, 140, 3);
        assertEquals("300", m._label2.getObject().getText().toString());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() throws Exception {
        main m = Launcher.start(null).get();
        m._button3.getObject().performClick();
        Launcher.idle();
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", i.getDataString());
        assertTrue(logged("MobclickAgent", "onEvent Button3_Click"));
    }

    @Test
    public void button1AndButton2ClicksAreLoggedAndReported() throws Exception {
        main m = Launcher.start(null).get();
        m._button1.getObject().performClick();
        m.findViewById(R.id.Button2).performClick();
        Launcher.idle();
        for (String b : new String[]{"Button1_Click", "Button2_Click"})
            assertTrue(logged("B4A", b) && logged("MobclickAgent", "onEvent " + b));
    }
}
