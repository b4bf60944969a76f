package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import java.util.ArrayList;

/** Keeps the dialogs that are open, so that an activity's pause closes them. */
public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> open = new ArrayList<>();

    /** Adds the buttons whose text is not "". */
    public static AlertDialog.Builder buttons(AlertDialog.Builder b, String positive, String cancel, String negative, DialogInterface.OnClickListener l) {
        if (positive.length() > 0) b.setPositiveButton(positive, l);
        if (cancel.length() > 0) b.setNeutralButton(cancel, l);
        if (negative.length() > 0) b.setNegativeButton(negative, l);
        return b;
    }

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
