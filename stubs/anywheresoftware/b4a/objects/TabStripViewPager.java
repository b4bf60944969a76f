package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** Pages, each loaded from a layout, under a strip of tab titles; showing a page raises <event name>_pageselected. */
public class TabStripViewPager extends ViewWrapper<LinearLayout> {
    public TabStrip tabStrip;
    private FrameLayout pages;
    private BA ba;
    private String eventName;

    /** The strip of tab titles. */
    public static class TabStrip extends HorizontalScrollView {
        private final LinearLayout tabsContainer;

        TabStrip(Context context) {
            super(context);
            tabsContainer = new LinearLayout(context);
            addView(tabsContainer);
        }
    }

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName;
        tabStrip = new TabStrip(ba.context);
        pages = new FrameLayout(ba.context);
        getObject().setOrientation(LinearLayout.VERTICAL);
        getObject().addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getObject().addView(pages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void LoadLayout(String layoutName, CharSequence title) throws Exception {
        FrameLayout page = new FrameLayout(ba.context);
        // Pages stay visible until ScrollTo first runs, so the loaded pages overlap.
        pages.addView(page);
        ActivityWrapper.loadLayout(page, layoutName, ba);
        int index = tabStrip.tabsContainer.getChildCount();
        TextView tab = new TextView(ba.context);
        tab.setText(title);
        tab.setPadding(24, 16, 24, 16);
        tab.setOnClickListener(v -> ScrollTo(index, true));
        tabStrip.tabsContainer.addView(tab);
    }

    /**
     * smoothScroll is ignored; pages change only by tab clicks or this call, with no swiping as in
     * B4A's TabStrip.
     */
    public void ScrollTo(int index, boolean smoothScroll) {
        for (int i = 0; i < pages.getChildCount(); i++) pages.getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        ba.raiseEventFromUI(getObject(), eventName + "_pageselected", index);
    }
}
