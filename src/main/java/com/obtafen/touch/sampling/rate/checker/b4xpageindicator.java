/*
 * Paints every child view of the designer panel held in _mbase: the child at the _setpage index
 * gets _currentcolor, and all the others get _othercolor.
 */
package com.obtafen.touch.sampling.rate.checker;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

// Page indicator: one dot a page (the views of its placeholder in the layout), the current page's dot in the accent colour.
public class b4xpageindicator {
public static final int _currentcolor = 0xFF1E88E5;
public static final int _othercolor = 0xFFBDBDBD;
public PanelWrapper _mbase = null;
public String  _designercreateview(Object _base) throws Exception{
_mbase = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _base);
return "";
}
public String  _setpage(int _index) throws Exception{
// _mbase is null until _designercreateview runs, so that call must come first. An index outside
// the children, such as -1, marks no dot as current.
for (int _i = 0; _i < _mbase.getSize(); _i++) {
_mbase.Get(_i).setBackgroundColor(_i == _index ? _currentcolor : _othercolor);
}
return "";
}
}
