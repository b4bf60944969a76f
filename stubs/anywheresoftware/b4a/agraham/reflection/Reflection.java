package anywheresoftware.b4a.agraham.reflection;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

/** Reflection on Target. */
public class Reflection {
    public Object Target;

    public Object GetField(String name) throws Exception {
        return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), Target)).GetField(name);
    }

    public Object GetActivity(BA ba) {
        return ba.currentActivity();
    }

    /** Target's touches raise sub(view tag, action, x, y, MotionEvent); its Boolean result is the listener's. */
    public void SetOnTouchListener(BA ba, String sub) {
        ((View) Target).setOnTouchListener((v, e) ->
                Boolean.TRUE.equals(ba.raiseEvent2(v, false, sub, false, v.getTag(), e.getAction(), e.getX(), e.getY(), e)));
    }
}
