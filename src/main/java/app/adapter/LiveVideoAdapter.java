/*
 * Binds the classes, in the order the screen gives them, to timetableliverow rows through
 * LiveItemBinding. Each bind sets the title and thumbnail and wires the play button to openClass.
 * The first PDF button goes straight to openPdf with the main link; the second goes through
 * LivePdfClickListener with a new LiveVideoPdfHandler that holds this adapter. Both openClass and
 * openPdf start activities on the adapter's context.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LiveItemBinding;
import app.util.AppUtils;
import app.view.LiveRecordView;

import com.bharticoncept.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

/**
 * The classes of the special-classes screen (upcoming, live, then recorded), one timetableliverow
 * row each: a tap on the play button opens the class in the live player, the PDF buttons open the
 * class's notes. dialog is the screen's popup, which the close listeners dismiss.
 */
public final class LiveVideoAdapter extends RecyclerView.Adapter<LiveVideoAdapter.LiveHolder> {
    public final Context context;
    public final List<LiveVideoModel> videos;
    public final Dialog dialog;
    /** As the screen gives it; the special-classes screen passes false. */
    public final boolean flag;
    public final LiveRecordView listener;

    public LiveVideoAdapter(Context context, List<LiveVideoModel> videos, Dialog dialog, boolean flag, LiveRecordView listener) {
        this.context = context;
        this.videos = videos;
        this.dialog = dialog;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public LiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.timetableliverow, parent, false));
    }

    @Override
    public void onBindViewHolder(LiveHolder holder, int position) {
        LiveVideoModel video = videos.get(position);
        LiveItemBinding binding = holder.binding;
        ((TextView) binding.titleText).setText(video.getTitle());
        // A thumbnail URL is used when present; a null or empty one makes the picture come from
        // the video's file link instead.
        if (!AppUtils.isNullOrEmpty(video.getThumbnail())) {
            AppUtils.loadThumbnail(context, binding.thumbnailView, video.getThumbnail());
        } else {
            AppUtils.loadVideoThumbnail(context, binding.thumbnailView, video.getFileLink());
        }
        // The lambda captures this bind's model, so a recycled row always plays the class it
        // currently shows.
        binding.playButton.setOnClickListener(v -> openClass(video));

        TextView pdfButton1 = binding.pdfButton1;
        TextView pdfButton2 = binding.pdfButton2;
        // Each PDF button is shown only when its own link, getPdfLink or getPdfLink2, is
        // non-empty; both listeners are set even while their buttons are hidden.
        pdfButton1.setVisibility(AppUtils.isNullOrEmpty(video.getPdfLink()) ? View.GONE : View.VISIBLE);
        pdfButton1.setOnClickListener(v -> openPdf(video, video.getPdfLink()));
        pdfButton2.setVisibility(AppUtils.isNullOrEmpty(video.getPdfLink2()) ? View.GONE : View.VISIBLE);
        // The handler keeps only the adapter, and the listener gets the class model separately.
        pdfButton2.setOnClickListener(new LivePdfClickListener(new LiveVideoPdfHandler(this), video, 5));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /** Opens the class in the live player with the whole model. */
    public void openClass(LiveVideoModel video) {
        // Like DialogHolder.playVideo, but this also passes chat_status and, under chatID, the
        // class's recording schedule. The model goes as mainModel, which needs it to be parcelable
        // or serializable.
        Intent intent = new Intent(context, ExoLiveActivity.class);
        intent.putExtra("url", video.getFileLink());
        intent.putExtra("courseID", video.getCourseId());
        intent.putExtra("liveCourseID", video.getId());
        intent.putExtra("ytFlag", video.getYtFlag());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("image", video.getThumbnail());
        intent.putExtra("chat_status", video.getChatStatus());
        intent.putExtra("chatID", video.getRecordingSchedule());
        intent.putExtra("mainModel", video);
        context.startActivity(intent);
    }

    /**
     * This is reached from the first PDF button's lambda; save_flag is passed on exactly as the
     * model gives it.
     */
    private void openPdf(LiveVideoModel video, String link) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", link);
        intent.putExtra("title", video.getTitle());
        intent.putExtra("save_flag", video.getSaveFlag());
        context.startActivity(intent);
    }

    /** One class row. */
    public static final class LiveHolder extends RecyclerView.ViewHolder {
        public final LiveItemBinding binding;

        public LiveHolder(View view) {
            super(view);
            // The binding is made once per holder and reused by every bind of it.
            binding = LiveItemBinding.bind(view);
        }
    }

    /** The second-PDF button of a row: LivePdfClickListener case 5 opens it through the adapter. */
    public static final class LiveVideoPdfHandler {
        public final LiveVideoAdapter adapter;

        public LiveVideoPdfHandler(LiveVideoAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
