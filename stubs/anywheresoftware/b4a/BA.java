/*
 * One BA per process module or activity. A BA built with a process BA shares that BA's sub map,
 * its pending Wait For subs and its pause state.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/** The B4A runtime's core: one BA a process module or an activity, raising events by name to its subs. */
public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static String packageName;
    public static Context applicationContext;
    public final Context context;
    public final Activity activity;
    public final ViewGroup vg;
    public final SharedProcessBA sharedProcessBA;
    private final HashMap<String, Method> htSubs;

    /** What a process module and its activity's BA share. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused;
        Exception lastException;
        final HashMap<String, ResumableSub> waiting = new HashMap<>();
        final ArrayList<Runnable> delayed = new ArrayList<>();
    }

    /** A sub that waits (Wait For) and goes on when resumed. */
    public abstract static class ResumableSub {
        public int state;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
            htSubs = new HashMap<>();
            applicationContext = context.getApplicationContext();
            packageName = applicationContext.getPackageName();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
    }

    public void loadHtSubs(Class<?> c) {
        for (Method m : c.getDeclaredMethods())
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1), m);
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** The activity that this process shows now, or null. */
    public Activity currentActivity() {
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? activity : a.activity;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * In this stub the sender argument is ignored, whereas B4A keeps it for the Sender keyword.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        event = event.toLowerCase(cul);
        if (!allowDuringPause && sharedProcessBA.isActivityPaused) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        try {
            ResumableSub rs = sharedProcessBA.waiting.remove(event);
            if (rs != null) {
                rs.resume(this, params);
                return null;
            }
            Method m = htSubs.get(event);
            if (m == null) {
                if (throwErrorIfMissing) throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(null, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissing, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissing, params));
    }

    /** Wait For: the next raise of the event resumes the sub instead of calling a sub of that name. */
    public void waitFor(String event, ResumableSub rs) {
        sharedProcessBA.waiting.put(event.toLowerCase(cul), rs);
    }

    /** Runs r now, or when the activity is resumed if it is paused. */
    public void runWhenResumed(Runnable r) {
        if (sharedProcessBA.isActivityPaused) sharedProcessBA.delayed.add(r);
        else r.run();
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
        if (!paused) {
            for (Runnable r : sharedProcessBA.delayed) handler.post(r);
            sharedProcessBA.delayed.clear();
        }
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    /** No hooks are registered in this app. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /** Results of activities started for a result: this app starts none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static long ObjectToLongNumber(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o));
    }

    public static String NumberToString(int n) {
        return String.valueOf(n);
    }
}
