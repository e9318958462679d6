package sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;
import layouts.FolderCourseLayoutBinding;
import script.ScriptState;

/**
 * Binding of the pricing-plans bottom sheet; QuizListFragment builds one for its quiz list. The
 * same class is also the object rule scripts change (see app.ui.binding.ServiceProvider), whose
 * state they roll back after a failed rule.
 */
public final class BottomSheetCourseBinding implements ViewBinding {
    /** Which layout the holder was built for, as its builder numbers it; bind gives 0. */
    public final int variant;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Set only by bind's form; null in the quiz-list form.
     */
    public final RecyclerView recyclerView;

    public final RecyclerView pricingPlansRecycler;

    /**
     * Set only in the quiz-list form; null when built by bind.
     */
    public final FolderCourseLayoutBinding noDataLayout;

    public final RecyclerView quizListRecycler;

    /** The rules' role: the variables the rule scripts have set. */
    public ScriptState state = new ScriptState();

    /**
     * The form that bind builds: the two recyclers are set, and noDataLayout and quizListRecycler
     * stay null.
     */
    private BottomSheetCourseBinding(LinearLayout rootView, RecyclerView recyclerView,
            RecyclerView pricingPlansRecycler) {
        this.variant = 0;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.pricingPlansRecycler = pricingPlansRecycler;
        this.noDataLayout = null;
        this.quizListRecycler = null;
    }

    /**
     * The quiz-list form: noDataLayout and quizListRecycler are set, and the two pricing recyclers
     * stay null.
     */
    public BottomSheetCourseBinding(LinearLayout rootView, FolderCourseLayoutBinding noDataLayout,
            RecyclerView quizListRecycler, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.recyclerView = null;
        this.pricingPlansRecycler = null;
        this.noDataLayout = noDataLayout;
        this.quizListRecycler = quizListRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params on the layout's root tag are not resolved against a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached, so parent only supplies layout params, then attaches with addView.
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static BottomSheetCourseBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the missing view's id, skipping the
        // return.
        missingId: {
            id = R.id.pricing_plans_recycler;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.pricing_plans_recycler;
            RecyclerView pricingPlansRecycler = rootView.findViewById(id);
            if (pricingPlansRecycler == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
            return new BottomSheetCourseBinding((LinearLayout) rootView, recyclerView,
                    pricingPlansRecycler);
        }
        // getResourceName gives the full package:type/name, so the message names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
