/*
 * Shows the quick links list and opens a tapped link in WebViewActivity. onCreate binds a
 * QuickLinkAdapter to the list and asks DashboardViewModel for the links, with this screen as the
 * QuickLinksView. The answer arrives in showQuickLinks, which stops the pull indicator and appends
 * the links to the adapter's own list.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.adapter.QuickLinkAdapter;
import app.callback.RefreshListener;
import app.view.QuickLinksView;

import java.util.List;

/**
 * The quick links opened from the home menu (with the tile's "title"). Pulling down reloads them
 * (RefreshListener 6); a tapped link opens through openQuickLink.
 */
public class QuickLinksActivity extends AppCompatActivity implements QuickLinkAdapter.QuickLinkListener, QuickLinksView {
    /**
     * Its quicklinks list is written to directly by showQuickLinks and holds every link shown.
     */
    public QuickLinkAdapter adapter;
    public DashboardViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_links);
        setTitle(getIntent().getStringExtra("title"));
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        adapter = new QuickLinkAdapter(this);
        RecyclerView list = findViewById(R.id.quick_links_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setOnRefreshListener(new RefreshListener(this, 6));
        viewModel.getQuickLinks(this, 0);
    }

    /** The loaded links join the list. */
    @Override
    public void showQuickLinks(List<QuickLinkDataModel> quickLinks) {
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setRefreshing(false);
        // Appends rather than replaces: a second answer, such as one after a pull, adds its links
        // after the earlier ones unless something clears quicklinks first.
        adapter.quicklinks.addAll(quickLinks);
        // Needed because changing the adapter's list directly does not tell the RecyclerView to
        // redraw.
        adapter.notifyDataSetChanged();
    }

    /** Opens the link in the web view. */
    public void openQuickLink(QuickLinkDataModel link) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", link.getTitle());
        startActivity(intent);
    }
}
