package anywheresoftware.b4a.objects;

import android.widget.Button;

/** Button. */
public class ButtonWrapper extends TextViewWrapper<Button> {
}
