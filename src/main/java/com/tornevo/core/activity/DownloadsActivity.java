/*
 * Builds a two-page tab adapter, video downloads first and PDF downloads second, and binds it to
 * the pager and the tab strip. Each fragment gets its own copy of the launch extras. The page the
 * intent names under "tab" opens first.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

import app.fragments.NewDownloadFragment;
import app.fragments.PdfDownloadFragment;
import app.listeners.CheckoutActivity;
import app.listeners.FragmentTabAdapter;

/**
 * The downloads: a tab of videos (NewDownloadFragment) and a tab of PDFs (PdfDownloadFragment).
 * The PDF viewers start it with "tab" 1 after queueing a PDF download.
 */
public class DownloadsActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        Bundle extras = getIntent().getExtras();
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), 1);
        Fragment videos = new NewDownloadFragment();
        // Each fragment gets a separate copy, so a change one makes to its arguments is not seen
        // by the other.
        videos.setArguments(extras == null ? new Bundle() : new Bundle(extras));
        adapter.addFragment(videos, getString(R.string.downloads_tab_videos));
        Fragment pdfs = new PdfDownloadFragment();
        pdfs.setArguments(extras == null ? new Bundle() : new Bundle(extras));
        adapter.addFragment(pdfs, getString(R.string.downloads_tab_pdfs));
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
        // The index follows the order of the addFragment calls: the default 0 opens the videos and
        // 1 opens the PDFs.
        pager.setCurrentItem(getIntent().getIntExtra("tab", 0));
    }
}
