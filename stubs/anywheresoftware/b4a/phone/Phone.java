package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

/** Phone. */
public class Phone {
    public static void SendBroadcastIntent(Intent intent) {
        BA.applicationContext.sendBroadcast(intent);
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }
}
