package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher2;
import app.listeners.DialogActionClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.PlayerOptionClickAlt;
import app.ui.binding.VideoItemBinding;
import app.util.AppUtils;
import app.view.ContentListener;
import app.view.HlsQualityListener;
import app.view.TimedMessageView;

import com.bharticoncept.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.QualityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent videos of the home screen, one recent_video_item card each. A tap on a video plays
 * it by the same rules as a course's records (app.adapter.ActionClickListener2 mode 0: qualities,
 * embedded player, media id, Vimeo, the player choice, or the direct stream); a tap on a PDF record
 * opens the PDF. The screen is the player controller and hears which video plays.
 */
public final class AllRecordViewAdapter extends RecyclerView.Adapter<AllRecordViewAdapter.RecordHolder>
        implements HlsQualityListener, QualityAdapter.QualityListener, RecordQualityAdapter.QualityPickerListener {

    /** The screen's side of playback. */
    public interface VideoPlayerController {
        boolean isScreenshotDisabled();

        void onRecordSelected(AllRecordModel record);

        void fetchHlsLinks(String mediaId, HlsQualityListener listener);
    }

    public final VideoPlayerController playerController;
    public final Dialog dialog;
    public final Context context;
    public final TimedMessageView streamListener;
    public final Activity activity;
    /**
     * setData keeps the given list itself and sends no change notification.
     */
    public List<AllRecordModel> records = new ArrayList<>();
    /** The record last tapped; the quality callbacks play it. */
    public AllRecordModel selectedRecord;

    public AllRecordViewAdapter(VideoPlayerController playerController, Dialog dialog, Context context,
            TimedMessageView streamListener, Activity activity) {
        this.playerController = playerController;
        this.dialog = dialog;
        this.context = context;
        this.streamListener = streamListener;
        this.activity = activity;
    }

    public void setData(ArrayList<AllRecordModel> records) {
        this.records = records;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        AllRecordModel record = records.get(position);
        holder.titleView.setText(record.getTitle());
        // The home screen lists only videos the user may watch, so no row is locked.
        boolean locked = false;
        // The type is compared ignoring case, so "pdf" also counts; every other type is handled as
        // a video.
        if ("PDF".equalsIgnoreCase(record.getMaterialType())) {
            holder.thumbnailView.setImageResource(R.drawable.study_material);
            // Listeners are made on each bind, so a recycled card acts on the record it now shows.
            holder.binding.attemptLayout.setOnClickListener(new ActionClickListener(locked, this, record));
        } else {
            AppUtils.loadThumbnail(context, holder.thumbnailView, buildImageUrl(record));
            holder.binding.attemptLayout.setOnClickListener(new ActionClickListener2(locked, this, holder.binding, record));
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /** Opens a PDF record, with its key when it is encrypted. */
    public void openRecord(AllRecordModel record) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdfLink());
        intent.putExtra("title", record.getTitle());
        // Only the exact string "1" marks encryption, and the key is sent only in that case.
        if ("1".equals(record.getIsPdfEncrypted())) {
            intent.putExtra("key", record.getPdfEncryptionKey());
        }
        intent.putExtra("save_flag", record.getSaveFlag());
        activity.startActivity(intent);
    }

    public String buildImageUrl(AllRecordModel record) {
        // Without its own thumbnail, a record uses the YouTube thumbnail of its file link.
        return !AppUtils.isNullOrEmpty(record.getThumbnail()) ? record.getThumbnail() : AppUtils.getYoutubeMaxThumbnail(record.getFileLink());
    }

    /** True when neither download link is usable (null, empty, "0" or holding an apostrophe). */
    public boolean isVimeoAvailable(AllRecordModel record) {
        return isMissing(record.getDownloadLink()) && isMissing(record.getDownloadLink2());
    }

    private static boolean isMissing(String link) {
        // "0" is missing in any case, and so is a link holding an apostrophe, e.g. "x'y".
        return link == null || link.isEmpty() || link.equalsIgnoreCase("0") || link.contains("'");
    }

    /** Event links open in the in-app web view; other Vimeo links go to the hosting activity. */
    public void playVimeo(AllRecordModel record) {
        if (streamListener != null) {
            // The screen is told before the player opens, but only when a listener was given.
            streamListener.showTimedMessage(record.getId(), record.getYtFlag());
        }
        // A file link containing "event" anywhere opens in the web view.
        if (record.getFileLink().contains("event")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", record.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        } else {
            ((ContentListener) activity).openVimeoVideo(record);
        }
    }

    /** The player choice; the third player is offered only when a download link is usable. */
    public void playPopup(AllRecordModel record) {
        // The shared dialog's content is replaced each time, so it holds either the player choice
        // or a quality list, never both.
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button player1 = dialog.findViewById(R.id.player1);
        Button player2 = dialog.findViewById(R.id.player2);
        Button player3 = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);
        // True here means no download link is usable, so the third player is hidden.
        if (isVimeoAvailable(record)) {
            player3.setVisibility(View.GONE);
        }
        // Each option listener also receives the close view; the final number selects the
        // listener's action.
        player1.setOnClickListener(new DialogActionClickListener(this, record, close, 14));
        player2.setOnClickListener(new PlayerOptionClickAlt(this, record, close, 14));
        player3.setOnClickListener(new MultiActionClickListener(record, close, this, 13));
        close.setOnClickListener(new ClickDispatcher2(this, 9));
        dialog.show();
    }

    /** Fills in the playback links of the record, tells the screen, and opens the stream player. */
    public void playStream(AllRecordModel record, String currentUrl, String secondaryUrl, boolean showQualities) {
        if (streamListener != null) {
            streamListener.showTimedMessage(record.getId(), record.getYtFlag());
        }
        // The links are set before onRecordSelected, so the screen gets the record already filled
        // in; the Intent carries no extras.
        record.setShowQualities(showQualities);
        record.setCurrentUrl(currentUrl);
        record.setSecondaryUrl(secondaryUrl);
        record.setImageUrl(buildImageUrl(record));
        playerController.onRecordSelected(record);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /** The record's own qualities to pick from. */
    public void playQualities(List<QualityModel> qualities, AllRecordModel record) {
        // A finishing activity cannot show the dialog.
        if (activity.isFinishing()) {
            return;
        }
        RecyclerView list = showQualityDialog();
        list.setAdapter(new RecordQualityAdapter(qualities, record, this));
        dialog.show();
    }

    @Override
    public void showQualities(List<HlsQualityModel> qualities) {
        // selectedRecord must be set before this callback. With no HLS qualities, both download
        // links are played, with quality choice left on.
        if (!AppUtils.isListEmpty(qualities)) {
            RecyclerView list = showQualityDialog();
            list.setAdapter(new QualityAdapter(qualities, this));
            dialog.show();
        } else {
            playStream(selectedRecord, selectedRecord.getDownloadLink(), selectedRecord.getDownloadLink2(), true);
        }
    }

    private RecyclerView showQualityDialog() {
        dialog.setContentView(R.layout.select_quality_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RecyclerView list = dialog.findViewById(R.id.qualityButtonRecycler);
        list.setLayoutManager(new LinearLayoutManager(activity));
        dialog.findViewById(R.id.close).setOnClickListener(new ClickDispatcher2(this, 9));
        return list;
    }

    @Override
    public void onQualitySelected(HlsQualityModel quality) {
        // The dialog is dismissed first, then the chosen URL plays alone, with no secondary URL
        // and no quality choice.
        dialog.dismiss();
        playStream(selectedRecord, quality.getUrl(), "", false);
    }

    @Override
    public void onQualitySelected(QualityModel quality, AllRecordModel record) {
        dialog.dismiss();
        // The chosen quality is saved as JSON under CURRENT_QUALITY before it plays.
        AppUtils.getAppPreferences(activity).edit().putString("CURRENT_QUALITY", new com.google.gson.Gson().toJson(quality)).apply();
        playStream(record, quality.getPath(), "", false);
    }

    /** One card: its binding's attempt layout holds the thumbnail and the title. */
    public static final class RecordHolder extends RecyclerView.ViewHolder {
        public final VideoItemBinding binding;
        public final ImageView thumbnailView;
        public final TextView titleView;

        public RecordHolder(View view) {
            super(view);
            binding = VideoItemBinding.bind(view);
            // The views are looked up on the card directly, alongside the binding made of the same
            // view.
            thumbnailView = view.findViewById(R.id.recent_video_thumbnail);
            titleView = view.findViewById(R.id.recent_video_title);
        }
    }
}
