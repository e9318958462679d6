/*
 * Gives typed access to the quiz list and the no-data include of fragment_course_quiz. inflate
 * builds the view tree and passes its root to bind. bind looks up no_data_layout and then
 * quiz_list_recycler, wraps the first in its own NoDataLayoutBinding and builds the holder. If a
 * view is missing, it throws with the name of the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.layouts.NoDataLayoutBinding;
import com.bharticoncept.R;

/**
 * Binding of fragment_course_quiz: the quiz list and its no-data include.
 */
public final class FragmentCourseQuizBinding implements ViewBinding {
    /** Which layout the holder was built for, as its builder numbers it; bind gives 0. */
    public final int variant;

    @NonNull
    public final LinearLayout rootView;

    public final NoDataLayoutBinding noItem;

    public final RecyclerView quizListRecycler;

    /**
     * Used by bind; the public constructor below lets other code set variant itself.
     */
    private FragmentCourseQuizBinding(LinearLayout rootView, NoDataLayoutBinding noItem,
            RecyclerView quizListRecycler) {
        this.variant = 0;
        this.rootView = rootView;
        this.noItem = noItem;
        this.quizListRecycler = quizListRecycler;
    }

    public FragmentCourseQuizBinding(LinearLayout rootView, NoDataLayoutBinding noItem,
            RecyclerView quizListRecycler, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.noItem = noItem;
        this.quizListRecycler = quizListRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters here; attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_course_quiz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static FragmentCourseQuizBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the error path can name it; for example, if only the
        // list is absent, it holds R.id.quiz_list_recycler at the break.
        int id;
        missingId: {
            id = R.id.no_data_layout;
            View noItemView = rootView.findViewById(id);
            if (noItemView == null) {
                break missingId;
            }
            // The include's root view is handed to NoDataLayoutBinding.bind, which yields the
            // nested binding stored in noItem.
            NoDataLayoutBinding noItem = NoDataLayoutBinding.bind(noItemView);

            id = R.id.quiz_list_recycler;
            RecyclerView quizListRecycler = rootView.findViewById(id);
            if (quizListRecycler == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentCourseQuizBinding((LinearLayout) rootView, noItem, quizListRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
