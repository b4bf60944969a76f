package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

/** Keeps the dialogs that are open, so that an activity's pause closes them. */
public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> open = new ArrayList<>();

    public static void show(Dialog d) {
        open.add(d);
        d.setOnDismissListener(x -> open.remove(d));
        d.show();
    }

    public static void dismiss(boolean notUsed) {
        isDismissing = true;
        for (Dialog d : new ArrayList<>(open)) d.dismiss();
    }
}
