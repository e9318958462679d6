package app.fragments;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.utils.FragmentHelper;

import java.util.List;

/**
 * The buttons of a quiz's result overview: 0 opens the test series, any other value shows the
 * solutions of every question, whatever its answer, over the overview.
 */
public final class OverViewButtonListener implements View.OnClickListener {
    public final OverViewFragment fragment;
    public final int mode;

    public OverViewButtonListener(OverViewFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // fragment.context must be set before the click, since it starts the activity.
                fragment.startActivity(new Intent(fragment.context, TestSeriesActivity.class));
                return;
            default:
                // The combined group holds every question once, in the quiz's order.
                List<QuizQuestionsModel> questions = fragment.attemptMap.get(AttemptType.combined);
                // Added rather than replaced, under the tag "SolutionsFragment". If the map holds
                // no combined group, null is passed to SolutionsFragment.
                FragmentHelper.AddFragment(fragment.context, fragment.containerId, new SolutionsFragment(questions), "SolutionsFragment");
        }
    }
}
