package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Panel: a view that holds views, each at left, top, width and height. */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void Initialize(BA ba, String eventName) {
        setObject(new BALayout(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.leftMargin = left;
        lp.topMargin = top;
        getObject().addView(view, lp);
    }

    public int getSize() {
        return getObject().getChildCount();
    }

    public View Get(int index) {
        return getObject().getChildAt(index);
    }
}
