/*
 * Lists the link entries attached to the selected test series. onViewCreated creates a
 * TelegramViewModel and a TestSeriesViewModel, then asks the latter for the selected series with
 * this fragment as its TestSeriesView. showSeriesDetails fetches the list for that series id,
 * passing this fragment as the TelegramListView; showTelegramList fills the recycler and
 * showNoData shows the empty-state layout instead. The binding built in onCreateView holds those
 * two views, and each method that reads it throws if it was never set. Clicking an item hands its
 * link to AppUtils.openTelegram.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TelegramAdapter;
import app.callback.PermissionResultDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.FragmentTelegramTestTitleBinding;
import app.util.AppUtils;
import app.view.TelegramListView;
import app.view.TestSeriesView;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bharticoncept.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class TelegramTestTitleFragment extends BasePaymentFragment implements TelegramListView, TelegramAdapter.TelegramListener, TestSeriesView {
    public TelegramAdapter telegramAdapter;
    public TelegramViewModel telegramViewModel;
    public FragmentTelegramTestTitleBinding binding;


    public LinkedHashMap pendingRequests = new LinkedHashMap();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.pendingRequests.clear();
    }
    @Override // app.view.TestSeriesView
    public void showTitles(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives) {

    }

    @Override // app.view.TestSeriesView
    public void clearTitles() {

    }

    @Override // app.view.TestSeriesView
    public void setTitleState(TestTitleModel title, boolean enabled) {

    }

    @Override // app.view.TestSeriesView
    public boolean isTitleLocked(TestTitleModel title) {
        // Reports every title as unlocked.
        return false;
    }

    @Override // app.view.TestSeriesView
    public TestPaperModel buildPaper(TestTitleModel title) {
        throw new NotImplementedError();
    }

    @Override // app.view.TestSeriesView
    public void openTitle(TestTitleModel title) {

    }

    @Override // app.view.TestSeriesView
    public void showTitle(TestTitleModel title) {

    }

    @Override // app.view.TestSeriesView
    public void showSubjective(TestSubjectiveModel subjective) {

    }

    @Override // app.view.TestSeriesView
    public void showCount(int count) {

    }

    @Override // app.view.TestSeriesView
    public void showSeriesDetails(TestSeriesModel model) {
        Intrinsics.checkNotNullParameter(model, "testSeriesModel");
        // Throws UninitializedPropertyAccessException if this runs before onViewCreated assigns
        // the view model.
        TelegramViewModel telegramViewModel = this.telegramViewModel;
        if (telegramViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("telegramViewModel");
            throw null;
        }
        // Requests the list for this series id with "3" as the last argument, passing this
        // fragment as the TelegramListView receiver.
        telegramViewModel.fetch(this, model.getId(), "3");
    }

    @Override // app.view.TestSeriesView
    public void showQuizData(QuizTestSeriesDataModel quizData) {

    }

    @Override // app.view.TestSeriesView
    public void setRefreshing2(boolean isRefreshing) {

    }

    @Override // app.view.TestSeriesView
    public void updateTitle(TestTitleModel title, boolean disableClick) {

    }

    public final static int DEFAULT_TYPE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root, which must be a RelativeLayout for the cast below.
        View inflate = inflater.inflate(R.layout.fragment_telegram_test_title, null, false);
        // Required children are checked in turn and i is set to each id before its check, so a
        // missing view leaves i at that id. Example: a layout without no_data_text stops there
        // with i set to R.id.no_data_text, and the exception names that resource.
        int i = com.bharticoncept.R.id.no_data_image;
        // The image and text views are only checked for presence; the binding keeps the no-data
        // layout and the recycler.
        if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = com.bharticoncept.R.id.no_data_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (linearLayout != null) {
                i = com.bharticoncept.R.id.no_data_text;
                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = com.bharticoncept.R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                    if (recyclerView != null) {
                        RelativeLayout root = (RelativeLayout) inflate;
                        this.binding = new FragmentTelegramTestTitleBinding(root, linearLayout, recyclerView);
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // A missing view fails here, at inflation, rather than later when the binding is read.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Assigned before getSelectedTestSeries because showSeriesDetails reads it and would throw
        // if it were still unset.
        this.telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
        testSeriesViewModel.getSelectedTestSeries(this);
    }

    @Override
    public void onItemClick(TelegramModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // host comes from the base fragment and is passed to AppUtils.openTelegram together with
        // the model's link.
        AppUtils.openTelegram(model.getLink(), this.host);
    }

    @Override
    public void showTelegramList(List<? extends TelegramModel> telegramModelList) {
        Intrinsics.checkNotNullParameter(telegramModelList, "telegramModelList");
        FragmentTelegramTestTitleBinding fragmentTelegramTestTitleBinding = this.binding;
        if (fragmentTelegramTestTitleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Switches from the empty state to the list before filling it.
        fragmentTelegramTestTitleBinding.noDataLayout.setVisibility(View.GONE);
        FragmentTelegramTestTitleBinding fragmentTelegramTestTitleBinding2 = this.binding;
        if (fragmentTelegramTestTitleBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentTelegramTestTitleBinding2.recycler.setVisibility(View.VISIBLE);
        Context context = getContext();
        // A new adapter is built on every call, replacing the previous list; the wildcard list is
        // cast to List<TelegramModel> for its constructor.
        this.telegramAdapter = new TelegramAdapter(context, (List<TelegramModel>) telegramModelList, new PermissionResultDispatcher(this, 27));
        Context context2 = getContext();
        // Vertical and not reversed, so items appear top to bottom in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context2, RecyclerView.VERTICAL, false);

        FragmentTelegramTestTitleBinding fragmentTelegramTestTitleBinding3 = this.binding;
        // Each read of binding repeats the null check and throws
        // UninitializedPropertyAccessException if onCreateView has not built it.
        if (fragmentTelegramTestTitleBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentTelegramTestTitleBinding3.recycler.setLayoutManager(layoutManager);

        FragmentTelegramTestTitleBinding fragmentTelegramTestTitleBinding4 = this.binding;
        if (fragmentTelegramTestTitleBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TelegramAdapter telegramAdapter = this.telegramAdapter;
        if (telegramAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("telegramAdapter");
            throw null;
        }
        fragmentTelegramTestTitleBinding4.recycler.setAdapter(telegramAdapter);
    }

    @Override
    public void showNoData() {
        FragmentTelegramTestTitleBinding fragmentTelegramTestTitleBinding = this.binding;
        if (fragmentTelegramTestTitleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reverse of showTelegramList: recycler hidden, no-data layout shown, with the adapter
        // left in place.
        fragmentTelegramTestTitleBinding.recycler.setVisibility(View.GONE);
        FragmentTelegramTestTitleBinding fragmentTelegramTestTitleBinding2 = this.binding;
        if (fragmentTelegramTestTitleBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentTelegramTestTitleBinding2.noDataLayout.setVisibility(View.VISIBLE);
    }
}
