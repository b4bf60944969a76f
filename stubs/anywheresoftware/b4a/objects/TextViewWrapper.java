package anywheresoftware.b4a.objects;

import android.widget.TextView;

/** A view that shows a text. */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public void setText(CharSequence text) {
        getObject().setText(text);
    }
}
