package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayDeque;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Builds a styled text: each style opened applies to what is appended until it is popped. */
public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayDeque<Object[]> open = new ArrayDeque<>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        return this;
    }

    private CSBuilder push(Object span) {
        open.push(new Object[]{span, getObject().length()});
        return this;
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    public CSBuilder Typeface(android.graphics.Typeface typeface) {
        return push(new TypefaceSpan(typeface));
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    public CSBuilder Pop() {
        Object[] s = open.pop();
        getObject().setSpan(s[0], (Integer) s[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty()) Pop();
        return this;
    }
}
