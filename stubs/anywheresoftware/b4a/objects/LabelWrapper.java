package anywheresoftware.b4a.objects;

import android.widget.TextView;

/** Label. */
public class LabelWrapper extends TextViewWrapper<TextView> {
}
