/*
 * Adds no layout logic to FrameLayout, unlike B4A's BALayout.
 */
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.FrameLayout;

import anywheresoftware.b4a.keywords.Common;

/** The root panel of a B4A activity; views are placed in it by left, top, width and height. */
public class BALayout extends FrameLayout {
    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        Common.Density = scale;
    }
}
