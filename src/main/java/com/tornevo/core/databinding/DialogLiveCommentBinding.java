/*
 * Inflates the live comment dialog and resolves its text input and image send button once from the
 * LinearLayout root.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** Holds the views of R.layout.dialog_live_comment: the comment input and its send button. */
public final class DialogLiveCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final ImageButton sendButton;

    private DialogLiveCommentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The fields are annotated non-null, but the findViewById results are not checked. The
        // annotation therefore holds only if the layout has both ids.
        this.commentInput = rootView.findViewById(R.id.comment_input);
        this.sendButton = rootView.findViewById(R.id.send_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned LinearLayout.
        return new DialogLiveCommentBinding((LinearLayout) inflater.inflate(R.layout.dialog_live_comment, null, false));
    }
}
