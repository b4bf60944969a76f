package anywheresoftware.b4a.objects;

import android.widget.CheckBox;

import anywheresoftware.b4a.BA;

/** Views with a checked state. */
public class CompoundButtonWrapper {
    public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
        public void Initialize(BA ba, String eventName) {
            setObject(new CheckBox(ba.context));
            // Only _click is wired; B4A's _checkedchange never fires here.
            innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
        }

        public boolean getChecked() {
            return getObject().isChecked();
        }

        public void setChecked(boolean checked) {
            getObject().setChecked(checked);
        }
    }
}
