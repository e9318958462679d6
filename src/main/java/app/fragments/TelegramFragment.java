/*
 * Inflates the list and the no-data views in onCreateView, then asks a TelegramViewModel scoped to
 * this fragment for the course's links, passing the fragment as the list view. showNoData and
 * showTelegramList switch which of the two views is visible, and taps on an item come back through
 * onItemClick.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TelegramAdapter;
import app.util.AppUtils;
import app.view.TelegramListView;

import com.bharticoncept.R;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TelegramViewModel;

import java.util.List;

/**
 * The Telegram tab of a bought course: the course's Telegram links (arguments: "courseid"), each
 * opened in Telegram when tapped, or the no-data layout when there are none.
 */
public final class TelegramFragment extends BasePaymentFragment implements TelegramListView, TelegramAdapter.TelegramListener {
    public RecyclerView recycler;
    public LinearLayout noDataLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telegram_test_series, container, false);
        recycler = view.findViewById(R.id.recycler);
        noDataLayout = view.findViewById(R.id.no_data_layout);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments the course id is null and is still passed to the fetch.
        String courseId = getArguments() != null ? getArguments().getString("courseid") : null;
        // Item type "1" is a course, as in the purchases list.
        new ViewModelProvider(this).get(TelegramViewModel.class).fetch(this, courseId, "1");
    }

    @Override
    public void showNoData() {
        recycler.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTelegramList(List<? extends TelegramModel> telegramModelList) {
        noDataLayout.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);
        // The layout manager and a new adapter are set on every delivered list, replacing any
        // earlier one.
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The wildcard list is cast, not copied, so the adapter holds the very list it was given.
        recycler.setAdapter(new TelegramAdapter(getContext(), (List<TelegramModel>) telegramModelList, this));
    }

    @Override
    public void onItemClick(TelegramModel telegramModel) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        AppUtils.openTelegram(telegramModel.getLink(), requireActivity());
    }
}
