/*
 * Handles two clicks on the doubt detail screen, picked by kind: kind 0 opens the doubt's image
 * full screen, and any other kind removes the chosen attachment.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.model.DoubtListDataModel;

import app.ui.binding.ActivityBinding;

public final class DoubtImageClickListener implements View.OnClickListener {
    public final int kind;
    public final DoubtDetailFragment fragment;

    public DoubtImageClickListener(DoubtDetailFragment doubtDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = doubtDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DoubtDetailFragment fragment = this.fragment;
                Intent intent = new Intent(fragment.requireContext(), FullImageViewActivity.class);
                DoubtListDataModel doubt = fragment.doubt;
                // Only the image value is sent to the new activity, under the extra key "image".
                intent.putExtra("image", doubt.getImage());
                fragment.startActivity(intent);
                return;
            }
            default: {
                DoubtDetailFragment fragment = this.fragment;
                ActivityBinding binding = fragment.binding;
                // Hides the attachment preview and nulls the field together, so the screen no
                // longer shows an attachment that the fragment has dropped.
                binding.attachmentLayout.setVisibility(View.GONE);
                fragment.attachment = null;
                return;
            }
        }
    }
}
