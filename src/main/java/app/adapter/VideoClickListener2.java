/*
 * Handles taps on a recorded-class video row. The action fixed when the listener is built chooses
 * between playing the video and opening its PDF. Playing tries three routes in order. A Vimeo link
 * is played through the adapter's listener, or opened in a web view if it is an event link.
 * Failing that, a non-empty download link is streamed. Otherwise a dialog lets the user pick a
 * player. Every route works through the adapter that owns the holder, using its activity, listener
 * and dialog.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.bharticoncept.R;

import java.util.Objects;

import app.listeners.ClickDispatcher2;
import app.listeners.DispatchClickListener;
import app.listeners.ItemClickListener;

public final class VideoClickListener2 implements View.OnClickListener {
    public final RecordAdapter.VideoViewHolder holder;
    public final AllRecordYoutubeClassModel model;
    /**
     * Action 0 plays the video; any other value opens the PDF.
     */
    public final int action;
    public VideoClickListener2(final RecordAdapter.VideoViewHolder holder, final AllRecordYoutubeClassModel model, final int action) {
        this.action = action;
        this.holder = holder;
        this.model = model;
    }
    @Override
    public final void onClick(final View view) {
        switch(action) {
            case 0: {
                final RecordAdapter.VideoViewHolder videoViewHolder = this.holder;
                final AllRecordYoutubeClassModel allRecordYoutubeClassModel = this.model;
                // The Vimeo route needs a listener, a non-null file link, and "vimeo.com" inside
                // that link. If any of these is missing, the download-link check runs next.
                if (videoViewHolder.adapter.listener != null && allRecordYoutubeClassModel.getFile_link() != null && allRecordYoutubeClassModel.getFile_link().contains("vimeo.com")) {
                    final RecordAdapter adapter = videoViewHolder.adapter;
                    Objects.requireNonNull(adapter);
                    // A Vimeo link that also contains "event" opens in WebViewActivity with
                    // rotation enabled. The break skips playVideo, so such links are never passed
                    // to the listener.
                    if (allRecordYoutubeClassModel.getFile_link().contains("event")) {
                        final Intent intent = new Intent(adapter.activity, WebViewActivity.class);
                        intent.putExtra("url", allRecordYoutubeClassModel.getFile_link());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("rotate", true);
                        adapter.activity.startActivity(intent);
                        break;
                    }
                    adapter.listener.playVideo(allRecordYoutubeClassModel);
                }
                else if (allRecordYoutubeClassModel.getDownload_link() != null && !allRecordYoutubeClassModel.getDownload_link().isEmpty()) {
                    final RecordAdapter adapter2 = videoViewHolder.adapter;
                    Objects.requireNonNull(adapter2);
                    // The download link is wrapped as a record with an empty string in its third
                    // argument, alongside the thumbnail. It is stored on the listener before
                    // StreamingActivity starts.
                    final AllRecordModel allRecordModel = new AllRecordModel(allRecordYoutubeClassModel, allRecordYoutubeClassModel.getDownload_link(), "", allRecordYoutubeClassModel.getThumbnail());
                    adapter2.listener.setSelectedRecord(allRecordModel);
                    adapter2.activity.startActivity(new Intent(adapter2.activity, StreamingActivity.class));
                }
                else {
                    final RecordAdapter adapter3 = videoViewHolder.adapter;

                    // The adapter's single dialog is reused. Its content is reset to the player
                    // chooser on each tap, and its background is made transparent.
                    adapter3.dialog.setContentView(R.layout.select_player_layout);
                    adapter3.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    final Button button = (Button)adapter3.dialog.findViewById(R.id.player1);
                    final Button button2 = (Button)adapter3.dialog.findViewById(R.id.player2);
                    final Button button3 = (Button)adapter3.dialog.findViewById(R.id.player3);
                    final ImageView imageView = (ImageView)adapter3.dialog.findViewById(R.id.close);
                    // Only the first two player buttons and the close icon are shown.
                    button3.setVisibility(View.GONE);
                    // Each choice hands the adapter and model to a dispatcher with its own action
                    // code: 15 and 13 for the players, and 5 for close.
                    button.setOnClickListener(new DispatchClickListener(adapter3, allRecordYoutubeClassModel, 15));
                    button2.setOnClickListener(new ItemClickListener(adapter3, allRecordYoutubeClassModel, 13));
                    imageView.setOnClickListener(new ClickDispatcher2(adapter3, 5));
                    adapter3.dialog.show();
                }
                break;
            }
            // Non-play actions delegate to the adapter's static openPdf with the tapped model.
            default: {
                final RecordAdapter.VideoViewHolder videoViewHolder = this.holder;
                final AllRecordYoutubeClassModel allRecordYoutubeClassModel = this.model;
                RecordAdapter.openPdf(videoViewHolder.adapter, allRecordYoutubeClassModel);
            }
        }
    }
}
