package androidx.activity;

import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;

import app.adapter.DailyAffairsAdapter;
import app.listeners.PopUpCallback;
import app.ui.binding.DialogPopUpBinding;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.StreamingActivity;

import java.util.Random;

/**
 * A delayed step of a screen, picked by kind: 6 and 19 end the wait between two comments on the
 * comments and streaming screens, 21 enables a current-affairs row again after its double-tap
 * guard, and 8 shows one of the current-affairs pop-ups, at random, once they have loaded.
 */
public final class DelayedScreenStep implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedScreenStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // An unknown kind does nothing. The target must have the type its kind casts to, or run
        // throws ClassCastException.
        switch (kind) {
            case 6:
                ((AllCommentsActivity) target).canPost = true;
                return;
            case 8:
                // The target is a PopUpCallback, and the pop-up is shown on its activity.
                showPopUp(((PopUpCallback) target).activity);
                return;
            case 19:
                ((StreamingActivity) target).canComment = true;
                return;
            case 21:
                ((DailyAffairsAdapter.DailyAffairsViewHolder) target).layout.setEnabled(true);
                return;
            default:
        }
    }

    /** A pop-up is shown only with both a title and an image; its close button dismisses it. */
    private static void showPopUp(CurrentAffairsActivity activity) {
        // A finishing activity cannot show a dialog, and with zero pop-ups nextInt(0) would throw.
        if (activity.isFinishing() || activity.popUpCount == 0) {
            return;
        }
        // index falls in 0 to popUpCount minus 1, so both lists must hold at least popUpCount
        // entries.
        int index = new Random().nextInt(activity.popUpCount);
        String title = activity.popUpTitles.get(index);
        String image = activity.popUpImages.get(index);
        if (AppUtils.isNullOrEmpty(title) || AppUtils.isNullOrEmpty(image)) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogPopUpBinding binding = DialogPopUpBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.title.setText(title);
        Glide.with(activity).load(image).into((ImageView) binding.image);
        binding.close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
