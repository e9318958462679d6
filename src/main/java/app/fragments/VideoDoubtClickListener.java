/*
 * Handles two clicks on a VideoDoubtFragment, chosen by kind. Kind 0 opens
 * VideoDoubtPlayerActivity with a fixed video address in the "url" extra. Any other kind hides the
 * recycler container and shows the bottom layout.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.binding.VideoDoubtBinding;

import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import kotlin.jvm.internal.Intrinsics;

public class VideoDoubtClickListener implements View.OnClickListener {

    public final int kind;
    public final VideoDoubtFragment host;

    public VideoDoubtClickListener(VideoDoubtFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                Fragment fragment = host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.requireContext(), VideoDoubtPlayerActivity.class);
                // The address is a constant, so every click plays the same video whatever doubt is
                // on screen.
                intent.putExtra("url", "https://www.youtube.com/embed/aZaE3wJ641w");
                fragment.startActivity(intent);
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                // binding is read from the host before each view change. Each read throws an
                // uninitialized-property exception if the host's binding was never set, so this
                // click must come after the host sets it.
                VideoDoubtBinding binding = host.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.recyclerContainer.setVisibility(View.GONE);
                VideoDoubtBinding currentBinding = host.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentBinding.bottomLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

}
