/*
 * Shows a test series' subjective tests in a list and sends a chosen test to a web page, a section
 * picker or the test screen, depending on how it has been attempted. onCreateView binds the
 * required child views into a CardViewHolder, and onViewCreated then gets the view models, builds
 * the adapter and fills the list, so the binding must exist before onViewCreated runs. Attempt
 * state lives in TestSeriesViewModel: setTitleState picks a test mode from the attempt record,
 * stores it through showCount, and openTitle reads it back to choose the target screen.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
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

import app.adapter.TestSubjectiveAdapter;
import app.callback.TestTitleDialogBinding;
import app.listeners.PlayerOptionClickAlt;
import app.ui.binding.CardViewHolder;
import app.util.AppUtils;
import app.util.UserSession;
import app.view.DetailActionListener;
import app.view.TestSeriesListener2;
import app.view.TestSeriesView;
import androidx.viewbinding.ViewBindings;
import app.callback.RefreshListener;
import kotlin.UninitializedPropertyAccessException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class TestSeriesFragment4 extends BasePaymentFragment implements TestSeriesView, DetailActionListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * Test modes stored through showCount; openTitle shows the section selector only in
     * DEFAULT_MODE.
     */
    private static final int DEFAULT_MODE = 1;
    private static final int EXPIRE_MODE = 2;
    private static final int TEST_REATTEMPT_MODE = 3;
    public TestSeriesListener2 parentActivity;

    public String pendingText;
    public String defaultPurchaseStatus;
    public TestSeriesModel testSeriesModel;
    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesFragment4 selfFragment;
    public boolean pendingFlag;
    public CardViewHolder binding;
    public List<TestSubjectiveModel> subjectiveList;
    public TestSubjectiveAdapter recyclerAdapter;
    /**
     * Cleared when the view is destroyed, so nothing in it outlives the view.
     */
    public LinkedHashMap cache=new LinkedHashMap();

    @Override
    public void setRefreshing2(boolean isRefreshing) {
        // Maps the flag onto the shared progress indicator: true shows it, false dismisses it.
        if (isRefreshing) showProgress();
        else dismissProgress();
    }

    @Override
    public void showSeriesDetails(TestSeriesModel testSeriesModel){
        this.testSeriesModel = testSeriesModel;
    }

    public void hideLoading() {
        dismissProgress();
    }

    public void showLoading() {
        showProgress();
    }

    @Override
    public void updateTitle(TestTitleModel testTitleModel, boolean openQuiz) {
        // Passes this fragment along so the view model can report back through the view callbacks.
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, openQuiz);
    }

    @Override
    public void showCount(int count) {
        // Stores the mode in the view model; openTitle reads it back with getTestMode.
        testSeriesViewModel.setTestMode(count);
    }

    @Override
    public TestPaperModel buildPaper(TestTitleModel testTitleModel) {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel);
    }

    @Override
    public boolean isTitleLocked(TestTitleModel testTitleModel) {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel);
    }

    @Override
    public void showQuizData(QuizTestSeriesDataModel quizDataModel) {}

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cache.clear();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_test_subjective_layout, null, false);
        int id = R.id.nested_scroll;
        // Before each lookup, id is set to the view being looked up. If a lookup fails, the
        // exception below names the first missing view; for example, a missing swipe_refresh
        // leaves id at R.id.swipe_refresh.
        NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nested_scroll);
        if (nestedScroll != null) {
            id = R.id.no_data_image;
            ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data_image);
            if (noDataImage != null) {
                id = R.id.no_data_layout;
                RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
                if (noDataLayout != null) {
                    id = R.id.no_data_text;
                    TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.no_data_text);
                    if (noDataText != null) {
                        id = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            id = R.id.swipe_refresh;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                            if (swipeRefresh != null) {
                                id = R.id.test_subjective_list;
                                RecyclerView subjectiveListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.test_subjective_list);
                                if (subjectiveListView != null) {
                                    // The seven views found above become the fragment-wide
                                    // binding, and the root RelativeLayout is returned as the
                                    // fragment's view.
                                    this.binding = new CardViewHolder((RelativeLayout) view, nestedScroll, noDataImage,
                                            noDataLayout, noDataText, noNetworkLayout, swipeRefresh, subjectiveListView);
                                    return this.binding.getRelativeLayout();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        dismissProgress();
        // the payment views are never bound in this fragment, so a loaded discount always fails here
        throw new UninitializedPropertyAccessException("lateinit property paymentsBinding has not been initialized");
    }
    @Override
    public void setTitleState(TestTitleModel m, boolean openQuiz) {
        // A reattempt shows progress and hands off to the view model; it skips the network check
        // and mode selection, and this method does not dismiss the progress.
        if (openQuiz){
            showProgress();
            this.testSeriesViewModel.reattemptTest(m, this);
            return;
        }
        // Without a network connection nothing happens: no progress, no mode change, no
        // navigation.
        if (AppUtils.isNetworkAvailable(this.context)) {
            showProgress();

            // Because of &&, buildPaper is only consulted when an attempt is present. A present,
            // completed attempt gives TEST_REATTEMPT_MODE, a present but unfinished one gives
            // EXPIRE_MODE, and no attempt gives DEFAULT_MODE.
            if (isTitleLocked(m) && buildPaper(m).isCompleted()) {
                showCount(TEST_REATTEMPT_MODE);
            } else if (isTitleLocked(m)) {
                showCount(EXPIRE_MODE);
            } else {
                showCount(DEFAULT_MODE);
            }
            dismissProgress();
            openTitle(m);
        }

    }
    @Override
    public void showTitle(TestTitleModel m) {
        Dialog dialog = new Dialog(this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog has no title bar and a transparent window background, so only the inflated
        // layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TestTitleDialogBinding testTitleDialogBinding = TestTitleDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView((RelativeLayout) testTitleDialogBinding.rootLayout);
        ((TextView) testTitleDialogBinding.downloadButton).setOnClickListener(new PlayerOptionClickAlt(m ,this,dialog,18));
        dialog.show();
    }

    /**
     * Builds a new list holding the same element objects, so later changes to the caller's list do
     * not change subjectiveList. A null list throws in the for-each.
     */
    public List<TestSubjectiveModel> copySubjectives(List<TestSubjectiveModel> list) {
        ArrayList<TestSubjectiveModel> copy = new ArrayList<>();
        for (TestSubjectiveModel model : list) {
            copy.add(model);
        }
        return copy;
    }

    @Override
    public void showTitles(@NonNull List<TestTitleModel> testList, @NonNull List<TestPdfModel> pdfModelReversedList, @NonNull List<TestSubjectiveModel> subjectiveModelList) {
        // Only the subjective list drives this view; the test and PDF lists are not read here.
        if (!AppUtils.isListEmpty(subjectiveModelList)) {
            this.binding.action.setVisibility(View.VISIBLE);
            this.binding.footer.setVisibility(View.GONE);
            ((SwipeRefreshLayout) this.binding.header).setRefreshing(false);
            this.subjectiveList = copySubjectives(subjectiveModelList);
            // Adapter items are cleared first so a refresh replaces the list instead of appending
            // to it.
            this.recyclerAdapter.items.clear();
            // Above 15 entries only the first page is shown: with 40 entries, items 0 to 14 go to
            // the adapter and the rest stay in subjectiveList. At 15 or fewer, the adapter's items
            // become the same list object as subjectiveList.
            if (this.subjectiveList.size() > 15) {
                this.recyclerAdapter.addItems(this.subjectiveList.subList(0, 15));
            } else {
                TestSubjectiveAdapter testSubjectiveAdapter = this.recyclerAdapter;
                testSubjectiveAdapter.items = this.subjectiveList;
                testSubjectiveAdapter.notifyDataSetChanged();
            }
            return;
        }
        // With an empty list, the list view is hidden and the subtitle view is shown.
        this.binding.action.setVisibility(View.GONE);
        this.binding.subtitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearTitles() {
        ((SwipeRefreshLayout) this.binding.header).setRefreshing(false);
        this.binding.action.setVisibility(View.GONE);
        this.binding.action.setVisibility(View.GONE);
        this.binding.footer.setVisibility(View.VISIBLE);
    }


    @Override
    public void showSubjective(TestSubjectiveModel testSubjective) {
        // The selection is stored in the view model before the activity starts.
        this.testSeriesViewModel.setSelectedTestSubjective(testSubjective);
        startActivity(new Intent(getActivity(), TestSubjectiveActivity.class));
    }

    @Override
    public void openTitle(TestTitleModel m) {
        this.testSeriesViewModel.setSelectedTestTitle(m);
        dismissProgress();
        Intent intent;
        // Any uiType other than "DEFAULT", including null, opens the web view. Its URL carries the
        // series id, test id, uiType, user id and session token, and it needs testSeriesModel to
        // be non-null.
        if (!"DEFAULT".equals(m.getUiType())) {
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", "https://testseries.example/test-attempt?testSeriesId=" + this.testSeriesModel.getId() + "&testId=" + m.getId() + "&uiType=" + m.getUiType() + "&userId=" + UserSession.getInstance().getUserId() + "&token=" + UserSession.getInstance().getToken() + "&baseUrl=https://api.example");
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
        } else {
            // The section picker opens only when the title asks for it and the mode is
            // DEFAULT_MODE, so reattempt and expired attempts go straight to TestActivity.
            if ("1".equals(m.getShowSectionSelector()) && this.testSeriesViewModel.getTestMode() == DEFAULT_MODE) {
                context.startActivity(new Intent(context, TestSectionActivity.class));
                return;
            }
            intent = new Intent(context, TestActivity.class);
            // The deep-link flag is stored as the string "true" in a private preferences file; any
            // other value, or none, leaves the extra unset.
            if ("true".equals(requireActivity().getSharedPreferences("IS_DEEP_LINK", 0).getString("isdeeplink", "false"))) {
                intent.putExtra("isdeeplink", true);
            }
        }
        context.startActivity(intent);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clears the discount on every resume, so a discount loaded earlier does not reach
        // showDiscount again.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must implement TestSeriesListener2, or this cast throws
        // ClassCastException.
        this.parentActivity = (TestSeriesListener2) getActivity();
        this.selfFragment = this;
        this.paymentViewModel = (PaymentViewModel) new ViewModelProvider(this).get(PaymentViewModel.class);
        this.testSeriesViewModel = (TestSeriesViewModel) new ViewModelProvider(this).get(TestSeriesViewModel.class);
        this.testSeriesViewModel.getSelectedTestSeries(this);
        ((SwipeRefreshLayout) this.binding.header).setOnRefreshListener(new RefreshListener(this, 20));

        String str;
        // Purchase status comes from preferences, default "0", when a stack is selected. Otherwise
        // it is defaultPurchaseStatus, which stays null unless something assigns it.
        if (AppUtils.isStackSelected()){
            str = this.preferences.getString("STACK_PURCHASE_STATUS", "0");
        }else {
            str = this.defaultPurchaseStatus;
        }

        // The adapter gets testSeriesModel as it stands at this point, which is null if
        // showSeriesDetails has not run yet.
        this.recyclerAdapter = new TestSubjectiveAdapter(getActivity(), this, this.testSeriesModel, str);
        this.recyclerAdapter.initialize();
        ((RecyclerView) this.binding.action).setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        ((RecyclerView) this.binding.action).setAdapter(this.recyclerAdapter);
        // Empty test and PDF lists are passed because showTitles reads only the subjective list.
        ArrayList arrayList = new ArrayList();
        ArrayList<TestPdfModel> arrayList2 = new ArrayList<>();
        showTitles(arrayList, arrayList2, testSeriesViewModel.getTestSubjective());
        ((NestedScrollView) this.binding.extra).getViewTreeObserver().addOnScrollChangedListener(new BottomScrollListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing progress on stop, pause and destroy keeps an indicator started by
        // setTitleState or setRefreshing2 from outliving the visible fragment.
        dismissProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
    }
}
