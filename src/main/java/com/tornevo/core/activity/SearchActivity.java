package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseAdapter;
import app.listeners.CheckoutActivity;
import app.view.CourseListView;

/**
 * The course search, opened from the main screen and the course lists with the "ScreenName" it
 * was started from (sent as the search's source) and, from the folder course lists,
 * "showOnlyFolder". The keyboard's search action sends the typed term (SearchViewModel); a course
 * found here opens through ClickListener kind 5, which keeps the picked course in
 * sharedPreferences and the course view model.
 */
public class SearchActivity extends CheckoutActivity implements CourseListView {
    public CourseViewModel courseViewModel;
    public SearchViewModel searchViewModel;
    public EditText searchInput;
    public RecyclerView searchList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        searchInput = findViewById(R.id.search_input);
        searchList = findViewById(R.id.search_list);
        searchList.setLayoutManager(new LinearLayoutManager(this));
        // Only the search action is handled. Other actions return false, so their default handling
        // still runs.
        searchInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            performSearch();
            return true;
        });
    }

    /** Sends the typed term; with no term only a toast is shown and nothing is sent. */
    public void performSearch() {
        if (android.support.v4.media.CommonCalls.isEmpty(searchInput)) {
            Toast.makeText(this, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
            return;
        }
        // A screen started without "ScreenName" sends an empty source.
        String source = getIntent().getStringExtra("ScreenName");
        // The term is trimmed. The other request fields are always empty or 0.
        searchViewModel.search(this, new SearchRequestModel(searchInput.getText().toString().trim(), source == null ? "" : source, "", "", "", 0, ""));
    }

    /** The courses found; from the folder course lists only the folder courses among them. */
    @Override
    public void showFreeCourses(List<CourseModel> courses) {
        List<CourseModel> shown = new ArrayList<>();
        for (CourseModel course : courses) {
            // Without "showOnlyFolder" every course is kept. With it, only courses whose flag is
            // exactly "1" are kept; a null flag is dropped. For example, flags "1", "0" and null
            // keep one course.
            if (!getIntent().getBooleanExtra("showOnlyFolder", false) || "1".equals(course.getFolderWiseCourse())) {
                shown.add(course);
            }
        }
        if (shown.isEmpty()) {
            // The adapter is still replaced afterwards, so earlier results are cleared.
            showNoData();
        }
        // Each search replaces the adapter.
        searchList.setAdapter(new CourseAdapter(this, shown));
    }

    @Override
    public void showNoData() {
        Toast.makeText(this, getResources().getString(R.string.no_data_available), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
        // dismissProgress is inherited.
        dismissProgress();
    }

    @Override
    public void onRetry() {
        // A retry resends whatever is typed now, with the same empty-term check.
        performSearch();
    }

    /**
     * The search list does not show these; loading, series, products, purchased courses, records
     * and YouTube classes are ignored.
     */
    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void openSeries(TestSeriesModel testSeriesModel) {
    }

    @Override
    public void showProducts(List<ProductDataItem> products) {
    }

    @Override
    public void showPurchasedCourses(List<CourseModel> courses) {
    }

    @Override
    public void showRecords(List<AllRecordModel> records) {
    }

    @Override
    public void showSeries(List<TestSeriesModel> series) {
    }

    @Override
    public void showYoutubeClasses(List<AllRecordYoutubeClassModel> classes) {
    }
}
