/*
 * Gives typed access to the fourteen views of the doubts layout beneath its LinearLayout root. The
 * constructor is private, so the only way to obtain an instance is through bind. bind is called
 * either directly on an already inflated view or through one of the inflate overloads, which load
 * R.layout.doubts first. bind either returns a binding with all fourteen views non-null or throws,
 * naming the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of the doubts screen: the question form and the list of asked doubts.
 */
public final class DoubtsBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    public final TextView doubtsHeading;

    /**
     * examLayout and teacherLayout are looked up separately from their spinners, so each container
     * and its spinner can be addressed independently.
     */
    public final LinearLayout examLayout;

    public final Spinner examSpinner;

    public final LinearLayout teacherLayout;

    public final Spinner teacherSpinner;

    public final EditText askQuestion;

    public final ImageView uploadImage;

    /**
     * uploadImage and uploadedImage are distinct ImageViews found under the distinct ids
     * upload_image and uploaded_image.
     */
    public final ImageView uploadedImage;

    public final LinearLayout audioLayout;

    public final ImageView clearAudio;

    public final Button postDoubt;

    public final LinearLayout container;

    public final LinearLayout noDataLayout;

    public final RecyclerView doubtRecycler;

    /**
     * Private, with bind as its only caller, so every argument it receives has already been found
     * in the view tree.
     */
    private DoubtsBinding(LinearLayout rootView, TextView doubtsHeading, LinearLayout examLayout,
            Spinner examSpinner, LinearLayout teacherLayout, Spinner teacherSpinner,
            EditText askQuestion, ImageView uploadImage, ImageView uploadedImage,
            LinearLayout audioLayout, ImageView clearAudio, Button postDoubt,
            LinearLayout container, LinearLayout noDataLayout, RecyclerView doubtRecycler) {
        this.rootView = rootView;
        this.doubtsHeading = doubtsHeading;
        this.examLayout = examLayout;
        this.examSpinner = examSpinner;
        this.teacherLayout = teacherLayout;
        this.teacherSpinner = teacherSpinner;
        this.askQuestion = askQuestion;
        this.uploadImage = uploadImage;
        this.uploadedImage = uploadedImage;
        this.audioLayout = audioLayout;
        this.clearAudio = clearAudio;
        this.postDoubt = postDoubt;
        this.container = container;
        this.noDataLayout = noDataLayout;
        this.doubtRecycler = doubtRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to the constructor.
        return rootView;
    }

    @NonNull
    public static DoubtsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent from which to derive layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoubtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind's LinearLayout
        // cast relies on.
        View root = inflater.inflate(R.layout.doubts, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static DoubtsBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so that the message after the block can name it.
        int id;
        // The lookups run in this fixed order and stop at the first null. For example, if both
        // exam_spinner and post_doubt are missing, only exam_spinner is reported.
        missingId: {
            id = R.id.doubts_heading;
            TextView doubtsHeading = rootView.findViewById(id);
            if (doubtsHeading == null) {
                break missingId;
            }

            id = R.id.exam_layout;
            LinearLayout examLayout = rootView.findViewById(id);
            if (examLayout == null) {
                break missingId;
            }

            id = R.id.exam_spinner;
            Spinner examSpinner = rootView.findViewById(id);
            if (examSpinner == null) {
                break missingId;
            }

            id = R.id.teacher_layout;
            LinearLayout teacherLayout = rootView.findViewById(id);
            if (teacherLayout == null) {
                break missingId;
            }

            id = R.id.teacher_spinner;
            Spinner teacherSpinner = rootView.findViewById(id);
            if (teacherSpinner == null) {
                break missingId;
            }

            id = R.id.ask_question;
            EditText askQuestion = rootView.findViewById(id);
            if (askQuestion == null) {
                break missingId;
            }

            id = R.id.upload_image;
            ImageView uploadImage = rootView.findViewById(id);
            if (uploadImage == null) {
                break missingId;
            }

            id = R.id.uploaded_image;
            ImageView uploadedImage = rootView.findViewById(id);
            if (uploadedImage == null) {
                break missingId;
            }

            id = R.id.audio_layout;
            LinearLayout audioLayout = rootView.findViewById(id);
            if (audioLayout == null) {
                break missingId;
            }

            id = R.id.clear_audio;
            ImageView clearAudio = rootView.findViewById(id);
            if (clearAudio == null) {
                break missingId;
            }

            id = R.id.post_doubt;
            Button postDoubt = rootView.findViewById(id);
            if (postDoubt == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            LinearLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.doubt_recycler;
            RecyclerView doubtRecycler = rootView.findViewById(id);
            if (doubtRecycler == null) {
                break missingId;
            }

            // All fourteen lookups have passed. The root is cast to LinearLayout only now, so a
            // root of another type fails with ClassCastException.
            return new DoubtsBinding((LinearLayout) rootView, doubtsHeading, examLayout,
                    examSpinner, teacherLayout, teacherSpinner, askQuestion, uploadImage,
                    uploadedImage, audioLayout, clearAudio, postDoubt, container, noDataLayout,
                    doubtRecycler);
        }
        // Resolves the numeric id to its full resource name, so the exception message shows which
        // view is absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
