package anywheresoftware.b4a.objects;

import android.view.View;

/** Any view. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
