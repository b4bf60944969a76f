package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** The activity and its root panel. */
public class ActivityWrapper extends ViewWrapper<BALayout> {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject((BALayout) ba.vg);
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    public void LoadLayout(String layoutName, BA ba) throws Exception {
        loadLayout(getObject(), layoutName, ba);
    }

    /** Adds the layout's views to the parent; each view binds to the activity's field _<id> and raises its events under its id. */
    static void loadLayout(ViewGroup parent, String layoutName, BA ba) throws Exception {
        Context c = ba.context;
        // Inflates the Android XML layout resource with the lowercased name, where B4A loads a
        // designer .bal file and runs its script.
        View root = LayoutInflater.from(c).inflate(c.getResources().getIdentifier(layoutName.toLowerCase(BA.cul), "layout", c.getPackageName()), parent, false);
        parent.addView(root);
        bind(root, ba);
    }

    @SuppressWarnings("unchecked")
    private static void bind(View v, BA ba) throws Exception {
        if (v.getId() != View.NO_ID) {
            String id = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
            Object w = null;
            try {
                w = ba.activity.getClass().getField("_" + id).get(ba.activity);
            } catch (NoSuchFieldException e) {
                w = new ConcreteViewWrapper();
            }
            if (w instanceof ViewWrapper) {
                ((ViewWrapper<View>) w).setObject(v);
                ((ViewWrapper<View>) w).innerInitialize(ba, id, true);
            } else {
                w.getClass().getMethod("_designercreateview", Object.class).invoke(w, v);
            }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) bind(((ViewGroup) v).getChildAt(i), ba);
    }

    public void Finish() {
        ba.activity.finish();
    }

    public void setTitle(CharSequence title) {
        ba.activity.setTitle(title);
    }

    public void AddMenuItem(CharSequence title, String eventName) {
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
    }

    public IntentWrapper GetStartingIntent() {
        return (IntentWrapper) ConvertToWrapper(new IntentWrapper(), ba.activity.getIntent());
    }
}
