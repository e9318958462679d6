/*
 * Shows the selected test's sections before it starts. The test comes from TestViewModel, which
 * supplies its id and title, and the intent supplies the quiz flag. The pull-to-refresh gesture
 * and the start button are handed to dispatchers with codes 7 and 27, which work from this
 * screen's public fields.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;

import app.callback.PermissionResultDispatcher;
import app.listeners.ClickDispatcher;

/**
 * The sections of the selected test before it starts, started with "isQuizTestSeries" for a quiz
 * series; a pull reloads them (PermissionResultDispatcher 7) and the start button
 * (ClickDispatcher 27) opens TestActivity.
 */
public class TestSectionActivity extends AppCompatActivity {
    public Context context;
    public TestViewModel viewModel;
    public String testId;
    public boolean isQuizTestSeries;
    /** Whether the test can start. */
    public boolean isTestReady = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_section);
        context = this;
        // A missing extra means false, so callers opening an ordinary series need not pass it.
        isQuizTestSeries = getIntent().getBooleanExtra("isQuizTestSeries", false);
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        TestTitleModel test = viewModel.getSelectedTestTitle();
        // With no selected test, testId stays null and the title is left as the default.
        if (test != null) {
            testId = test.getId();
            setTitle(test.getTitle());
        }
        SwipeRefreshLayout refreshLayout = findViewById(R.id.swipe_refresh);
        refreshLayout.setOnRefreshListener(new PermissionResultDispatcher(this, 7));
        // Any emission of testSections, even an empty list, stops the refresh spinner; nothing
        // else here turns it off.
        viewModel.testSections.observe(this, sections -> refreshLayout.setRefreshing(false));
        findViewById(R.id.start_button).setOnClickListener(new ClickDispatcher(this, 27));
    }
}
