package anywheresoftware.b4a.admobwrapper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Stand-in for the ad service, which can't be had here: it fetches no ad and calls no network.
 * A request is answered at once with a placeholder ad; showing it opens a plain activity that says "Ad".
 */
public class AdViewWrapper {
    /** Starts the ad service; raises mobileads_ready. */
    public static class MobileAdsWrapper {
        public Object Initialize(BA ba) {
            ba.raiseEventFromUI(this, "mobileads_ready");
            return this;
        }
    }

    /** An ad request: a Bundle of its extras ("npa" = "1" asks for non-personalized ads). */
    public static class AdRequestBuilderWrapper extends AbsObjectWrapper<Bundle> {
        public void Initialize() {
            setObject(new Bundle());
        }

        public void NonPersonalizedAds() {
            getObject().putString("npa", "1");
        }
    }

    /** A full-screen ad: loading raises <event>_receivead, showing raises <event>_adopened and, once it is closed, <event>_adclosed. */
    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;
        private boolean ready;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        /**
         * Every request succeeds at once and is only logged, and adUnitId is ignored; the ad
         * library's _failedtoreceivead event is never raised here.
         */
        public void LoadAdWithBuilder(BA ba, Object request) {
            BA.LogInfo("Ad request: " + request);
            ready = true;
            this.ba.raiseEventFromUI(this, eventName + "_receivead");
        }

        public boolean getReady() {
            return ready;
        }

        public void Show(BA ba) {
            if (!ready) return;
            ready = false;
            this.ba.raiseEvent(this, eventName + "_adopened");
            AdActivity.shown = this;
            ba.context.startActivity(new Intent(ba.context, AdActivity.class));
        }
    }

    /** The placeholder ad; closing it raises <event>_adclosed. */
    public static class AdActivity extends Activity {
        static InterstitialAdWrapper shown;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            TextView t = new TextView(this);
            t.setText("Ad");
            setContentView(t);
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            if (shown != null) shown.ba.raiseEvent2(shown, true, shown.eventName + "_adclosed", false);
            shown = null;
        }
    }
}
