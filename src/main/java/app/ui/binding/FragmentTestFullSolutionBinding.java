/*
 * Wraps the full-solution layout's views so callers get typed references instead of repeated id
 * lookups. The inflate overloads build the view tree and pass its root to bind. bind resolves
 * thirteen child views by id and hands them, with the root, to the constructor. A binding is
 * produced only when every lookup succeeds; otherwise bind throws, naming the first id it could
 * not find. The object holds nothing but these final references, so it stays valid as long as the
 * inflated tree does.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * Binding of fragment_test_full_solution as TestFullSolutionFragment reads it: the question, its
 * solution (as web text or as maths), the option list and the navigation.
 */
public final class FragmentTestFullSolutionBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    public final TextView next;

    public final TextView previous;

    public final ImageView questionImage;

    public final ImageView questionImage2;

    public final ImageView questionImage3;

    /**
     * bind finds this as an AdvancedWebView but it is kept under the plain View type, so callers
     * must cast it to use web-view methods; solutionText is handled the same way.
     */
    public final View questionText;

    public final MathView questionTextMaths;

    public final ImageView solutionImage1;

    public final ImageView solutionImage2;

    public final View solutionText;

    public final MathView solutionTextMaths;

    public final RecyclerView testOptionList;

    public final TextView viewVideoSolution;

    /**
     * Stores the references as given, without checks; bind is the path that makes sure none of
     * them is null.
     */
    public FragmentTestFullSolutionBinding(NestedScrollView rootView, TextView next,
            TextView previous, ImageView questionImage, ImageView questionImage2,
            ImageView questionImage3, View questionText, MathView questionTextMaths,
            ImageView solutionImage1, ImageView solutionImage2, View solutionText,
            MathView solutionTextMaths, RecyclerView testOptionList, TextView viewVideoSolution) {
        this.rootView = rootView;
        this.next = next;
        this.previous = previous;
        this.questionImage = questionImage;
        this.questionImage2 = questionImage2;
        this.questionImage3 = questionImage3;
        this.questionText = questionText;
        this.questionTextMaths = questionTextMaths;
        this.solutionImage1 = solutionImage1;
        this.solutionImage2 = solutionImage2;
        this.solutionText = solutionText;
        this.solutionTextMaths = solutionTextMaths;
        this.testOptionList = testOptionList;
        this.viewVideoSolution = viewVideoSolution;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestFullSolutionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container and the result is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestFullSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag passed to the inflater is always false, and the root is added to the
        // parent afterwards. The returned binding's root is therefore the inflated layout root,
        // not the parent that the inflater would return when attaching.
        View root = inflater.inflate(R.layout.fragment_test_full_solution, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static FragmentTestFullSolutionBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a break leaves the labeled block, it still
        // names the missing view, which the error message below reports.
        int id;
        // Labeled block used as a jump target: any failed lookup breaks out to the error path, and
        // only reaching the end of the block returns a binding.
        missingId: {
            id = R.id.next;
            TextView next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }

            id = R.id.previous;
            TextView previous = rootView.findViewById(id);
            if (previous == null) {
                break missingId;
            }

            id = R.id.question_image;
            ImageView questionImage = rootView.findViewById(id);
            if (questionImage == null) {
                break missingId;
            }

            id = R.id.question_image2;
            ImageView questionImage2 = rootView.findViewById(id);
            if (questionImage2 == null) {
                break missingId;
            }

            id = R.id.question_image3;
            ImageView questionImage3 = rootView.findViewById(id);
            if (questionImage3 == null) {
                break missingId;
            }

            id = R.id.question_text;
            // Assigned to its concrete type, so a view with this id but of another class fails
            // here with ClassCastException rather than later at use.
            AdvancedWebView questionText = rootView.findViewById(id);
            if (questionText == null) {
                break missingId;
            }

            id = R.id.question_text_maths;
            MathView questionTextMaths = rootView.findViewById(id);
            if (questionTextMaths == null) {
                break missingId;
            }

            id = R.id.solutionImage1;
            ImageView solutionImage1 = rootView.findViewById(id);
            if (solutionImage1 == null) {
                break missingId;
            }

            id = R.id.solutionImage2;
            ImageView solutionImage2 = rootView.findViewById(id);
            if (solutionImage2 == null) {
                break missingId;
            }

            id = R.id.solution_text;
            AdvancedWebView solutionText = rootView.findViewById(id);
            if (solutionText == null) {
                break missingId;
            }

            id = R.id.solution_text_maths;
            MathView solutionTextMaths = rootView.findViewById(id);
            if (solutionTextMaths == null) {
                break missingId;
            }

            id = R.id.test_option_list;
            RecyclerView testOptionList = rootView.findViewById(id);
            if (testOptionList == null) {
                break missingId;
            }

            id = R.id.view_video_solution;
            TextView viewVideoSolution = rootView.findViewById(id);
            if (viewVideoSolution == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a NestedScrollView; a root of
            // another type passed to bind throws ClassCastException.
            return new FragmentTestFullSolutionBinding((NestedScrollView) rootView, next, previous,
                    questionImage, questionImage2, questionImage3, questionText, questionTextMaths,
                    solutionImage1, solutionImage2, solutionText, solutionTextMaths,
                    testOptionList, viewVideoSolution);
        }
        // Converts the numeric id into its package:type/entry resource name, so a missing next
        // view is reported with the entry name next.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException whose message is the fixed prefix followed by the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
