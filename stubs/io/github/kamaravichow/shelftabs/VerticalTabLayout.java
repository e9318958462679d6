// Stand-in for io.github.kamaravichow:shelftabs (not served by the registry here): a column of tabs that
// marks the selected one and tells its listener.
package io.github.kamaravichow.shelftabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A vertical list of titled tabs, one selected at a time. */
public class VerticalTabLayout extends LinearLayout {
    private final List<TextView> tabs = new ArrayList<>();
    private int selected = -1;
    private OnTabSelectedListener listener;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Adds a tab; the first tab added is selected. */
    public void addTab(CharSequence title) {
        TextView tab = new TextView(getContext());
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        tab.setPadding(pad, pad, pad, pad);
        tab.setGravity(Gravity.CENTER);
        tab.setText(title);
        int index = tabs.size();
        tab.setOnClickListener(v -> setSelectedTab(index));
        tabs.add(tab);
        addView(tab, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (selected < 0) {
            setSelectedTab(0);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    /** Selects the tab at the index and tells the listener. */
    public void setSelectedTab(int index) {
        selected = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
            tabs.get(i).setSelected(i == index);
        }
        if (listener != null) {
            listener.onTabSelected(index);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Told of each tab selected. */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
