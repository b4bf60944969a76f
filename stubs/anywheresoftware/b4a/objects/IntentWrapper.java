package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Intent. */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public void Initialize(String action, String uri) {
        setObject(new Intent(action.length() == 0 ? null : action, uri.length() == 0 ? null : Uri.parse(uri)));
    }

    public void setAction(String action) {
        getObject().setAction(action);
    }

    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    public void PutExtra(String name, Object value) {
        if (value instanceof Parcelable) getObject().putExtra(name, (Parcelable) value);
        else if (value instanceof CharSequence) getObject().putExtra(name, value.toString());
        else getObject().putExtra(name, (Serializable) value);
    }

    public boolean HasExtra(String name) {
        return getObject().hasExtra(name);
    }

    public Object GetExtra(String name) {
        return getObject().getExtras().get(name);
    }

    public String ExtrasToString() {
        Bundle b = getObject().getExtras();
        if (b == null) return "no extras";
        b.size(); // unparcels the extras, so that toString lists them
        return b.toString();
    }
}
