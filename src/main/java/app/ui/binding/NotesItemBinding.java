/*
 * Binds the element_section_result layout to typed fields through two constructors that fill
 * disjoint groups of fields. bind resolves the eight section result ids, from correct_question to
 * wrong_question, and uses the constructor that stores them, leaving icon, infoButton, name,
 * share, shareLayout, shareTv and studyItemViewBtn null. The other public constructor fills that
 * second group instead and nulls the eight section fields, so a reader has to know which
 * constructor built an instance before touching a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of element_section_result (the marks and times of one test section), also the holder
 * of the job notification rows.
 */
public final class NotesItemBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so the layout root must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    /** The root view, under the name some readers use. */
    public final View root;

    /**
     * Set only by the section result constructor; null on the other path.
     */
    public final TextView correctQuestion;

    public final TextView correctTime;

    public final TextView incorrectTime;

    public final TextView sectionTotalTime;

    public final TextView title;

    public final TextView unattemptQuestion;

    public final TextView unattemptTime;

    public final TextView wrongQuestion;

    public final ImageView icon;

    public final LinearLayout infoButton;

    public final TextView name;

    public final ImageButton share;

    public final LinearLayout shareLayout;

    public final TextView shareTv;

    public final TextView studyItemViewBtn;

    /**
     * Takes root as a separate argument, so root may differ from rootView on this path; every
     * section result field is set to null.
     */
    public NotesItemBinding(LinearLayout rootView, ImageView icon, LinearLayout infoButton,
            LinearLayout root, TextView name, ImageButton share, LinearLayout shareLayout,
            TextView shareTv, TextView studyItemViewBtn) {
        this.rootView = rootView;
        this.root = root;
        this.correctQuestion = null;
        this.correctTime = null;
        this.incorrectTime = null;
        this.sectionTotalTime = null;
        this.title = null;
        this.unattemptQuestion = null;
        this.unattemptTime = null;
        this.wrongQuestion = null;
        // icon to studyItemViewBtn are filled only here; bind never reaches this constructor.
        this.icon = icon;
        this.infoButton = infoButton;
        this.name = name;
        this.share = share;
        this.shareLayout = shareLayout;
        this.shareTv = shareTv;
        this.studyItemViewBtn = studyItemViewBtn;
    }

    /**
     * The path bind uses; here root is the same object as rootView and every field of the other
     * group is null.
     */
    public NotesItemBinding(LinearLayout rootView, TextView correctQuestion, TextView correctTime,
            TextView incorrectTime, TextView sectionTotalTime, TextView title,
            TextView unattemptQuestion, TextView unattemptTime, TextView wrongQuestion) {
        this.rootView = rootView;
        this.root = rootView;
        this.correctQuestion = correctQuestion;
        this.correctTime = correctTime;
        this.incorrectTime = incorrectTime;
        this.sectionTotalTime = sectionTotalTime;
        this.title = title;
        this.unattemptQuestion = unattemptQuestion;
        this.unattemptTime = unattemptTime;
        this.wrongQuestion = wrongQuestion;
        this.icon = null;
        this.infoButton = null;
        this.name = null;
        this.share = null;
        this.shareLayout = null;
        this.shareTv = null;
        this.studyItemViewBtn = null;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind gets the layout root itself; attaching follows only on
        // request.
        View root = inflater.inflate(R.layout.element_section_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static NotesItemBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id first, so after a break it holds the id that was not found.
        int id;
        missingId: {
            id = R.id.correct_question;
            TextView correctQuestion = rootView.findViewById(id);
            if (correctQuestion == null) {
                break missingId;
            }

            id = R.id.correct_time;
            TextView correctTime = rootView.findViewById(id);
            if (correctTime == null) {
                break missingId;
            }

            id = R.id.incorrect_time;
            TextView incorrectTime = rootView.findViewById(id);
            if (incorrectTime == null) {
                break missingId;
            }

            id = R.id.section_total_time;
            TextView sectionTotalTime = rootView.findViewById(id);
            if (sectionTotalTime == null) {
                break missingId;
            }

            // title must resolve to a TextView here; a different view class under that id throws
            // ClassCastException.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.unattempt_question;
            TextView unattemptQuestion = rootView.findViewById(id);
            if (unattemptQuestion == null) {
                break missingId;
            }

            id = R.id.unattempt_time;
            TextView unattemptTime = rootView.findViewById(id);
            if (unattemptTime == null) {
                break missingId;
            }

            id = R.id.wrong_question;
            TextView wrongQuestion = rootView.findViewById(id);
            if (wrongQuestion == null) {
                break missingId;
            }

            // Eight TextView arguments select the section result constructor; all are non-null
            // because every lookup above succeeded.
            return new NotesItemBinding((LinearLayout) rootView, correctQuestion, correctTime,
                    incorrectTime, sectionTotalTime, title, unattemptQuestion, unattemptTime,
                    wrongQuestion);
        }
        // For example, a layout without unattempt_time stops at that lookup, and the message names
        // package:id/unattempt_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
