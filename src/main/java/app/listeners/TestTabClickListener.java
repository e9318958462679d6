/*
 * Switches the test screen to tab 1 on click: it restyles the two tab labels and gives the list a
 * fresh expandable adapter built from the activity's sections and questions.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestActivity.TabClickHandler;

import java.util.ArrayList;

import app.adapter.ExpandableAdapter;

public final class TestTabClickListener implements View.OnClickListener{
    public final TestActivity.TabClickHandler tab;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ArrayList items;
    public final RecyclerView recyclerView;

    public TestTabClickListener(TestActivity.TabClickHandler t, TextView tv1, TextView tv2, ArrayList arrayList, RecyclerView recyclerView) {
        this.tab = t;
        this.titleView = tv1;
        this.subtitleView = tv2;
        this.items = arrayList;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View v) {
        TestActivity.TabClickHandler tab = this.tab;
        TextView titleView = this.titleView;
        TextView subtitleView = this.subtitleView;
        ArrayList items = this.items;
        RecyclerView recyclerView = this.recyclerView;
        // The tab index is set before the adapter is built, because the adapter receives
        // selectedTab at construction.
        tab.testActivity.selectedTab = 1;
        // The title label is dimmed to grey at size 14 and the subtitle set to black at size 16.
        titleView.setTextSize(14.0F);
        titleView.setTextColor(Color.parseColor("#818080"));
        subtitleView.setTextSize(16.0F);
        subtitleView.setTextColor(Color.parseColor("#000000"));
        TestActivity act = tab.testActivity;
        // A new adapter replaces the old one on every click, so nothing carries over from the
        // previous adapter.
        ExpandableAdapter expandable = new ExpandableAdapter(act.testSections, act.testQuestions, act.selectedTab, items);
        recyclerView.setAdapter(expandable);
        expandable.notifyDataSetChanged();
    }
}
