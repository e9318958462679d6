/*
 * Holds typed references to the fifteen child views of the doubt detail layout, so the screen
 * never looks them up itself. inflate builds the view tree from R.layout.activity and hands its
 * root to bind. bind finds every view by id and throws a NullPointerException naming the first id
 * it cannot find, so a partly filled binding never exists. Fields are final once built, and the
 * private constructor leaves inflate and bind as the only ways to get one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of the doubt detail screen: the doubt, its attachments and the reply box.
 */
public final class ActivityBinding implements ViewBinding {
    /**
     * bind casts the inflated root to LinearLayout, and getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    public final TextView username;

    public final TextView time;

    public final TextView examName;

    public final TextView doubtText;

    public final ImageView doubtImage;

    public final TextView audio;

    public final LinearLayout attachmentLayout;

    public final ImageView uploadedImage;

    public final LinearLayout audioLayout;

    public final TextView audioNameText;

    public final ImageView clearAudio;

    public final ImageView uploadImage;

    public final EditText comment;

    public final TextView postReply;

    public final RecyclerView commentsRecycler;

    /**
     * Private, so instances come only from bind, after every view has been checked to be non-null.
     */
    private ActivityBinding(LinearLayout rootView, TextView username, TextView time,
            TextView examName, TextView doubtText, ImageView doubtImage, TextView audio,
            LinearLayout attachmentLayout, ImageView uploadedImage, LinearLayout audioLayout,
            TextView audioNameText, ImageView clearAudio, ImageView uploadImage, EditText comment,
            TextView postReply, RecyclerView commentsRecycler) {
        this.rootView = rootView;
        this.username = username;
        this.time = time;
        this.examName = examName;
        this.doubtText = doubtText;
        this.doubtImage = doubtImage;
        this.audio = audio;
        this.attachmentLayout = attachmentLayout;
        this.uploadedImage = uploadedImage;
        this.audioLayout = audioLayout;
        this.audioNameText = audioNameText;
        this.clearAudio = clearAudio;
        this.uploadImage = uploadImage;
        this.comment = comment;
        this.postReply = postReply;
        this.commentsRecycler = commentsRecycler;
    }

    /**
     * Narrows ViewBinding's View return type to the root's own LinearLayout type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. With true, LayoutInflater returns the parent
        // instead of the layout's root, and bind would then look up and cast the wrong view. The
        // parent is still passed so that layout params are generated for it.
        View root = inflater.inflate(R.layout.activity, parent, false);
        // When attachToParent is true, the caller must pass a non-null parent; with null, addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static ActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so after a break it still holds the id whose lookup
        // failed, and the code after the block can name it.
        int id;
        missingId: {
            // Each step sets id before its lookup. findViewById searches rootView and its
            // descendants, and a null result breaks out at once, skipping the remaining lookups.
            // Example: if R.id.time is absent, username is found, id becomes R.id.time, that
            // lookup returns null, and the break leaves id at R.id.time.
            id = R.id.username;
            TextView username = rootView.findViewById(id);
            if (username == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.exam_name;
            TextView examName = rootView.findViewById(id);
            if (examName == null) {
                break missingId;
            }

            id = R.id.doubt_text;
            TextView doubtText = rootView.findViewById(id);
            if (doubtText == null) {
                break missingId;
            }

            id = R.id.doubt_image;
            ImageView doubtImage = rootView.findViewById(id);
            if (doubtImage == null) {
                break missingId;
            }

            id = R.id.audio;
            TextView audio = rootView.findViewById(id);
            if (audio == null) {
                break missingId;
            }

            id = R.id.attachment_layout;
            LinearLayout attachmentLayout = rootView.findViewById(id);
            if (attachmentLayout == null) {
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

            id = R.id.audio_name_text;
            TextView audioNameText = rootView.findViewById(id);
            if (audioNameText == null) {
                break missingId;
            }

            id = R.id.clear_audio;
            ImageView clearAudio = rootView.findViewById(id);
            if (clearAudio == null) {
                break missingId;
            }

            id = R.id.upload_image;
            ImageView uploadImage = rootView.findViewById(id);
            if (uploadImage == null) {
                break missingId;
            }

            id = R.id.comment;
            EditText comment = rootView.findViewById(id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.post_reply;
            TextView postReply = rootView.findViewById(id);
            if (postReply == null) {
                break missingId;
            }

            id = R.id.comments_recycler;
            RecyclerView commentsRecycler = rootView.findViewById(id);
            if (commentsRecycler == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. The cast throws ClassCastException
            // if the inflated root is not a LinearLayout.
            return new ActivityBinding((LinearLayout) rootView, username, time, examName,
                    doubtText, doubtImage, audio, attachmentLayout, uploadedImage, audioLayout,
                    audioNameText, clearAudio, uploadImage, comment, postReply, commentsRecycler);
        }
        // Converts the failed id into its full resource name (package:type/entry) for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
