package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

/** Dialogs. */
public class InputDialog {
    /** A dialog that shows a view of the app's; a button whose text is "" is left out. */
    public static class CustomDialog2 {
        private View view;
        private int width, height;

        public void AddView(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }

        /** Shows the dialog and returns at once with DialogResponse.CANCEL: the answer is not waited for. */
        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            FrameLayout holder = new FrameLayout(ba.context);
            holder.addView(view, width, height);
            // The icon is ignored here, where the library's dialog shows it; buttons have no
            // listener, so a click only closes it.
            AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setTitle(title).setView(holder);
            Msgbox.show(Msgbox.buttons(b, positive, cancel, negative, null).create());
            return Common.DialogResponse.CANCEL;
        }
    }
}
