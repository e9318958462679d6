package fragments;

import androidx.fragment.app.Fragment;

/** The current-affairs page; pull-to-refresh calls refresh. */
public class CurrentAffairsFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    /** Loads the page again; this page has nothing of its own to reload. */
    public void refresh() {
    }
}
