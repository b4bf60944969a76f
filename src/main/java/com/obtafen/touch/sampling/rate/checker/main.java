/*
 * Runs the app's one screen, an Android activity joined to a BA event runtime, which measures how
 * many touch samples the screen reports per second while a finger moves on a button. Android
 * callbacks such as onCreate, onResume, onPause and the key and menu callbacks are forwarded as
 * named BA events (activity_create, activity_resume, activity_keypress and others), and the static
 * underscore methods handle them. Creation is deferred: onCreate installs an empty layout,
 * WaitForLayout polls until that layout has a size, and afterFirstLayout then builds activityBA,
 * runs the global initializers and raises create and resume. Most state sits in static fields
 * shared by every instance, with mostCurrent pointing at the live one. The create, resume and key
 * handlers also drive interstitial ads, ad consent, a status notification and a one-time
 * home-screen shortcut.
 */
package com.obtafen.touch.sampling.rate.checker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is true. The static
	 * handlers dereference it without checks, so they must run while an instance is current.
	 */
	public static main mostCurrent;
	/**
	 * Cleared in each onCreate and set by WaitForLayout once the layout has a nonzero width, which
	 * keeps afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create and then cleared, so it is true only for the first creation in the
	 * process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that every module's process globals are built once per
     * process.
     */
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Created by the first onCreate in the process and reused by later instances, which is how the
     * static state outlives a single activity.
     */
    public static BA processBA;
    /**
     * Stays null until afterFirstLayout runs; onResume uses that to skip posting a resume while
     * creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set in onPause when the activity is not finishing, so that the next onCreate can finish that
     * older instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and leaves the
     * process BA unpaused.
     */
    public static boolean dontPause;
    /**
     * Per-process cache for decodeString. Slots 0 to 2 are filled once, and slot 3 is rewritten on
     * every call.
     */
    private static byte[][] bb;
    /**
     * Starts true in _process_globals and is cleared at the end of every resume, so the first
     * resume in a process never shows an ad, while later ones may.
     */
    public static boolean _skipadonresume;
    /**
     * Set when the back key shows an ad; the resume that follows closing the ad clears it and
     * opens the exit dialog.
     */
    public static boolean _exitafterad;
    /**
     * Remembers the last starting intent handled, so that repeated resumes with the same intent do
     * not open the browser again.
     */
    public static anywheresoftware.b4a.objects.IntentWrapper _laststartintent;
    /**
     * Last rate computed by _button1_touch, in samples per second; it is reset to 0 on each
     * ACTION_DOWN.
     */
    public static int _touchsamplingrate;
    public static int _lastsamplingrate;
    public static long _touchtimestamp;
    /**
     * Event time of the previous ACTION_MOVE, or 0 right after ACTION_DOWN, which marks "no
     * interval yet".
     */
    public static long _previoustouchtime;
    /**
     * Rebound to wrap each MotionEvent inside _button1_touch so that MotionEvent methods can be
     * called by name.
     */
    public static anywheresoftware.b4j.object.JavaObject _motioneventhelper;
    public static anywheresoftware.b4a.objects.NotificationWrapper _notification;
    public static anywheresoftware.b4j.object.JavaObject _umengagent;
    public static anywheresoftware.b4j.object.JavaObject _shortcuthelper;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.TabStripViewPager _tabstrip1 = null;
public com.obtafen.touch.sampling.rate.checker.b4xpageindicator _b4xpageindicator1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _notificationcheckbox = null;
public anywheresoftware.b4a.objects.PanelWrapper _checkboxpanel = null;
/**
 * Holds the checkbox panel that _load_res builds; _mnu_click shows it as the settings dialog.
 */
public anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog2 _settingsdialog = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public com.obtafen.touch.sampling.rate.checker.detecter _detecter = null;
public com.obtafen.touch.sampling.rate.checker.firebasemessaging _firebasemessaging = null;
public com.obtafen.touch.sampling.rate.checker.starter _starter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is null only for the first activity in the process. That activity builds it,
        // loads the event-sub table for this class and records the display density used for
        // scaling. Later instances instead finish any earlier instance that is still alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.obtafen.touch.sampling.rate.checker", "com.obtafen.touch.sampling.rate.checker.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        // Marked as paused until ResumeMessage or afterFirstLayout clears the flag, so no event
        // handler treats the activity as running while its layout is empty.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared reference to the old activityBA so that process-level code cannot reach
        // it before afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout does its work for this new instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper reports it is ready, polling begins after 5 ms. Otherwise
        // nothing is posted here, and wl stays with the helper it was passed to.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

public static boolean isAnyActivityVisible() {
    boolean vis = false;
// True whenever an instance of this activity is current, meaning created or resumed and not yet
// paused.
vis = vis | (main.mostCurrent != null);
return vis;}
public static String  _activity_create(boolean _firsttime) throws Exception{
PackageManagerWrapper _pm = null;
String _label = "";
anywheresoftware.b4a.agraham.reflection.Reflection _rf = null;
try {
// Binds the JavaObject statically to the analytics class by name. If the class cannot be loaded,
// the error is stored and the create continues; every later RunMethod on it is wrapped in its own
// try block.
_umengagent.InitializeStatic("com.umeng.analytics.MobclickAgent");
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
 };
// Binds the helper to a context so that RunMethod("shortcutIcon") in _createshortcut reaches the
// shortcutIcon method declared further down.
if (anywheresoftware.b4a.keywords.Common.Not(_shortcuthelper.IsInitialized())) { 
_shortcuthelper.InitializeContext(processBA);};
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
// Loads the first page's layout into the tab strip; _gettabtitleviews and _load_res then read that
// page's title.
mostCurrent._tabstrip1.LoadLayout("Page1",BA.ObjectToCharSequence(""));
_load_res(_firsttime);
// Always starts on the first page, including after a rotation.
mostCurrent._tabstrip1.ScrollTo((int) (0),anywheresoftware.b4a.keywords.Common.True);
_initads();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_label = "";
try {
// If the label lookup throws, the activity is asked to finish. Finish does not return from this
// method, so the steps below still run.
_label = _pm.GetApplicationLabel("com.obtafen.touch.sampling.rate.checker");
anywheresoftware.b4a.keywords.Common.LogImpl("",""+_label,0);
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
mostCurrent._activity.Finish();
 };
// Any label other than this exact string also finishes the activity; the comparison is
// case-sensitive.
if ((_label).equals("Touch Sampling Rate Checker") == false) { 
mostCurrent._activity.Finish();};
_createshortcut();
// The checkbox is checked by default when _load_res initializes it, so a fresh start shows the
// notification.
if (mostCurrent._notificationcheckbox.getChecked()) { 
_show_notification();
 }else {
_hide_notification();
 };
// Attaches a raw touch listener to button1 that raises Button1_Touch, which reaches _button1_touch
// with the MotionEvent as its last argument.
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rf.Target = (Object)(mostCurrent._button1.getObject());
_rf.SetOnTouchListener(processBA,"Button1_Touch");
// Initial static binding; each touch event replaces it with a wrapper around that event.
_motioneventhelper.InitializeStatic("android.view.MotionEvent");
return "";
}
/**
 * Handles activity_pause. It reports the pause to the analytics agent, then applies the checkbox
 * state, so a change made in the settings dialog takes effect when the user leaves the screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
// getProcessBAObject looks up the process context by reflection on every call.
_umengagent.RunMethod("onPause",new Object[]{(Object)(getProcessBAObject().getObject())});
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
if (mostCurrent._notificationcheckbox.getChecked()) { 
_show_notification();
 }else {
_hide_notification();
 };
return "";
}
public static String  _activity_resume() throws Exception{
_handlestartintent();
try {
_umengagent.RunMethod("onResume",new Object[]{(Object)(getProcessBAObject().getObject())});
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_updatelabels();
try {
if (mostCurrent._interstitialad.getReady()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("","ShowAD",0);
// An ad that is ready is shown only when neither flag is set. When _exitafterad is set, the return
// from the ad's own screen leads to the exit dialog instead.
if (anywheresoftware.b4a.keywords.Common.Not(_skipadonresume) && anywheresoftware.b4a.keywords.Common.Not(_exitafterad)) { 
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","LoadAD",0);
// No ad is ready, so one is requested for a later resume or key press.
_loadinterstitial();
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("",""+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// Cleared after the ad block, so only the resume that immediately follows process start skips the
// ad.
_skipadonresume = anywheresoftware.b4a.keywords.Common.False;
// The back key showed an ad and this resume follows its close, so the flag is cleared and the exit
// dialog opens.
if (_exitafterad) { 
_exitafterad = anywheresoftware.b4a.keywords.Common.False;
_showexit();
 };
return "";
}
/**
 * Handles activity_keypress. Menu shows or preloads an ad and consumes the key. Back does the same
 * and leads to the exit dialog, either after the ad closes or right away. Any other key returns
 * false, which lets HandleKeyDelayed or the framework apply the default behaviour.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
try {
_umengagent.RunMethod("onEvent",new Object[]{(Object)(getProcessBAObject().getObject()),(Object)("menu_click")});
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
try {
if (mostCurrent._interstitialad.getReady()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("","ShowAD",0);
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","LoadAD",0);
_loadinterstitial();
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("",""+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// Returning true keeps the menu key from reaching the default handler.
return anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
try {
_umengagent.RunMethod("onEvent",new Object[]{(Object)(getProcessBAObject().getObject()),(Object)("back_click")});
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
try {
if (mostCurrent._interstitialad.getReady()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("","ShowAD",0);
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
// The dialog waits until the ad is dismissed and the activity resumes; _activity_resume checks
// this flag.
_exitafterad = anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","LoadAD",0);
_loadinterstitial();
// Queued on the message loop rather than called directly, so the dialog opens after this key event
// has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"showExit");
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("",""+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
// An ad failure must not block exiting, so the exit dialog is still queued.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"showExit");
 };
// Returning true stops HandleKeyDelayed from finishing the activity; the exit dialog decides
// instead.
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Button1_Click",0);
try {
_umengagent.RunMethod("onEvent",new Object[]{(Object)(getProcessBAObject().getObject()),(Object)("Button1_Click")});
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Measures sampling rate while a finger drags on button1. ACTION_DOWN clears the interval and the
 * rate. Each ACTION_MOVE that carries batched history divides the number of historical samples by
 * the time since the previous move. Other actions change nothing.
 */
public static boolean  _button1_touch(Object _viewtag,int _action,float _x,float _y,Object _motionevent) throws Exception{
_motioneventhelper = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _motionevent);
if ((_motioneventhelper.RunMethod("getAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).equals(_motioneventhelper.GetField("ACTION_DOWN")))) { 
_previoustouchtime = (long) (0);
_touchsamplingrate = (int) (0);
 }else if((_motioneventhelper.RunMethod("getAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).equals(_motioneventhelper.GetField("ACTION_MOVE")))) { 
// Event time in milliseconds from the MotionEvent, used as the end of the interval.
_touchtimestamp = BA.ObjectToLongNumber(_motioneventhelper.RunMethod("getEventTime",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (BA.ObjectToNumber(_motioneventhelper.RunMethod("getHistorySize",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))>0) {
 // The first move after a down has _previoustouchtime equal to 0 and is skipped; the second check
 // rules out division by zero when two events share a timestamp.
 if ((_previoustouchtime)>0L && (_touchtimestamp-_previoustouchtime)>0) {
// Rate equals 1000 times the history size divided by the interval in ms, truncated to int.
// Example: 4 historical samples over 17 ms give 235.29, stored as 235. Only the batched samples
// are counted, not the event's own sample.
_lastsamplingrate = (int) (1000*BA.ObjectToNumber(_motioneventhelper.RunMethod("getHistorySize",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))/(double)(_touchtimestamp-_previoustouchtime));
_touchsamplingrate = _lastsamplingrate;
_updatelabels();
 };};
_previoustouchtime = _touchtimestamp;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Reports a click event under the name Button2_Click; no field in this class holds a button2
 * wrapper.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Button2_Click",0);
try {
_umengagent.RunMethod("onEvent",new Object[]{(Object)(getProcessBAObject().getObject()),(Object)("Button2_Click")});
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Reports the click, then opens the developer's store page in a browser through an external
 * activity.
 */
public static String  _button3_click() throws Exception{
try {
_umengagent.RunMethod("onEvent",new Object[]{(Object)(getProcessBAObject().getObject()),(Object)("Button3_Click")});
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/developer?id=ExampleStudio"));
return "";
}
/**
 * Handles the globals event. It gives every new activity instance fresh view wrappers before
 * activity_create runs, so LoadLayout can bind the layout's views into them.
 */
public static String  _globals() throws Exception{
mostCurrent._tabstrip1 = new anywheresoftware.b4a.objects.TabStripViewPager();
mostCurrent._b4xpageindicator1 = new com.obtafen.touch.sampling.rate.checker.b4xpageindicator();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._notificationcheckbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkboxpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._settingsdialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog2();
mostCurrent._interstitialad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
 @Override
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Hooks get the first chance, and the existence check for activity_keypress is cached in
		// onKeySubExist after the first key.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, back is consumed at once and the event is raised from a posted
			// runnable, so activity_keypress runs after onKeyDown returns.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				
				anywheresoftware.b4a.BA.handler.post(hk);
				return true;
			}
			// Other keys raise the event synchronously, and the framework sees the consumed
			// result.
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		// A null result counts as consumed. When the handler returns false, back finishes the
		// activity and any other key falls through to the default handling.
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
		
	}
	
}
@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// Same caching pattern as onKeyDown, but for activity_keyup, and with no special case for
		// the back key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent lets GetStartingIntent in _handlestartintent see the new
		// intent on the next resume.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // Pauses that arrive before afterFirstLayout has built _activity, or that come from a
        // stale instance, are ignored.
        if (_activity == null)
            return;
        if (this != main.mostCurrent)
            return;
		// Dismisses any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // The pause event receives isFinishing as its userClosed argument.
        if (main.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent, which makes every static handler treat the screen
        // as gone.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept alive weakly so that a newer onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a later onCreate has no destroyed instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterFirstLayout)
        	// Posting defers activity_resume until after onResume returns; the runnable checks
        	// again that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	anywheresoftware.b4a.BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference to the instance, so a queued resume never keeps a dead activity
     * alive and is dropped when another instance became current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // Checked again after the log, in case the current instance changed in between.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to the process BA first; the hook receives the codes but not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event handled by _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission with its name and a granted flag; two permissions with
        // one granted give two events, (p1, true) and (p2, false). grantResults is read at the
        // same index, so it must be at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    
    @Override
	protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
	}

	@Override
	protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    /**
     * Items are stored here and turned into real menu entries in onCreateOptionsMenu.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }   
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button on the action bar is enabled by reflection only when a handler for
            // the home click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);            
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item is added in insertion order. Its event name is lowercased and gets
		// "_click" appended, so an item added with "mnu" raises mnu_click, which _mnu_click
		// handles.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Reflection sets the show-as-action flag only on items marked for the bar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A home tap raises activity_actionbarhomeclick and is consumed; any other item goes to the
    // default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
    public boolean onMenuItemClick(android.view.MenuItem item) {
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
        return true;
    }
}
/**
 * The class object serves as the target for CallSubDelayed, as the notification target, and,
 * through toString, as the class name in _getprocessba.
 */
public static Class<?> getObject() {
	return main.class;
}
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public void onWindowFocusChanged(boolean hasFocus) {
	super.onWindowFocusChanged(hasFocus);
	if (processBA.subExists("activity_windowfocuschanged"))
		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured pixel size and runs afterFirstLayout once. It stops quietly if no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Builds the activity-level BA on this layout, chained to processBA, and publishes it
		// weakly so process-level code can reach it.
		activityBA = new BA(this, layout, processBA, "com.obtafen.touch.sampling.rate.checker", "com.obtafen.touch.sampling.rate.checker.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that this creation loads.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only in shell mode, where the create is reported to the shell before the normal
        // events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.obtafen.touch.sampling.rate.checker.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before the create handler runs; for example, _activity_create
        // calls into _umengagent, which _process_globals allocates. Activity globals are rebuilt
        // for each creation.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is passed and then cleared, so a recreated activity receives false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have replaced the current instance, in which case no resume is
		// raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        // Resume is raised here because onResume ran while activityBA was null and posted nothing.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Rebuilds the options menu so that items added during activity_create appear.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }

/**
 * Empty on purpose in effect: its two arguments reach ResumableSub_ConsentStateAvailable through
 * the WaitFor on consent_formresult.
 */
public static void  _consent_formresult(boolean _formsuccess,boolean _userprefersadfree) throws Exception{
}
public static void  _consentstateavailable() throws Exception{
// A null parent works because the state machine reads parent.mostCurrent, a static field that Java
// resolves without the instance.
ResumableSub_ConsentStateAvailable rsub = new ResumableSub_ConsentStateAvailable(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the consent flow. State 0 logs and moves to 1. State 1 shows the form only
 * when the consent state is unknown and the request is in the EEA or of unknown location. States
 * 14, 4, 6 and 8 read and log the form result. State 10 loads an interstitial only for EEA or
 * unknown-location requests. State 13 ends the flow.
 */
public static class ResumableSub_ConsentStateAvailable extends BA.ResumableSub {
public ResumableSub_ConsentStateAvailable(com.obtafen.touch.sampling.rate.checker.main parent) {
this.parent = parent;
}
com.obtafen.touch.sampling.rate.checker.main parent;
anywheresoftware.b4a.admobwrapper.ConsentManager _consent = null;
boolean _success = false;
boolean _userprefersadfreeoption = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_consent = parent.mostCurrent._starter._consentmanager;
anywheresoftware.b4a.keywords.Common.LogImpl("","ConsentStateAvailable:"+_consent.getConsentState(),0);
 if (true) break;

case 1:
this.state = 10;
// Any other combination skips the form and goes straight to state 10.
if (_consent.getConsentState().equals(_consent.STATE_UNKNOWN) && _consent.getIsRequestLocationInEeaOrUnknown()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_consent.ShowConsentForm(processBA,"https://apps-privacy.example/#privacy",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
// Suspends until consent_formresult is raised; state 14 then resumes with its two arguments in
// result.
anywheresoftware.b4a.keywords.Common.WaitFor("consent_formresult", processBA, this, null);
this.state = 14;
return;
case 14:
this.state = 4;
// The order follows _consent_formresult: form success first, then whether the user prefers the
// ad-free option.
_success = (Boolean) result[0];
_userprefersadfreeoption = (Boolean) result[1];
;
 if (true) break;

case 4:
this.state = 9;
if (_success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("","Consent form result: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_consent.getConsentState())+", AdFree: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_userprefersadfreeoption)),0);
 if (true) break;

case 8:
this.state = 9;
// On failure the last stored exception is logged in place of the consent state.
anywheresoftware.b4a.keywords.Common.LogImpl("","Error: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getObject()),0);
 if (true) break;

case 9:
this.state = 10;
;
 if (true) break;

case 10:
this.state = 13;
// Outside the EEA nothing is loaded here. If the consent state is still unknown, _loadinterstitial
// returns without making a request.
if (_consent.getIsRequestLocationInEeaOrUnknown()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_loadinterstitial();
 if (true) break;

case 13:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Builds styled text. The icon is drawn in the FontAwesome typeface, and Pop ends only that
 * typeface, so the following space and the text keep the color but use the default font. PopAll
 * closes the remaining styles.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _buildicontext(String _icon,String _text,int _color) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Color(_color).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(_icon)).Pop().Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(_text));
return _csb.PopAll();
}
public static Object  _getactivity() throws Exception{
return new Reflection().GetActivity(processBA);
}
// Collects the TextViews of the tab strip's title row.
public static List  _gettabtitleviews(TabStripViewPager _tabstrip) throws Exception{
// Reads the tab strip's tabStrip field, then that object's tabsContainer child group, keeping only
// the TextView children in order. Index 0 is therefore the first tab's title, and the list is
// empty when no child is a TextView.
JavaObject _jo = null;
Reflection _rf = null;
PanelWrapper _tabscontainer = null;
List _views = null;
ConcreteViewWrapper _v = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _tabstrip);
_rf = new Reflection();
_rf.Target = _jo.GetField("tabStrip");
_tabscontainer = new PanelWrapper();
_tabscontainer = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _rf.GetField("tabsContainer"));
_views = new List();
_views.Initialize();
_v = new ConcreteViewWrapper();
final int _size = _tabscontainer.getSize();
for (int _i = 0; _i < _size; _i++) {
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _tabscontainer.Get(_i));
if (_v.getObjectOrNull() instanceof TextView) {
_views.Add(_v.getObject());
 };
}
return _views;
}
// Reads the static processBA field of this class by reflection.
public static JavaObject  _getprocessba() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// Class.toString gives "class " followed by the full name, and substring(6) removes those six
// characters, leaving the class name for InitializeStatic.
_jo.InitializeStatic(BA.ObjectToString(main.getObject()).substring(6));
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("processBA"));
}
// The context held by the process BA.
public static JavaObject  getProcessBAObject() throws Exception{
// Reads the context field of processBA by reflection; the analytics calls pass this object as
// their context.
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getprocessba().GetField("context"));
}
/**
 * Installs a launcher shortcut only once per install. A stored preference flag returns early on
 * later creations, and the flag is written after the broadcast is sent, whether or not the
 * launcher accepts it.
 */
public static String  _createshortcut() throws Exception{
preferenceactivity.PreferenceManager _p = null;
anywheresoftware.b4a.objects.IntentWrapper _shortcutintent = null;
anywheresoftware.b4a.objects.IntentWrapper _installer = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _iconbmp = null;
_p = new preferenceactivity.PreferenceManager();
if (_p.GetBoolean("tsrcshortcutinstalled")) { 
return "";};
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
_shortcutintent = new anywheresoftware.b4a.objects.IntentWrapper();
_shortcutintent.Initialize("","");
// A component string in the form "package/.main" resolves the leading dot against the package, so
// the shortcut targets this activity.
_shortcutintent.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.main");
_installer = new anywheresoftware.b4a.objects.IntentWrapper();
_installer.Initialize("","");
_installer.PutExtra("android.intent.extra.shortcut.INTENT",_shortcutintent.getObject());
_installer.PutExtra("android.intent.extra.shortcut.NAME",anywheresoftware.b4a.keywords.Common.Application.getLabelName());
_iconbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Loads the icon from assets and resizes it through shortcutIcon on the helper bound in
// _activity_create; without that binding, RunMethod has no target.
_iconbmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_shortcuthelper.RunMethod("shortcutIcon",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons.png").getObject())}))));
_installer.PutExtra("android.intent.extra.shortcut.ICON",_iconbmp.getObject());
_installer.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
// The shortcut data travel as extras on a broadcast carrying the launcher's install-shortcut
// action.
Phone.SendBroadcastIntent(_installer.getObject());
_p.SetBoolean("tsrcshortcutinstalled",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Scales the bitmap to a square 48 dp in pixels. For example, density 3.0 gives 144 px: a 144 by
 * 144 bitmap is returned unchanged, while a 192 by 96 bitmap is stretched to 144 by 144.
 */
public Bitmap shortcutIcon(Bitmap b)
{
    int px = (int)(48 * this.getResources().getDisplayMetrics().density );

    if ( b.getWidth() != px || b.getHeight() != px )
        b = Bitmap.createScaledBitmap( b, px, px, true );

    return(b);
}
/**
 * Settings.System.canWrite exists from API 23, so calling this on older devices fails.
 */
public boolean canWrite() {
    return Settings.System.canWrite(this);
}
public static String  _hide_notification() throws Exception{
// Uses id 4, the same id that _show_notification posts with, and does nothing when no notification
// was built.
if (_notification.IsInitialized()) { 
_notification.Cancel((int) (4));};
return "";
}
/**
 * The handlers with the iad_ prefix are raised by the interstitial that _loadinterstitial
 * initializes with the event name "iad".
 */
public static String  _iad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Closed",0);
return "";
}
public static String  _iad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Opened",0);
return "";
}
public static String  _iad_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Failed: "+_error,0);
return "";
}
public static String  _iad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","IAd received. Now wait for the right moment to show the ad.",0);
return "";
}
/**
 * Starts the ads library, waits for mobileads_ready from the object that Initialize returns, and
 * then requests the first interstitial.
 */
public static void  _initads() throws Exception{
ResumableSub_InitAD rsub = new ResumableSub_InitAD(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_InitAD extends BA.ResumableSub {
public ResumableSub_InitAD(com.obtafen.touch.sampling.rate.checker.main parent) {
this.parent = parent;
}
com.obtafen.touch.sampling.rate.checker.main parent;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("","InitAD",0);
_m = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
// The state is set to 1 after WaitFor registers, so the ready event resumes at the load step.
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", processBA, this, (Object)(_m.Initialize(processBA)));
this.state = 1;
return;
case 1:
this.state = -1;
_loadinterstitial();
if (true) break;
            }
        }
    }
}
public static void  _mobileads_ready() throws Exception{
}
/**
 * Applies translated texts from the starter's string database to the title, the first tab, the
 * menu and the buttons. It then nests the checkbox in a panel and the panel in the settings
 * dialog, sized by orientation.
 */
public static String  _load_res(boolean _firsttime) throws Exception{
LabelWrapper _label = null;
anywheresoftware.b4a.keywords.Common.LogImpl("",""+mostCurrent._starter._stringdatabase._getstatus(),0);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._starter._stringdatabase._translate("Touch Sampling Rate Checker")));
_label = new LabelWrapper();
// Assumes the first tab has a TextView title; Get(0) throws when _gettabtitleviews returns an
// empty list.
_label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_gettabtitleviews(mostCurrent._tabstrip1).Get((int) (0))));
// Prefixes the title with the FontAwesome glyph at code point 0xf25a, in black.
_label.setText(BA.ObjectToCharSequence(_buildicontext(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf25a))),mostCurrent._starter._stringdatabase._translate("Screen"),anywheresoftware.b4a.keywords.Common.Colors.Black).getObject()));
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(mostCurrent._starter._stringdatabase._translate("Setting")),"mnu");
mostCurrent._button1.setText(BA.ObjectToCharSequence(_buildicontext(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf25a))),mostCurrent._starter._stringdatabase._translate("Touch to Test"),anywheresoftware.b4a.keywords.Common.Colors.Black).getObject()));
mostCurrent._button3.setText(BA.ObjectToCharSequence(mostCurrent._starter._stringdatabase._translate("More Apps")));
// The checkbox is initialized, and checked by default, only when nothing has initialized it yet;
// otherwise its current checked state is kept.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._notificationcheckbox.IsInitialized())) { 
mostCurrent._notificationcheckbox.Initialize(mostCurrent.activityBA,"");
mostCurrent._notificationcheckbox.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._notificationcheckbox.setText(BA.ObjectToCharSequence(mostCurrent._starter._stringdatabase._translate("Show Notification")));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._checkboxpanel.IsInitialized())) { 
mostCurrent._checkboxpanel.Initialize(mostCurrent.activityBA,"");
 };
mostCurrent._notificationcheckbox.RemoveView();
// Height greater than width means portrait. Example: in portrait at 1080 by 2340 the checkbox is
// 864 by 234; in landscape at 2340 by 1080 the swapped percentages give PerY(80) = 864 and
// PerX(10) = 234, so the size stays the same.
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._checkboxpanel.AddView((android.view.View)(mostCurrent._notificationcheckbox.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 }else {
mostCurrent._checkboxpanel.AddView((android.view.View)(mostCurrent._notificationcheckbox.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 };
mostCurrent._checkboxpanel.RemoveView();
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._settingsdialog.AddView((android.view.View)(mostCurrent._checkboxpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 }else {
mostCurrent._settingsdialog.AddView((android.view.View)(mostCurrent._checkboxpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 };
return "";
}
/**
 * Requests an interstitial that respects consent. EEA or unknown-location requests get
 * non-personalized ads, or no request at all while consent is unknown. Personalized consent and
 * requests outside the EEA use a plain request.
 */
public static String  _loadinterstitial() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper _adbuilder = null;
anywheresoftware.b4a.admobwrapper.ConsentManager _consent = null;
_adbuilder = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper();
_adbuilder.Initialize();
_consent = mostCurrent._starter._consentmanager;
if (_consent.getIsRequestLocationInEeaOrUnknown()) { 
if (_consent.getConsentState().equals(_consent.STATE_NON_PERSONALIZED)) { 
_adbuilder.NonPersonalizedAds();
 }else if(_consent.getConsentState().equals(_consent.STATE_UNKNOWN)) { 
return "";
 };
 };
// Re-initialized on every call with the "iad" event prefix, so each load uses a fresh wrapper
// bound to the current activityBA.
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"iad","");
mostCurrent._interstitialad.LoadAdWithBuilder(mostCurrent.activityBA,_adbuilder.getObject());
return "";
}
public static String  _mnu_click() throws Exception{
// Shows the settings dialog holding the notification checkbox; its state is applied on the next
// pause.
mostCurrent._settingsdialog.Show(mostCurrent._starter._stringdatabase._translate("Setting"),mostCurrent._starter._stringdatabase._translate(""),"","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Runs once per process from initializeProcessGlobals, so these values outlive activity
 * recreation.
 */
public static String  _process_globals() throws Exception{
_umengagent = new anywheresoftware.b4j.object.JavaObject();
_shortcuthelper = new anywheresoftware.b4j.object.JavaObject();
_skipadonresume = anywheresoftware.b4a.keywords.Common.True;
_exitafterad = anywheresoftware.b4a.keywords.Common.False;
_laststartintent = new anywheresoftware.b4a.objects.IntentWrapper();
_touchsamplingrate = (int) (0);
_lastsamplingrate = (int) (0);
_touchtimestamp = (long) (0);
_previoustouchtime = (long) (0);
_motioneventhelper = new anywheresoftware.b4j.object.JavaObject();
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
return "";
}
public static String  _handlestartintent() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _myintent = null;
String _url = "";
_myintent = new anywheresoftware.b4a.objects.IntentWrapper();
_myintent = mostCurrent._activity.GetStartingIntent();
anywheresoftware.b4a.keywords.Common.LogImpl("",_myintent.ExtrasToString(),0);
// An intent equal to the last one handled is skipped, so resuming again does not reopen the link.
if (!_laststartintent.equals(_myintent)) { 
_laststartintent = _myintent;
if (_myintent.HasExtra("body")) { 
_url = BA.ObjectToString(_myintent.GetExtra("body"));
if (_url.contains("https://")) { 
_url = _url.substring(_url.indexOf("https://"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser(_url));
 }else if(_url.contains("http://")) { 
_url = _url.substring(_url.indexOf("http://"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser(_url));
 };
 };
 };
return "";
}
public static void initializeProcessGlobals() {
    // The flag is set before the initializers run, so a failure is not retried. Any checked
    // exception is rethrown unchecked and aborts the create.
    if (main.processGlobalsRun == false) {
        main.processGlobalsRun = true;
        try {
            main._process_globals();
            detecter._process_globals();
            firebasemessaging._process_globals();
            starter._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
// XORs the bytes with the package name, version name, version code and a value derived from the given number.
public static String decodeString(final byte[] _b, final int i) throws Exception {
    // All work happens in the instance initializer of an anonymous Runnable as it is constructed;
    // run itself is empty. The caller's array is changed in place and then decoded as UTF-8.
    new Runnable() {
        {
            // Per-call key: i divided by 7 with integer division, plus a constant, stored as four
            // big-endian bytes in slot 3.
            int key = i / 7 + 630951;
            if (main.bb == null) {
                main.bb = new byte[4][];
                main.bb[0] = BA.packageName.getBytes("UTF8");
                main.bb[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
                if (main.bb[1].length == 0) {
                    main.bb[1] = "".getBytes("UTF8");
                }
                // The cast keeps only the low 8 bits; a version code of 300 becomes the byte 44.
                main.bb[2] = new byte[]{(byte) BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode};
            }
            main.bb[3] = new byte[]{(byte) (key >>> 24), (byte) (key >>> 16), (byte) (key >>> 8), (byte) key};
            // Four passes, each XORing every byte with one key slot cycled by pos modulo that
            // slot's length. Because XOR is its own inverse, applying the same four passes again
            // restores the input.
            for (int part = 0; part < 4; part++) {
                int pos = 0;
                try {
                    for (; pos < _b.length; pos++) {
                        _b[pos] ^= main.bb[part][pos % main.bb[part].length];
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        @Override
        public void run() {}
    };
    return new String(_b, "UTF8");
}
/**
 * Shows the exit dialog and waits for its result. Positive finishes the activity, negative opens
 * this app's store page in a browser, and any other answer does nothing.
 */
public static void  _showexit() throws Exception{
ResumableSub_showExit rsub = new ResumableSub_showExit(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_showExit extends BA.ResumableSub {
public ResumableSub_showExit(com.obtafen.touch.sampling.rate.checker.main parent) {
this.parent = parent;
}
com.obtafen.touch.sampling.rate.checker.main parent;
int _result = 0;
String _moreurl = "";
Phone.PhoneIntents _pi = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_result = 0;
// The dialog is not cancelable, and its buttons come in the order positive, cancel, negative, with
// all texts translated.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._starter._stringdatabase._translate("Exit the Touch Sampling Rate Checker App?")),BA.ObjectToCharSequence(parent.mostCurrent._starter._stringdatabase._translate("Exit")),parent.mostCurrent._starter._stringdatabase._translate(""),parent.mostCurrent._starter._stringdatabase._translate("Cancel"),parent.mostCurrent._starter._stringdatabase._translate("Rate me!"),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
// Suspends until msgbox_result is raised; state 7 resumes with the chosen button code in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 6;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 5:
this.state = 6;
// Appends the running package name, so the store page always matches the installed package.
_moreurl = "https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
_pi = new Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_pi.OpenBrowser(_moreurl));
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
public static String  _show_notification() throws Exception{
nb6 _nb = null;
_nb = new nb6();
// Chains _initialize and _smallicon on an nb6 instance, with channel "default", the app label as
// title and the asset icon resized to 24 dip.
_nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"")._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False));
// The notification is built with main as its target and kept in _notification so that
// _hide_notification can cancel it.
_notification = _nb._build(anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._starter._stringdatabase._translate("Tap here to set"),"tag1",main.getObject());
// Id 4 is shared with _hide_notification, and posting again replaces the earlier notification
// instead of adding another.
_notification.Notify((int) (4));
return "";
}
public static String  _tabstrip1_pageselected(int _position) throws Exception{
// Keeps the page indicator in step with the tab strip.
mostCurrent._b4xpageindicator1._setpage(_position);
return "";
}
public static String  _updatelabels() throws Exception{
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._starter._stringdatabase._translate("The phone's touch sampling rate:")));
// Label2 changes only for a positive rate, so after ACTION_DOWN resets the rate to 0 it keeps the
// previous value until a new rate is computed.
if (_touchsamplingrate>0) { 
mostCurrent._label2.setText(BA.ObjectToCharSequence(BA.NumberToString(_touchsamplingrate)+""));
 };
return "";
}
}
