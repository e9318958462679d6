package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.AllRecordsAdapter;
import app.adapter.TelegramAdapter;
import app.fragments.GeneralProfileFragment;
import app.fragments.QuizTestSeriesFragment2;
import app.fragments.RecentClassesFragment;
import app.fragments.TelegramTestSeriesFragment;
import app.fragments.TestTitleFragment;

import com.tornevo.core.model.TelegramModel;

/**
 * Pull-to-refresh and item callbacks of a few screens; kind picks the screen: 13 reloads the
 * profile, 21 and 22 reload a test title screen's titles, 23 reloads the recent classes from
 * the start, 26 passes a tapped Telegram group on to its screen.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, TelegramAdapter.TelegramListener {
    public final Object target;
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 13:
                ((GeneralProfileFragment) target).loadUserDetails();
                return;
            case 21:
                // The titles are fetched now; the screen's onRefresh only marks a fetch for the
                // next resume (after a test is opened).
                ((TestTitleFragment) target).fetchTitles();
                return;
            case 22:
                ((QuizTestSeriesFragment2) target).fetchTitles();
                return;
            case 23: {
                RecentClassesFragment fragment = (RecentClassesFragment) target;
                // The rows are dropped before the reload, so stale classes are not shown while
                // the first page loads.
                AllRecordsAdapter adapter = fragment.adapter;
                int count = adapter.getItemCount();
                adapter.records.clear();
                adapter.notifyItemRangeRemoved(0, count);
                fragment.recordedViewModel.getRecentClasses(fragment, 0);
                return;
            }
            default:
        }
    }

    @Override
    public void onItemClick(TelegramModel item) {
        if (kind == 26) {
            ((TelegramTestSeriesFragment) target).onItemClick(item);
        }
    }
}
