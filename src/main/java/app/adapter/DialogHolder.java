package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

/**
 * What the live class rows of a course share: the screen's context, its popup dialog (closed by
 * DismissClickListener), the screenshot guard, and the two row actions LiveVideoClickListener
 * takes, playing a class and opening its PDF. A class needs buying while the course is not bought.
 */
public final class DialogHolder {

    /** Tells whether the screen is being recorded, when nothing may play. */
    public interface ScreenGuard {
        boolean isScreenUnprotected();
    }

    public final Context context;
    public final Dialog dialog;
    /**
     * Reached as holder.screenGuard.isScreenUnprotected(); the holder only keeps the guard and
     * never asks it itself.
     */
    public final ScreenGuard screenGuard;
    /** The course's purchase status: "1" once bought. */
    public final String purchaseStatus;

    public DialogHolder(Context context, Dialog dialog, ScreenGuard screenGuard, String purchaseStatus) {
        this.context = context;
        this.dialog = dialog;
        this.screenGuard = screenGuard;
        this.purchaseStatus = purchaseStatus;
    }

    /**
     * A null status counts as not bought. Any value other than "0" counts as bought, not only "1".
     */
    public boolean needsPurchase(LiveVideoModel video) {
        return purchaseStatus == null || "0".equals(purchaseStatus);
    }

    /** Plays the class in the live player. */
    public void playVideo(LiveVideoModel video) {
        // The same extras as LiveVideoAdapter.openClass, without chat_status and chatID.
        Intent intent = new Intent(context, ExoLiveActivity.class);
        intent.putExtra("url", video.getFileLink());
        intent.putExtra("courseID", video.getCourseId());
        intent.putExtra("liveCourseID", video.getId());
        intent.putExtra("ytFlag", video.getYtFlag());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("image", video.getThumbnail());
        // The whole model goes in as one extra, so LiveVideoModel must be a type putExtra accepts,
        // such as Parcelable or Serializable.
        intent.putExtra("mainModel", video);
        context.startActivity(intent);
    }

    /** Opens the class's PDF in the viewer. */
    public void openPdf(LiveVideoModel video) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", video.getPdfLink());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("save_flag", video.getSaveFlag());
        context.startActivity(intent);
    }
}
