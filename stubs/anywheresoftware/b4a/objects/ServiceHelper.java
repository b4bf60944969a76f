package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/** Services of a B4A app. */
public class ServiceHelper {
    /** The Starter service runs before any activity is created. */
    public static class StarterHelper {
        private static final ArrayList<Runnable> waiting = new ArrayList<>();

        /** True when the starter already runs; else starts it and keeps waitForLayout until it has been created. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean notUsed) {
            try {
                Class<?> starter = Class.forName(activity.getPackageName() + ".starter");
                if (starter.getField("processBA").get(null) != null) return true;
                waiting.add(waitForLayout);
                activity.startService(new Intent(activity, starter));
                return false;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        /** The starter has been created: the waiting activities go on. */
        public static void runWaitForLayouts() {
            for (Runnable r : waiting) BA.handler.post(r);
            waiting.clear();
        }
    }
}
