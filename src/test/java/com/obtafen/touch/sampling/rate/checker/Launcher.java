/*
 * Starts main the way a fresh process would, and offers start, idle and currentDot to the other
 * tests. start clears main's static state, creates the activity, and then creates the starter
 * service the activity asked for, so service_create runs after main's own startup. It then idles
 * the looper so posted work finishes. The launch test prints the title, the visible texts, the
 * menu items and the page dots.
 */
package com.obtafen.touch.sampling.rate.checker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

/** Starts the app in Robolectric as Android would and prints what the screen shows: mvn -q test -Dtest=Launcher */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /** A new process: main's activity, then the Starter service that it asked for, then the main looper. */
    public static ActivityController<main> start(Intent intent) throws Exception {
        // Resets main's statics so each start begins as the first of a process. isFirst becomes
        // true, processGlobalsRun and afterFirstLayout become false, and the other fields become
        // null.
        for (String f : new String[]{"processBA", "mostCurrent", "previousOne", "isFirst", "processGlobalsRun", "afterFirstLayout"}) {
            Field field = main.class.getDeclaredField(f);
            field.setAccessible(true);
            field.set(null, field.getType() == boolean.class ? (Object) f.equals("isFirst") : null);
        }
        starter.processBA = null;
        ActivityController<main> c = Robolectric.buildActivity(main.class, intent).setup();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric only records startService calls, so the service that main started is created
        // here by hand from the recorded intent.
        Robolectric.buildService(starter.class, shadowOf(app).getNextStartedService()).create();
        idle();
        return c;
    }

    public static void idle() {
        // Advances the main looper's clock by 100 ms and runs whatever is due by then; work posted
        // for later needs another idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The texts of the views, depth first. */
    public static String screen(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            sb.append(v.getClass().getSimpleName()).append(": ").append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(screen(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        main m = start(null).get();
        Menu menu = shadowOf(m).getOptionsMenu();
        System.out.println("Title: " + m.getTitle());
        System.out.print(screen(m.getWindow().getDecorView()));
        for (int i = 0; menu != null && i < menu.size(); i++) System.out.println("Menu item: " + menu.getItem(i).getTitle());
        ViewGroup dots = main.mostCurrent._b4xpageindicator1._mbase.getObject();
        for (int i = 0; i < dots.getChildCount(); i++)
            System.out.println("Page indicator: page " + (i + 1) + " of " + dots.getChildCount() + (currentDot(dots, i) ? " (current)" : ""));
    }

    public static boolean currentDot(ViewGroup dots, int i) {
        // Returns false when the background is not a ColorDrawable, for example before _setpage
        // has painted the dot.
        return dots.getChildAt(i).getBackground() instanceof ColorDrawable
                && ((ColorDrawable) dots.getChildAt(i).getBackground()).getColor() == b4xpageindicator._currentcolor;
    }
}
