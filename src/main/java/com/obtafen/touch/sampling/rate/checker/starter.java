/*
 * Starts the process's B4A runtime. onCreate creates the process BA, registers this class's
 * underscore-prefixed methods as subs, runs main's process globals and then raises service_create.
 * That sub initialises the string database and asks the consent manager for an update.
 * _consent_infoupdated is named after the "consent" prefix; it logs the result and queues main's
 * ConsentStateAvailable.
 */
package com.obtafen.touch.sampling.rate.checker;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends Service {
    public static BA processBA;
    public static com.obtafen.touch.sampling.rate.checker.stringdatabase _stringdatabase = null;
    public static anywheresoftware.b4a.admobwrapper.ConsentManager _consentmanager = null;

    @Override
    public void onCreate() {
        super.onCreate();
        processBA = new BA(this, null, null, "com.obtafen.touch.sampling.rate.checker", "com.obtafen.touch.sampling.rate.checker.starter");
        // Subs must be loaded before raiseEvent runs, since raiseEvent finds nothing for an event
        // that is missing from the map.
        processBA.loadHtSubs(this.getClass());
        main.initializeProcessGlobals();
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent(null, "service_create");
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: if the system kills the service, it is not restarted with a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
public static String  _process_globals() throws Exception{
_stringdatabase = new com.obtafen.touch.sampling.rate.checker.stringdatabase();
_consentmanager = new anywheresoftware.b4a.admobwrapper.ConsentManager();
return "";
}
public static String  _service_create() throws Exception{
_stringdatabase._initialize(processBA);
_consentmanager.Initialize(processBA,"consent");
_consentmanager.RequestInfoUpdate();
return "";
}
public static String  _consent_infoupdated(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Consent info updated: "+_success,0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"ConsentStateAvailable");
return "";
}
}
