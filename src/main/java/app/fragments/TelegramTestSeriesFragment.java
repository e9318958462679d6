/*
 * Lists Telegram entries in a fragment. onCreateView inflates the layout and checks its four
 * required children into a CourseUpsellDialogBinding. onViewCreated asks a TelegramViewModel to
 * fetch, passing this fragment as the TelegramListView that receives the answer. showNoData hides
 * headerView and shows rootLayout, while showTelegramList does the reverse and fills headerView
 * with a new adapter. Tapping an item opens that entry's link through AppUtils, using the host.
 */
package app.fragments;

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

import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.bharticoncept.R;

import app.adapter.TelegramAdapter;
import app.callbacks.RefreshListener;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.CourseUpsellDialogBinding;
import app.util.AppUtils;
import app.view.TelegramListView;

import java.util.LinkedHashMap;
import java.util.List;

public final class TelegramTestSeriesFragment extends BasePaymentFragment implements TelegramListView, TelegramAdapter.TelegramListener {
    public static final int PAGE_TYPE = 0;
    /**
     * Assigned in onCreateView, so the view callbacks below require the view to exist when the
     * fetch answers.
     */
    public CourseUpsellDialogBinding binding;
    public TelegramAdapter telegramAdapter;
    /**
     * A raw map that is emptied whenever the view is destroyed.
     */
    public LinkedHashMap fetchedMap = new LinkedHashMap<>();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so each fragment instance gets its own TelegramViewModel.
        TelegramViewModel telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        // Starts the request as soon as the view exists, so showNoData or showTelegramList can run
        // only after binding has been set.
        telegramViewModel.fetch(this, "-1", "3");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptied with each destroyed view, so a recreated view starts with an empty map.
        fetchedMap.clear();
    }

    @Override
    public final void showNoData() {
        binding.headerView.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showTelegramList(List<? extends TelegramModel> telegramModelList) {
        binding.rootLayout.setVisibility(View.GONE);
        binding.headerView.setVisibility(View.VISIBLE);
        // Each call builds a new adapter around the given list and replaces the previous one.
        this.telegramAdapter = new TelegramAdapter(getContext(), (List<TelegramModel>) telegramModelList, new RefreshListener(this, 26));
        ((RecyclerView) binding.headerView).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.headerView).setAdapter(telegramAdapter);
    }

    @Override
    public final void onItemClick(TelegramModel telegramModel) {
        // The entry's link and the host from the base fragment go to AppUtils.openTelegram.
        AppUtils.openTelegram(telegramModel.getLink(), host);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated with a null parent, so any layout parameters on the XML root are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_telegram_test_series, null, false);
        // i always holds the id being looked up, so the exception at the end names the view that
        // was not found.
        int i = R.id.no_data_image;
        ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data_image);
        if (noDataImage != null) {
            i = R.id.no_data_layout;
            LinearLayout noDataLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                i = R.id.no_data_text;
                TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.no_data_text);
                if (noDataText != null) {
                    i = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        // The layout's root must be a RelativeLayout. A binding is stored only
                        // when all four lookups succeeded.
                        binding = new CourseUpsellDialogBinding((RelativeLayout) view, noDataImage, noDataLayout, noDataText, recycler);
                        return binding.getRoot();
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null, with i naming the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
