package anywheresoftware.b4a.objects;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

/** Preferences. */
public class preferenceactivity {
    /** The app's default shared preferences. */
    public static class PreferenceManager {
        private final SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);

        public boolean GetBoolean(String key) {
            return prefs.getBoolean(key, false);
        }

        public void SetBoolean(String key, boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
