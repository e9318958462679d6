package app.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.CurrentAffairBytesAdapter;
import app.view.CurrentAffairsCallback;

import com.tornevo.core.adapter.ByteVerticalViewPager;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows current-affairs bytes in a vertical pager, adding each fetched page to one growing list.
 */
public class CurrentAffairsBytesFragment extends BasePaymentFragment implements CurrentAffairsCallback {

    public Context context;
    public ByteVerticalViewPager viewPager;
    public CurrentAffairsViewModel viewModel;

    public int currentPosition = 0;
    public ArrayList<CurrentAffairBytesModel> items = new ArrayList<>();

    public LinearLayout goToTopLayout;
    public LinearLayout swipeUpLayout;

    public boolean noMoreData = false;

    public CurrentAffairBytesAdapter adapter;
    public CurrentAffairsBytesFragment fragment;

    @Override
    public void showAffairs(final List<CurrentAffairBytesModel> list) {
        // An empty page marks the end of the feed, but items already loaded are kept and the pager
        // is rebuilt anyway.
        if (list.size() == 0) noMoreData = true;
        items.addAll(list);
        // A new adapter is built over the whole accumulated list on every page, so the pager is
        // reset and then moved back to currentPosition to keep the reader's place.
        // The place to keep is the page the reader is on when the page arrives, not the one built ahead.
        currentPosition = viewPager.getCurrentItem();
        adapter = new CurrentAffairBytesAdapter((Activity) context, fragment, items);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_affairs_byte, container, false);
        fragment = this;
        viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        viewPager = view.findViewById(R.id.vertical_view_pager);
        goToTopLayout = view.findViewById(R.id.go_to_top);
        swipeUpLayout = view.findViewById(R.id.swipe_up);

        // The first request starts at offset 0; later pages append to items through showAffairs.
        viewModel.currentAffairBytes(fragment, 0);
        swipeUpLayout.setVisibility(View.VISIBLE);

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                swipeUpLayout.setVisibility(View.GONE);
                // Returning false leaves the event unconsumed, so the pager still receives the
                // swipe after the hint is hidden.
                return false;
            }
        });

        goToTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This clears what is loaded and returns the pager to the top before requesting
                // offset 0 again, so the first page starts a fresh list.
                items.clear();
                noMoreData = false;
                if (adapter != null) adapter.notifyDataSetChanged();
                viewPager.setCurrentItem(0);
                viewModel.currentAffairBytes(fragment, 0);
                goToTopLayout.setVisibility(View.GONE);
            }
        });

        return view;
    }

}
