/*
 * Builds notifications for one channel. _initialize must run first, because it registers the
 * channel and creates the single builder that _smallicon and _build later change. The builder is
 * kept between calls, so a later _build keeps the icon and any earlier settings. _initialize and
 * _smallicon return this, so calls can be chained.
 */
package com.obtafen.touch.sampling.rate.checker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

// Notification builder: a channel of its own, a small icon, and a tap that opens an activity.
public class nb6 {
private BA ba;
private Notification.Builder _nbuilder = null;
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
ba = _ba;
// The match is exact and case-sensitive. "HIGH", "LOW" and "MIN" pick their own levels, and
// anything else, including "high", gives IMPORTANCE_DEFAULT.
int _level = _importance.equals("HIGH") ? NotificationManager.IMPORTANCE_HIGH : _importance.equals("LOW") ? NotificationManager.IMPORTANCE_LOW : _importance.equals("MIN") ? NotificationManager.IMPORTANCE_MIN : NotificationManager.IMPORTANCE_DEFAULT;
((NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel(_channelid,_channelname,_level));
_nbuilder = new Notification.Builder(ba.context,_channelid);
return this;
}
public nb6  _smallicon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
_nbuilder.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
return this;
}
public NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
Intent _in = new Intent(ba.context,(Class<?>) _activity);
_in.putExtra("Notification_Tag",_tag);
// For the same activity, request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and
// replaces its tag extra. An older notification therefore opens with the latest tag.
_nbuilder.setContentTitle(_title).setContentText(_content).setContentIntent(PendingIntent.getActivity(ba.context,0,_in,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
return (NotificationWrapper) AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), _nbuilder.build());
}
}
