/*
 * Handles a click by switching on the kind fixed at construction, and the kind also decides what
 * type the stored target is cast to. Kind 0 plays a solution video, kind 1 retries loading or
 * shows the offline state, and kind 2 reveals the payments layout. Kind 3 does nothing, kind 4
 * forwards to ClickHandler, and any other kind runs a ClickAction. A kind and target that don't
 * match only fail, with a ClassCastException, when the view is clicked.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.bharticoncept.R;

import actions.ClickAction;
import app.ui.binding.PaymentsBinding;
import handlers.ClickHandler;
import app.util.AppUtils;

public final class ResultClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ResultClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TestFullSolutionFragment questionSolutionsHolder = (TestFullSolutionFragment) this.target;
                // YouTube links open the YouTube player with only the extracted video id. Any
                // other URL goes to the ExoPlayer activity as a bundle with an empty title.
                if (AppUtils.isYoutubeUrl(questionSolutionsHolder.solution.getSolutionVideo())) {
                    Intent intent = new Intent(questionSolutionsHolder.context, YoutubePlayer2Activity.class);
                    intent.putExtra("videoId", AppUtils.extractYoutubeId(questionSolutionsHolder.solution.getSolutionVideo()));
                    intent.putExtra("title", "");
                    questionSolutionsHolder.startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(questionSolutionsHolder.context, CustomExoPlayerActivity.class);
                intent2.putExtra("model", new CustomExoPlayerBundle(questionSolutionsHolder.solution.getSolutionVideo(), ""));
                questionSolutionsHolder.startActivity(intent2);
                return;
            case 1:
                TestTermsFragment testTermsFragment = (TestTermsFragment) this.target;
                // With a connection, the host (which must be a TestActivity) reloads. Without one,
                // the refresh spinner stops and, of the three views, only the no-internet message
                // stays visible.
                if (AppUtils.isNetworkAvailable(testTermsFragment.hostActivity)) {
                    ((TestActivity) testTermsFragment.hostActivity).retryLoading();
                    return;
                }
                testTermsFragment.refreshLayout.setRefreshing(false);
                testTermsFragment.noInternetText.setText(testTermsFragment.hostActivity.getResources().getString(R.string.no_internet_));
                testTermsFragment.noDataText.setVisibility(View.GONE);
                testTermsFragment.noInternetText.setVisibility(View.VISIBLE);
                testTermsFragment.contentLayout.setVisibility(View.GONE);
                return;
            case 2:
                CoursePurchaseFragment courseDetailFragment3 = (CoursePurchaseFragment) this.target;
                PaymentsBinding paymentsBinding = courseDetailFragment3.paymentsBinding;
                paymentsBinding.paymentsLayout.setVisibility(View.VISIBLE);
                return;
            case 3:
                // The full-screen button of the library's StyledPlayerControlView: its toggle is
                // private to the library view, which handles that button's clicks itself.
                return;
            case 4:
                ClickHandler.onViewClicked((ClickHandler) this.target, view);
                return;
            // Every kind below 0 or above 4 lands here, so the target must then be a ClickAction.
            default:
                ((ClickAction) this.target).perform();
                return;
        }
    }
}
