/*
 * Binds each LiveVideoModel to a LiveItemBinding row: it sets the title, picks a thumbnail source
 * and shows the first PDF button only when the class has a PDF link. Each row and PDF button gets
 * a LiveVideoClickHandler that carries this adapter, the class and a mode number. Besides binding,
 * the adapter offers openPdfViewer and openVideo, which start activities with the class's fields
 * as extras. purchaseStatus is fixed at construction and gives the same purchase answer for every
 * class.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LiveItemBinding;
import app.util.AppUtils;
import app.view.LiveRecordListener;
import app.view.LiveUpcomingListener;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

/**
 * Live classes of a course as rows (timetableliverow): a tap plays the class, the PDF button opens
 * its notes (LiveVideoClickHandler does both); classes of an unbought course are locked.
 */
public final class LiveVideoAdapter3 extends RecyclerView.Adapter<LiveVideoAdapter3.ViewHolder> {
    public final Activity context;
    public final LiveUpcomingListener upcomingListener;
    public final LiveRecordListener recordListener;
    /**
     * Kept as passed, not copied, so row count and positions follow the caller's list and its
     * changes need adapter notifications.
     */
    public final List<LiveVideoModel> videos;
    public final Dialog loadingDialog;
    /** "1" when the course is bought. */
    public final String purchaseStatus;
    /** The class last picked, before its popup closes. */
    public LiveVideoModel selectedVideo;

    public LiveVideoAdapter3(Activity context, LiveUpcomingListener upcomingListener, LiveRecordListener recordListener, List<LiveVideoModel> videos, Dialog loadingDialog, String purchaseStatus) {
        this.context = context;
        this.upcomingListener = upcomingListener;
        this.recordListener = recordListener;
        this.videos = videos;
        this.loadingDialog = loadingDialog;
        this.purchaseStatus = purchaseStatus;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final LiveItemBinding binding;

        public ViewHolder(LiveItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LiveItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes the list directly, so it must lie in 0..size-1 of the current list.
        LiveVideoModel video = videos.get(position);
        holder.binding.titleText.setText(video.getTitle());
        // A class's own thumbnail wins; when it is null or empty the file link goes to
        // loadVideoThumbnail instead.
        if (!AppUtils.isNullOrEmpty(video.getThumbnail())) {
            AppUtils.loadThumbnail(context, holder.binding.thumbnailView, video.getThumbnail());
        } else {
            AppUtils.loadVideoThumbnail(context, holder.binding.thumbnailView, video.getFileLink());
        }
        // Visibility is set both ways because holders are recycled, and a row reused from a class
        // with a PDF would otherwise keep the button.
        holder.binding.pdfButton1.setVisibility(AppUtils.isNullOrEmpty(video.getPdfLink()) ? View.GONE : View.VISIBLE);
        holder.binding.pdfButton2.setVisibility(View.GONE);
        // Fresh listeners on each bind replace those of the class this recycled holder showed
        // before, so taps act on the current class; mode 0 is the PDF button, mode 1 the whole
        // row.
        holder.binding.pdfButton1.setOnClickListener(new LiveVideoClickHandler(this, video, 0));
        holder.binding.rowLayout.setOnClickListener(new LiveVideoClickHandler(this, video, 1));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public boolean isPurchaseRequired(LiveVideoModel video) {
        // Only "1" counts as bought; "1".equals(null) is false, so a null status, like "0", makes
        // this true for every class.
        return !"1".equals(purchaseStatus);
    }

    public void selectVideo(LiveVideoModel video) {
        selectedVideo = video;
    }

    public void openPdfViewer(LiveVideoModel video) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", video.getPdfLink());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("save_flag", video.getSaveFlag());
        context.startActivity(intent);
    }

    /** Tells the screen which class is played, then opens the live player. */
    public void openVideo(LiveVideoModel video) {
        // The listener hears of the class before the player activity is started.
        recordListener.onLiveVideoSelected(video);
        Intent intent = new Intent(context, LivePlayer2Activity.class);
        // Extras copy the class's fields as they are, so any null field arrives as a null extra.
        intent.putExtra("url", video.getFileLink());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("courseID", video.getCourseId());
        intent.putExtra("liveCourseID", video.getVideoId());
        intent.putExtra("ytFlag", video.getYtFlag());
        intent.putExtra("image", video.getThumbnail());
        intent.putExtra("classid", video.getId());
        intent.putExtra("chat_status", video.getChatStatus());
        intent.putExtra("live_quiz_id", video.getLiveQuizId());
        context.startActivity(intent);
    }
}
