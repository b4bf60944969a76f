package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics service's agent, which can't be had here: it logs each call under the tag "MobclickAgent" and sends nothing. */
public class MobclickAgent {
    public static void onResume(Context context) {
        Log.i("MobclickAgent", "onResume " + context.getPackageName());
    }

    public static void onPause(Context context) {
        Log.i("MobclickAgent", "onPause " + context.getPackageName());
    }

    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "onEvent " + eventId);
    }
}
