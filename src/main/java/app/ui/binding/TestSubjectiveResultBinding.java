/*
 * Serves two layouts with one holder: a test row, whose eighteen child views bind finds by id, and
 * a result screen with five section slots, whose views can only be supplied through the
 * LinearLayout constructor. Each constructor fills its own group of fields and nulls the other, so
 * which fields are usable depends on how the holder was made. inflate always loads
 * element_test_title and goes through bind, whose private constructor casts the root to CardView
 * for the card field. A missing child id stops bind with a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of element_test_title (a test row with its attempt, result and solution actions), also
 * the holder of the subjective test result screen.
 */
public final class TestSubjectiveResultBinding implements ViewBinding {
    /**
     * Typed as ViewGroup because the row form has a CardView root and the result form a
     * LinearLayout root.
     */
    @NonNull
    public final ViewGroup rootView;

    /** The root view, under the name some readers use. */
    public final View root;

    /** The root view, under the name some readers use. */
    public final CardView card;

    /**
     * This field through viewPdf form the test row group; bind and the CardView constructor set
     * them, and they are null on a result screen holder.
     */
    public final LinearLayout attempt;

    public final TextView attemptText;

    public final TextView attempts;

    public final ImageView image;

    public final ImageView lock;

    public final TextView marks;

    public final TextView minutes;

    public final TextView name;

    public final TextView questions;

    public final LinearLayout reattempt;

    public final LinearLayout report;

    public final LinearLayout solution;

    public final View space;

    public final TextView subtitle;

    public final TextView testStatus;

    public final LinearLayout upcomingLayout;

    public final TextView upcomingText;

    public final LinearLayout viewPdf;

    /**
     * This field through viewResult form the result screen group; only the LinearLayout
     * constructor sets them, and they are null on any row holder.
     */
    public final TextView attemptedOn;

    public final TextView marksObtained;

    public final TextView resultDate;

    /**
     * The five section slots are separate numbered fields rather than a collection, so code that
     * walks sections must address each field by its own name.
     */
    public final LinearLayout sectionLayout1;

    public final LinearLayout sectionLayout2;

    public final LinearLayout sectionLayout3;

    public final LinearLayout sectionLayout4;

    public final LinearLayout sectionLayout5;

    public final TextView sectionMarks1;

    public final TextView sectionMarks2;

    public final TextView sectionMarks3;

    public final TextView sectionMarks4;

    public final TextView sectionMarks5;

    public final TextView sectionName1;

    public final TextView sectionName2;

    public final TextView sectionName3;

    public final TextView sectionName4;

    public final TextView sectionName5;

    public final TextView viewResult;

    /**
     * bind's constructor: the card cast means a root that is not a CardView fails with
     * ClassCastException here, even after all eighteen lookups succeeded.
     */
    private TestSubjectiveResultBinding(ViewGroup rootView, LinearLayout attempt,
            TextView attemptText, TextView attempts, ImageView image, ImageView lock,
            TextView marks, TextView minutes, TextView name, TextView questions,
            LinearLayout reattempt, LinearLayout report, LinearLayout solution, View space,
            TextView subtitle, TextView testStatus, LinearLayout upcomingLayout,
            TextView upcomingText, LinearLayout viewPdf) {
        this.rootView = rootView;
        this.root = rootView;
        this.card = (CardView) rootView;
        this.attempt = attempt;
        this.attemptText = attemptText;
        this.attempts = attempts;
        this.image = image;
        this.lock = lock;
        this.marks = marks;
        this.minutes = minutes;
        this.name = name;
        this.questions = questions;
        this.reattempt = reattempt;
        this.report = report;
        this.solution = solution;
        this.space = space;
        this.subtitle = subtitle;
        this.testStatus = testStatus;
        this.upcomingLayout = upcomingLayout;
        this.upcomingText = upcomingText;
        this.viewPdf = viewPdf;
        this.attemptedOn = null;
        this.marksObtained = null;
        this.resultDate = null;
        this.sectionLayout1 = null;
        this.sectionLayout2 = null;
        this.sectionLayout3 = null;
        this.sectionLayout4 = null;
        this.sectionLayout5 = null;
        this.sectionMarks1 = null;
        this.sectionMarks2 = null;
        this.sectionMarks3 = null;
        this.sectionMarks4 = null;
        this.sectionMarks5 = null;
        this.sectionName1 = null;
        this.sectionName2 = null;
        this.sectionName3 = null;
        this.sectionName4 = null;
        this.sectionName5 = null;
        this.viewResult = null;
    }

    /**
     * Row form for callers that already hold the views; card is taken as given rather than derived
     * from the root.
     */
    public TestSubjectiveResultBinding(CardView rootView, LinearLayout attempt,
            TextView attemptText, TextView attempts, ImageView image, ImageView lock,
            CardView card, TextView marks, TextView minutes, TextView name, TextView questions,
            LinearLayout reattempt, LinearLayout report, LinearLayout solution, View space,
            TextView subtitle, TextView testStatus, LinearLayout upcomingLayout,
            TextView upcomingText, LinearLayout viewPdf) {
        this.rootView = rootView;
        this.root = rootView;
        this.card = card;
        this.attempt = attempt;
        this.attemptText = attemptText;
        this.attempts = attempts;
        this.image = image;
        this.lock = lock;
        this.marks = marks;
        this.minutes = minutes;
        this.name = name;
        this.questions = questions;
        this.reattempt = reattempt;
        this.report = report;
        this.solution = solution;
        this.space = space;
        this.subtitle = subtitle;
        this.testStatus = testStatus;
        this.upcomingLayout = upcomingLayout;
        this.upcomingText = upcomingText;
        this.viewPdf = viewPdf;
        this.attemptedOn = null;
        this.marksObtained = null;
        this.resultDate = null;
        this.sectionLayout1 = null;
        this.sectionLayout2 = null;
        this.sectionLayout3 = null;
        this.sectionLayout4 = null;
        this.sectionLayout5 = null;
        this.sectionMarks1 = null;
        this.sectionMarks2 = null;
        this.sectionMarks3 = null;
        this.sectionMarks4 = null;
        this.sectionMarks5 = null;
        this.sectionName1 = null;
        this.sectionName2 = null;
        this.sectionName3 = null;
        this.sectionName4 = null;
        this.sectionName5 = null;
        this.viewResult = null;
    }

    /**
     * Result screen form: card and every row field are null, so code shared with the row layout
     * must check which group is set.
     */
    public TestSubjectiveResultBinding(LinearLayout rootView, TextView attemptedOn,
            TextView marksObtained, TextView resultDate, LinearLayout sectionLayout1,
            LinearLayout sectionLayout2, LinearLayout sectionLayout3, LinearLayout sectionLayout4,
            LinearLayout sectionLayout5, TextView sectionMarks1, TextView sectionMarks2,
            TextView sectionMarks3, TextView sectionMarks4, TextView sectionMarks5,
            TextView sectionName1, TextView sectionName2, TextView sectionName3,
            TextView sectionName4, TextView sectionName5, TextView viewResult) {
        this.rootView = rootView;
        this.root = rootView;
        this.card = null;
        this.attempt = null;
        this.attemptText = null;
        this.attempts = null;
        this.image = null;
        this.lock = null;
        this.marks = null;
        this.minutes = null;
        this.name = null;
        this.questions = null;
        this.reattempt = null;
        this.report = null;
        this.solution = null;
        this.space = null;
        this.subtitle = null;
        this.testStatus = null;
        this.upcomingLayout = null;
        this.upcomingText = null;
        this.viewPdf = null;
        this.attemptedOn = attemptedOn;
        this.marksObtained = marksObtained;
        this.resultDate = resultDate;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.sectionLayout5 = sectionLayout5;
        this.sectionMarks1 = sectionMarks1;
        this.sectionMarks2 = sectionMarks2;
        this.sectionMarks3 = sectionMarks3;
        this.sectionMarks4 = sectionMarks4;
        this.sectionMarks5 = sectionMarks5;
        this.sectionName1 = sectionName1;
        this.sectionName2 = sectionName2;
        this.sectionName3 = sectionName3;
        this.sectionName4 = sectionName4;
        this.sectionName5 = sectionName5;
        this.viewResult = viewResult;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static TestSubjectiveResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestSubjectiveResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only provides layout params; the add is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.element_test_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static TestSubjectiveResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow the order of the constructor arguments and stop at the first null, so
            // the reported id is the earliest missing one in this order.
            id = R.id.attempt;
            LinearLayout attempt = rootView.findViewById(id);
            if (attempt == null) {
                break missingId;
            }

            id = R.id.attempt_text;
            TextView attemptText = rootView.findViewById(id);
            if (attemptText == null) {
                break missingId;
            }

            // The id name attmepts differs from the field name attempts; the lookup goes by the id
            // as the layout declares it.
            id = R.id.attmepts;
            TextView attempts = rootView.findViewById(id);
            if (attempts == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView lock = rootView.findViewById(id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.marks;
            TextView marks = rootView.findViewById(id);
            if (marks == null) {
                break missingId;
            }

            id = R.id.minutes;
            TextView minutes = rootView.findViewById(id);
            if (minutes == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.questions;
            TextView questions = rootView.findViewById(id);
            if (questions == null) {
                break missingId;
            }

            id = R.id.reattempt;
            LinearLayout reattempt = rootView.findViewById(id);
            if (reattempt == null) {
                break missingId;
            }

            id = R.id.report;
            LinearLayout report = rootView.findViewById(id);
            if (report == null) {
                break missingId;
            }

            id = R.id.solution;
            LinearLayout solution = rootView.findViewById(id);
            if (solution == null) {
                break missingId;
            }

            // space is held as a plain View, so any view type carrying this id satisfies the
            // lookup.
            id = R.id.space;
            View space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.test_status;
            TextView testStatus = rootView.findViewById(id);
            if (testStatus == null) {
                break missingId;
            }

            id = R.id.upcoming_layout;
            LinearLayout upcomingLayout = rootView.findViewById(id);
            if (upcomingLayout == null) {
                break missingId;
            }

            id = R.id.upcoming_text;
            TextView upcomingText = rootView.findViewById(id);
            if (upcomingText == null) {
                break missingId;
            }

            id = R.id.view_pdf;
            LinearLayout viewPdf = rootView.findViewById(id);
            if (viewPdf == null) {
                break missingId;
            }

            // This cast only needs a ViewGroup, but the private constructor then casts the same
            // root to CardView.
            return new TestSubjectiveResultBinding((ViewGroup) rootView, attempt, attemptText,
                    attempts, image, lock, marks, minutes, name, questions, reattempt, report,
                    solution, space, subtitle, testStatus, upcomingLayout, upcomingText, viewPdf);
        }
        // Example: a row layout without view_pdf passes seventeen lookups, then breaks here with
        // id still set to view_pdf, and the message ends in its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
