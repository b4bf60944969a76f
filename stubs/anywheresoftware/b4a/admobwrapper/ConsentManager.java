package anywheresoftware.b4a.admobwrapper;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

/**
 * Stand-in for the ad service's consent SDK, which can't be had here: it can't locate the device, so the location
 * counts as unknown; the state the user gives in its plain consent form is kept in the app's preferences.
 */
public class ConsentManager {
    public static final String STATE_UNKNOWN = "UNKNOWN", STATE_PERSONALIZED = "PERSONALIZED", STATE_NON_PERSONALIZED = "NON_PERSONALIZED";
    private BA ba;
    private String eventName;

    private SharedPreferences prefs() {
        return BA.applicationContext.getSharedPreferences("consent", android.content.Context.MODE_PRIVATE);
    }

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /** Raises <event>_infoupdated(success) once the state can be read. */
    public void RequestInfoUpdate() {
        ba.raiseEventFromUI(this, eventName + "_infoupdated", true);
    }

    public String getConsentState() {
        return prefs().getString("state", STATE_UNKNOWN);
    }

    public boolean getIsRequestLocationInEeaOrUnknown() {
        return true;
    }

    /** Asks the user on the current activity; the answer is kept and raises <event>_formresult(success, user prefers ad free). */
    public void ShowConsentForm(BA ba, String privacyUrl, boolean personalized, boolean nonPersonalized, boolean adFree) {
        android.content.DialogInterface.OnClickListener l = (d, which) -> {
            prefs().edit().putString("state", which == AlertDialog.BUTTON_POSITIVE ? STATE_PERSONALIZED : STATE_NON_PERSONALIZED).apply();
            // The second value is always false and adFree is ignored, so no ad-free choice is
            // offered, whereas the consent SDK's form can offer one.
            ba.raiseEvent(this, eventName + "_formresult", true, false);
        };
        AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setTitle("Consent").setCancelable(false)
                .setMessage("Ads may be personalized for you. Privacy policy: " + privacyUrl);
        if (personalized) b.setPositiveButton("Personalized ads", l);
        if (nonPersonalized) b.setNegativeButton("Non-personalized ads", l);
        Msgbox.show(b.create());
    }
}
