package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** A view; its click raises <event name>_click where that sub exists. */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        // Only _click is wired; B4A's _longclick is never raised here.
        if (ba.subExists(eventName + "_click"))
            getObject().setOnClickListener(v -> ba.raiseEventFromUI(getObject(), eventName + "_click"));
    }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup) ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
}
