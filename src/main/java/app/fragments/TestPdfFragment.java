/*
 * Lists the PDF entries of the selected test series and launches test attempts, acting as the view
 * that the TestSeriesViewModel calls back. onCreateView builds the binding. onViewCreated then
 * gets the view models, asks for the selected series, builds the PdfPageAdapter and fills it
 * through showTitles with the view model's PDF list. Opening a title goes through setTitleState,
 * which records an attempt mode on the view model before openTitle picks a web view, the section
 * screen or the standard test screen. Several fields are set only by these steps, and reading one
 * earlier throws an uninitialized-property error that names it.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bharticoncept.R;

import app.util.AppUtils;
import app.util.UserSession;
import app.ui.binding.FreeCoursesBinding;
import app.adapter.PdfPageAdapter;
import app.view.TestSeriesListener2;
import app.view.TestSeriesView;
import app.view.DetailActionListener;
import app.callback.TestTitleDialogBinding;
import app.callback.PermissionResultDispatcher;
import app.listeners.CourseActionListener;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class TestPdfFragment extends BasePaymentFragment implements TestSeriesView, DetailActionListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned in onCreateView; each use checks it for null and throws naming "binding" if it is
     * unset.
     */
    public FreeCoursesBinding binding;

    public boolean hasPendingRequest;

    public TestSeriesViewModel testSeriesViewModel;
    public PaymentViewModel paymentViewModel6;

    /**
     * Copy of the most recent PDF list passed to showTitles; it may be the very list the adapter
     * shows.
     */
    public List<? extends TestPdfModel> recyclerList;
    /**
     * Created in onViewCreated, before the first showTitles call needs it.
     */
    public PdfPageAdapter recyclerAdapter;
    /**
     * Given to the adapter only when no stack is selected.
     */
    public String purchaseStatus;

    /**
     * Assigned only by showSeriesDetails; onViewCreated requires it to be set.
     */
    public TestSeriesModel testSeriesModel;
    public String category;
    /**
     * The hosting activity cast to the listener type; a host that does not implement it fails the
     * cast in onViewCreated.
     */
    public TestSeriesListener2 activityCallback;
    public TestPdfFragment selfFragment;

    /**
     * Created in the constructor and emptied each time the view is destroyed.
     */
    public LinkedHashMap attemptCache;

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        dismissProgress();
        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
        throw null;
    }

    @Override
    public final void showTitles(List<TestTitleModel> testPdfList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList) {
        Intrinsics.checkNotNullParameter(testPdfList, "testPdfList");
        Intrinsics.checkNotNullParameter(testPdfModelList, "testPdfModelList");
        Intrinsics.checkNotNullParameter(testSubjectiveModelList, "testSubjectiveModelList");

        // A non-empty list shows the recycler, hides the no-network layout and stops the swipe
        // spinner before reloading the adapter. An empty or missing list hides the recycler and
        // shows the no-data layout.
        if (!AppUtils.isListEmpty(testPdfModelList)) {
            FreeCoursesBinding freeCoursesBinding = this.binding;
            if (freeCoursesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            freeCoursesBinding.testPdfList.setVisibility(View.VISIBLE);
            FreeCoursesBinding freeCoursesBinding2 = this.binding;
            if (freeCoursesBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            freeCoursesBinding2.noNetworkLayout.setVisibility(View.GONE);
            FreeCoursesBinding freeCoursesBinding3 = this.binding;
            if (freeCoursesBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwipeRefreshLayout) freeCoursesBinding3.swipeRefresh).setRefreshing(false);

            // toTestPdfList builds a new ArrayList, so later changes to the caller's list do not
            // reach recyclerList; the elements themselves are shared.
            this.recyclerList = toTestPdfList(testPdfModelList);

            PdfPageAdapter adapter1 = recyclerAdapter;
            if (adapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                throw null;
            }
            // Cleared first so entries from a previous call do not stay ahead of the new ones.
            adapter1.items.clear();

            List<? extends TestPdfModel> currentList = recyclerList;
            if (currentList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                throw null;
            }

            // Long lists start with their first 15 items only
            if (currentList.size() > 15) {
                PdfPageAdapter adapter2 = recyclerAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                List<? extends TestPdfModel> pdfList = recyclerList;
                if (pdfList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                // subList is a view over recyclerList, not a copy. For example, 40 entries pass
                // indexes 0 to 14 to appendItems.
                adapter2.appendItems((List<TestPdfModel>) pdfList.subList(0, 15));
            } else {
                PdfPageAdapter adapter2 = recyclerAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                List<? extends TestPdfModel> pdfList = recyclerList;
                if (pdfList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                // With 15 or fewer entries, the adapter's list is replaced by recyclerList itself,
                // so both fields refer to one list. notifyDataSetChanged then redraws every row.
                adapter2.items = (List<TestPdfModel>) pdfList;
                adapter2.notifyDataSetChanged();
            }
            return;
        }

        FreeCoursesBinding freeCoursesBinding4 = this.binding;
        if (freeCoursesBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        freeCoursesBinding4.testPdfList.setVisibility(View.GONE);
        FreeCoursesBinding freeCoursesBinding5 = this.binding;
        if (freeCoursesBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        freeCoursesBinding5.noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showTitle(TestTitleModel testTitleModel) {
        Intrinsics.checkNotNullParameter(testTitleModel, "testTitleModel");

        Dialog dialog = new Dialog(this.context);
        dialog.requestWindowFeature(1);

        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));

        TestTitleDialogBinding dialogBinding = TestTitleDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView((RelativeLayout) dialogBinding.root);

        ((TextView) dialogBinding.actionView).setOnClickListener(new CourseActionListener(testTitleModel, this, dialog, 14));

        dialog.show();
    }

    /**
     * Shallow copy: a new list holding the same model objects in the same order.
     */
    public final List<TestPdfModel> toTestPdfList(List<? extends TestPdfModel> list) {
        List<TestPdfModel> list2 = new ArrayList<>();
        for (TestPdfModel testPdfModel : list) {
            TestPdfModel model = testPdfModel;
            list2.add(model);
        }
        return list2;
    }

    @Override
    public final void openTitle(TestTitleModel testTitleModel) {
        Intrinsics.checkNotNullParameter(testTitleModel, "testTitleModel");
        // The selected title is stored on the view model before any screen is launched.
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);

        dismissProgress();
        Intent intent;
        // Tests with a non-default UI are attempted in a web view
        if (!Intrinsics.areEqual("DEFAULT", testTitleModel.getUiType())) {
            intent = new Intent(this.context, WebViewActivity.class);
            StringBuilder sb2 = new StringBuilder();
            // The query string carries the series id, test id, UI type, and the session's user id
            // and token.
            sb2.append("https://exam.example/test-attempt?testSeriesId=");
            sb2.append(testTitleModel.getTestSeriesId());
            sb2.append("&testId=");
            sb2.append(testTitleModel.getId());
            sb2.append("&uiType=");
            sb2.append(testTitleModel.getUiType());
            sb2.append("&userId=");
            sb2.append(UserSession.getInstance().getUserId());
            sb2.append("&token=");
            sb2.append(UserSession.getInstance().getToken());
            sb2.append("&baseUrl=");
            sb2.append("https://api.example");
            intent.putExtra("url", sb2.toString());
            // These flags travel as extras to WebViewActivity and are read there.
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
        } else {
            // A DEFAULT test goes to the section screen only when its selector flag is "1" and the
            // view model's mode is 1. That path starts the activity itself and returns without the
            // deep-link extra.
            if (Intrinsics.areEqual("1", testTitleModel.getShowSectionSelector())) {
                if (testSeriesViewModel.getTestMode() == 1) {
                    intent = new Intent(this.context, TestSectionActivity.class);
                    this.context.startActivity(intent);
                    return;
                }
            }
            intent = new Intent(this.context, TestActivity.class);
            // The flag lives in the IS_DEEP_LINK preferences file and counts only when it is
            // exactly "true". A missing key reads as "false" and leaves the extra unset.
            SharedPreferences sharedPref = requireActivity().getSharedPreferences("IS_DEEP_LINK", 0);
            String deepLinkFlag = sharedPref.getString("isdeeplink", "false");
            if (Intrinsics.areEqual(deepLinkFlag, "true")) {
                intent.putExtra("isdeeplink", true);
            }
        }
        // Both the web-view path and the standard TestActivity path are started here.
        this.context.startActivity(intent);
    }

    @Override
    public final void clearTitles() {
        FreeCoursesBinding freeCoursesBinding = this.binding;
        if (freeCoursesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) freeCoursesBinding.swipeRefresh).setRefreshing(false);

        FreeCoursesBinding freeCoursesBinding2 = this.binding;
        if (freeCoursesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        freeCoursesBinding2.testPdfList.setVisibility(View.GONE);

        FreeCoursesBinding freeCoursesBinding3 = this.binding;
        if (freeCoursesBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        freeCoursesBinding3.testPdfList.setVisibility(View.GONE);

        FreeCoursesBinding freeCoursesBinding4 = this.binding;
        if (freeCoursesBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        freeCoursesBinding4.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setRefreshing2(boolean z) {
        // true shows the progress indicator and false dismisses it.
        if (z) {
            showProgress();
        } else {
            dismissProgress();
        }
    }

    @Override
    public final void setTitleState(TestTitleModel testTitleModel, boolean z) {
        Intrinsics.checkNotNullParameter(testTitleModel, "testTitleModel");

        // With z false and no network, nothing happens, not even the progress indicator. With a
        // network, the mode is recorded and the title opens at once.
        if (!z) {
            if (AppUtils.isNetworkAvailable(this.context)) {
                showProgress();

                // Mode 3: finished attempt, 2: unfinished attempt, 1: no attempt yet
                if (isTitleLocked(testTitleModel)) {
                    // isTitleLocked only asks whether an attempt exists, so buildPaper runs only
                    // when one does, and its completion decides between 3 and 2.
                    if (buildPaper(testTitleModel).isCompleted()) {
                        showCount(3);
                    } else {
                        showCount(2);
                    }
                } else {
                    showCount(1);
                }

                dismissProgress();
                // openTitle reads the mode just written through showCount, for example to choose
                // the section screen when the mode is 1.
                openTitle(testTitleModel);
            }
        } else {
            showProgress();
            // Reattempting hands the title to the view model with this fragment as the view and
            // leaves the progress indicator showing.
            testSeriesViewModel.reattemptTest(testTitleModel, this);
        }
    }

    @Override
    public final TestPaperModel buildPaper(TestTitleModel testTitleModel) {
        // A null attempt from the view model fails the not-null check below with an exception
        // instead of being returned.
        TestPaperModel testAttemptPresent = testSeriesViewModel.getTestAttemptPresent(testTitleModel);
        Intrinsics.checkNotNullExpressionValue(testAttemptPresent, "testSeriesViewModel.getT…ptPresent(testTitleModel)");
        return testAttemptPresent;
    }

    @Override
    public final void showSeriesDetails(TestSeriesModel testSeriesModel) {
        Intrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        this.testSeriesModel = testSeriesModel;
    }

    @Override
    public final void showSubjective(TestSubjectiveModel model) {}

    @Override
    public final void showQuizData(QuizTestSeriesDataModel model) {}

    @Override
    public final boolean isTitleLocked(TestTitleModel testTitleModel) {
        // Locked here means only that an attempt for the title already exists.
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel);
    }

    public final void onRetry() {
        showProgress();
    }

    @Override
    public final void showCount(int mode) {
        // The mode is kept on the view model, where openTitle reads it back through getTestMode.
        testSeriesViewModel.setTestMode(mode);
    }

    public final void stopLoading() {
        dismissProgress();
    }

    @Override
    public final void updateTitle(TestTitleModel testTitleModel, boolean z) {
        // Passes the title and flag on with this fragment as the view, so results come back
        // through its callbacks.
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, z);
    }

    public TestPdfFragment() {
        super();
        // The cache exists from construction, so onDestroyView can always clear it.
        attemptCache = new LinkedHashMap();
    }


    @Override
    @NotNull
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated without a parent; i tracks the id being looked up so the exception below names
        // the first missing child.
        View view = inflater.inflate(R.layout.fragment_new_test_pdf_layout, (ViewGroup) null, false);
        int i = R.id.nested_scroll;
        NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nested_scroll);
        if (nestedScroll != null) {
            i = R.id.no_data_image;
            ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data_image);
            if (noDataImage != null) {
                i = R.id.no_data_layout;
                RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
                if (noDataLayout != null) {
                    i = R.id.no_data_text;
                    TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.no_data_text);
                    if (noDataText != null) {
                        i = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            i = R.id.swipe_refresh;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                            if (swipeRefresh != null) {
                                i = R.id.test_pdf_list;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.test_pdf_list);
                                if (recyclerView != null) {
                                    // Built only when all seven children were found; the layout
                                    // root is cast to RelativeLayout.
                                    FreeCoursesBinding freeCoursesBinding = new FreeCoursesBinding((RelativeLayout) view, nestedScroll, noDataImage,
                                            noDataLayout, noDataText, noNetworkLayout, swipeRefresh, recyclerView);
                                    this.binding = freeCoursesBinding;
                                    RelativeLayout root = (RelativeLayout) freeCoursesBinding.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Progress is dismissed on pause, stop and destroy, so an indicator does not stay up once
        // the fragment leaves the screen.
        dismissProgress();
    }

    @Override
    public final void onPause() {
        super.onPause();
        dismissProgress();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume; paymentViewModel6 is set in onViewCreated, which comes first in
        // the lifecycle.
        paymentViewModel6.resetDiscountModel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissProgress();
    }

    @Override
    public final void onSaveInstanceState(@NotNull Bundle outState) {
        // Nothing is written to outState.
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // A null activity fails the check below rather than being stored.
        TestSeriesListener2 callback = (TestSeriesListener2) getActivity();
        Intrinsics.checkNotNull(callback);
        this.activityCallback = callback;
        this.selfFragment = this;

        // Both view models are scoped to this fragment.
        paymentViewModel6 = new ViewModelProvider(this).get(PaymentViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With this fragment as the view, this call is the only route in this code by which
        // testSeriesModel gets set before the check below.
        testSeriesViewModel.getSelectedTestSeries(this);

        FreeCoursesBinding freeCoursesBinding = this.binding;
        if (freeCoursesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) freeCoursesBinding.swipeRefresh).setOnRefreshListener(new PermissionResultDispatcher(this, 21));

        FragmentActivity activity1 = getActivity();
        TestSeriesModel testSeriesModel = this.testSeriesModel;
        // Unless showSeriesDetails has run by now, this throws naming "testSeriesModel".
        if (testSeriesModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
            throw null;
        }
        // With a stack selected, the status comes from the stored STACK_PURCHASE_STATUS
        // preference, defaulting to "0"; otherwise the purchaseStatus field is used.
        String purchaseStatus = AppUtils.isStackSelected()
                ? this.preferences.getString("STACK_PURCHASE_STATUS", "0")
                : this.purchaseStatus;
        recyclerAdapter = new PdfPageAdapter(activity1, this, testSeriesModel, purchaseStatus);
        // Initialized after construction and before it is attached to the RecyclerView below.
        recyclerAdapter.initialize();

        FreeCoursesBinding freeCoursesBinding3 = this.binding;
        if (freeCoursesBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) freeCoursesBinding3.testPdfList;
        // Vertical orientation, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

        FreeCoursesBinding freeCoursesBinding4 = this.binding;
        if (freeCoursesBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) freeCoursesBinding4.testPdfList).setAdapter(recyclerAdapter);

        ArrayList titleList = new ArrayList();
        List<TestPdfModel> testPDF = testSeriesViewModel.getTestPDF();
        Intrinsics.checkNotNullExpressionValue(testPDF, "testSeriesViewModel.testPDF");
        // The first fill uses empty title and subjective lists with the view model's PDF list. It
        // must come after the binding and adapter are set up, since showTitles uses both.
        this.showTitles(titleList, testPDF, new ArrayList());

        FreeCoursesBinding freeCoursesBinding5 = this.binding;
        if (freeCoursesBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((NestedScrollView) freeCoursesBinding5.nestedScroll).getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(this, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied with the view, so a recreated view starts with no cached entries.
        attemptCache.clear();
    }
}
