/*
 * Shows the top scorers of one test. The test id comes from the constructor or, after recreation,
 * from the saved state, and a TestViewModel is asked for that test's scorers each time the
 * fragment resumes. The answer arrives through the view model's topScorers LiveData, observed for
 * the view's lifetime, which swaps the empty view for the list.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.viewmodel.TestViewModel;
import com.bharticoncept.R;

import app.adapter.TopScorersAdapter;
import app.util.AppUtils;
import app.view.PlaceholderView;
import timber.log.Timber;

public class TopScorersFragment extends BasePaymentFragment implements PlaceholderView {

    LinearLayout ll;
    RecyclerView topScorersList;
    TopScorersAdapter adapter;

    SharedPreferences prefs;

    String testId;

    TestViewModel viewModel;

    /**
     * testId is set through this constructor; when the system recreates the fragment through the
     * no-argument form, it is restored from the saved instance state.
     */
    public TopScorersFragment(String testId){
        this.testId = testId;
    }
    public TopScorersFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved id is used only when none came from the constructor, so a constructor value
        // wins.
        if (savedInstanceState != null && testId == null) {
            testId = savedInstanceState.getString("testId");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("testId", testId);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_top_scorers, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen fetches again; viewModel is already set
        // because onViewCreated runs before onResume.
        viewModel.fetchTopScorers(testId, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        prefs = AppUtils.getAppPreferences(getActivity());
        topScorersList = (RecyclerView) view.findViewById(R.id.top_scorers);
        ll = (LinearLayout) view.findViewById(R.id.no_items);
        // Until the first answer arrives, the empty view is shown and the list is hidden.
        ll.setVisibility(View.VISIBLE);
        topScorersList.setVisibility(View.GONE);
        // Logs the stored TOP_SCORERS_LIST string at error level, or an empty string when the key
        // is absent.
        Timber.e(prefs.getString("TOP_SCORERS_LIST",""));
        // The scorers the server answers replace the empty view; an empty list keeps it.
        topScorersList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Observing with the view lifecycle owner drops the observer when the view is destroyed;
        // each emission builds a new adapter for the whole list.
        viewModel.topScorers.observe(getViewLifecycleOwner(), scorers -> {
            adapter = new TopScorersAdapter(getActivity(), scorers);
            topScorersList.setAdapter(adapter);
            ll.setVisibility(scorers.isEmpty() ? View.VISIBLE : View.GONE);
            topScorersList.setVisibility(scorers.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }

}
