package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.text.DecimalFormat;

import app.adapter.ClickDispatcher;
import app.adapter.SectionResultAdapter;
import app.util.AppUtils;

/**
 * The overview tab of a test's result: the score out of the total, the correct, incorrect and
 * unattempted counts, the time taken, the rank the server gives the score, and one row a section
 * (SectionResultAdapter). When the test picked in the test series view model has a Telegram link,
 * a button opens it (ClickDispatcher action 23).
 */
public class VideoFragment extends BasePaymentFragment {
    public Context context;
    public TestSeriesViewModel testSeriesViewModel;
    public OverviewEntity overview;

    public VideoFragment() {
        this.overview = new OverviewEntity();
    }

    /** The overview is kept as an argument too, so a fragment recreated by the system reads it back. */
    public VideoFragment(OverviewEntity overview) {
        this.overview = overview;
        Bundle args = new Bundle();
        args.putSerializable("overview", overview);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_overview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        if (getArguments() != null)
            overview = (OverviewEntity) getArguments().getSerializable("overview");
        SectionResultAdapter sectionAdapter = new SectionResultAdapter(overview.sectionOverviewEntityArrayList);

        ((TextView) view.findViewById(R.id.overview_score)).setText(getString(R.string.overview_score,
                new DecimalFormat("0.##").format(overview.score), overview.total));
        ((TextView) view.findViewById(R.id.overview_correct)).setText(getString(R.string.overview_count,
                getString(R.string.correct_), overview.correct));
        ((TextView) view.findViewById(R.id.overview_incorrect)).setText(getString(R.string.overview_count,
                getString(R.string.incorrect_), overview.incorrect));
        ((TextView) view.findViewById(R.id.overview_unattempted)).setText(getString(R.string.overview_count,
                getString(R.string.unattempted_), overview.unattempted));
        ((TextView) view.findViewById(R.id.overview_time)).setText(getString(R.string.overview_time,
                sectionAdapter.formatDuration(overview.totalTimeConsumed)));

        RecyclerView sections = view.findViewById(R.id.overview_sections);
        sections.setLayoutManager(new LinearLayoutManager(context));
        sections.setAdapter(sectionAdapter);

        TestTitleModel test = testSeriesViewModel.getSelectedTestTitle();
        // The rank of this score among everyone's who took the test, as the server answers it.
        TestViewModel testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        TextView rank = view.findViewById(R.id.overview_rank);
        testViewModel.rank.observe(getViewLifecycleOwner(), answer -> {
            rank.setVisibility(View.VISIBLE);
            rank.setText(getString(R.string.overview_rank, answer.getRank(), answer.getTotal()));
        });
        if (test != null) {
            testViewModel.fetchTestRank(test, overview.score);
        }
        Button telegram = view.findViewById(R.id.overview_telegram);
        if (test != null && !AppUtils.isNullOrEmpty(test.getTelegramLink())) {
            telegram.setVisibility(View.VISIBLE);
            telegram.setOnClickListener(new ClickDispatcher(this, test, 23));
        }
    }
}
