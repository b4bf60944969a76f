package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** The B4A keywords that main calls. */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;
    /**
     * Fixed at 1 here, so DipToCurrent returns its argument unchanged; in B4A it is the device's
     * display scale.
     */
    public static float Density = 1;

    public static class DialogResponse {
        public static final int POSITIVE = -1, CANCEL = -3, NEGATIVE = -2;
    }

    public static class Colors {
        public static final int Black = 0xFF000000;
    }

    public static class Typeface {
        public static android.graphics.Typeface getFONTAWESOME() {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), "fontawesome.ttf");
        }
    }

    public static class File {
        public static String getDirAssets() {
            return "AssetsDir";
        }
    }

    public static class Application {
        public static String getPackageName() {
            return BA.packageName;
        }

        public static String getLabelName() {
            return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
        }
    }

    public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
        public String getMessage() {
            return getObject().getMessage();
        }
    }

    public static void LogImpl(String tag, String msg, int color) {
        BA.LogInfo(msg);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static char Chr(int c) {
        return (char) c;
    }

    /**
     * The format is ignored and the value only goes through String.valueOf, where B4A applies the
     * smart string's formatter.
     */
    public static String SmartStringFormatter(String format, Object o) {
        return String.valueOf(o);
    }

    public static ExceptionWrapper LastException(BA ba) {
        return (ExceptionWrapper) AbsObjectWrapper.ConvertToWrapper(new ExceptionWrapper(), ba.getLastException());
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    /** Loads a bitmap from the assets (the only folder the app loads from). */
    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
            return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), BitmapFactory.decodeStream(in));
        }
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws Exception {
        CanvasWrapper.BitmapWrapper bw = LoadBitmap(dir, fileName);
        Bitmap b = bw.getObject();
        if (keepAspectRatio) {
            float scale = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
            width = Math.round(b.getWidth() * scale);
            height = Math.round(b.getHeight() * scale);
        }
        bw.setObject(Bitmap.createScaledBitmap(b, width, height, true));
        return bw;
    }

    /** Starts an Intent, from the activity shown now where there is one. */
    public static void StartActivity(BA ba, Object o) {
        Context c = ba.currentActivity();
        if (c == null) c = ba.context;
        Intent i = (Intent) o;
        if (!(c instanceof android.app.Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    /** Calls the sub of the module (its class) once the current sub is over and the module's activity runs. */
    public static void CallSubDelayed(BA ba, Object component, String sub) {
        // Unlike B4A, which starts the target component when it isn't running, this only waits for
        // the module's activity to resume.
        BA.handler.post(() -> {
            try {
                BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
                target.runWhenResumed(() -> target.raiseEvent2(null, true, sub, false));
            } catch (ReflectiveOperationException e) {
                Log.e("B4A", "CallSubDelayed " + sub, e);
            }
        });
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        // senderFilter is ignored, so any sender resumes the sub; B4A resumes it only for the
        // given sender.
        ba.waitFor(event, rs);
    }

    /** Shows a message box with up to three buttons (a button whose text is "" is left out); the answer raises msgbox_result. */
    public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                    CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        // The icon is ignored here, unlike B4A.
        android.content.DialogInterface.OnClickListener l = (d, which) -> ba.raiseEvent(null, "msgbox_result", which);
        AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setMessage(message).setTitle(title).setCancelable(cancelable);
        Msgbox.show(Msgbox.buttons(b, positive, cancel, negative, l).create());
    }
}
