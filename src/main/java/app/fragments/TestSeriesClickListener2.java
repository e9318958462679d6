/*
 * Handles two taps on an OverViewFragment, selected by kind. Kind 0 switches to the home fragment
 * and starts TestSeriesActivity. Any other value reads the stored quiz solutions and adds a
 * SolutionsFragment showing them.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TestSeriesActivity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import com.tornevo.core.utils.FragmentHelper;

public final class TestSeriesClickListener2 implements View.OnClickListener {
    public final int kind;
    public final OverViewFragment owner;

    public TestSeriesClickListener2(OverViewFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.openHomeFragment();
                this.owner.startActivity(new Intent(this.owner.context, TestSeriesActivity.class));
                return;
            default:
                OverViewFragment owner = this.owner;
                // The solutions are stored as JSON in preferences. The default empty string makes
                // Gson return null, which the check below treats the same as an empty list.
                String json = owner.preferences.getString("CURRENT_QUIZ_DATA", "");
                Type type = new QuizSolutionTypeToken().getType();
                List list = (List) new Gson().fromJson(json, type);
                if (list == null || list.isEmpty()) {
                    Toast.makeText(owner.context, "No solutions available right now", Toast.LENGTH_SHORT).show();
                }
                // The solutions fragment is added whether or not the toast was shown, so in that
                // case it receives the null or empty list.
                FragmentHelper.AddFragment(owner.context, owner.containerId, new SolutionsFragment(list), "QuizSolutionsFragment");
                return;
        }
    }
}
