/*
 * Handles clicks for an OverViewFragment, with the action picked by the int given at construction.
 * Mode 0 navigates back. Any other value shows the fragment's progress dialog and asks the quiz
 * view model for the top scorers of the fragment's quiz, with the fragment passed in as the
 * receiver.
 */
package app.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final OverViewFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // When finishActivityOnBack is set, the hosting activity is closed. Otherwise the
                // activity's fragment manager pops its back stack. If that lookup throws
                // NullPointerException, the fragment's parent manager is popped instead.
                if (fragment.finishActivityOnBack) {
                    fragment.getActivity().finish();
                } else {
                    try {
                        ((FragmentActivity) fragment.context).getSupportFragmentManager().popBackStack();
                    } catch (NullPointerException ignored) {
                        fragment.getParentFragmentManager().popBackStack();
                    }
                }
                break;
            }
            default: {
                fragment.progressDialog.setMessage("Loading Top Scorers ...");
                fragment.progressDialog.show();
                fragment.quizMainViewModel.fetchQuizTopScorers(fragment.quizId, fragment);
                break;
            }
        }
    }

    public NavigationClickListener(OverViewFragment overViewFragment, int i) {
        mode = i;
        fragment = overViewFragment;
    }
}
