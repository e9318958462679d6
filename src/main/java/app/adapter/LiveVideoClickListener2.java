/*
 * Routes clicks on a live video row held by LiveVideoAdapter4.LiveHolder, using the holder's
 * adapter for its activity, streaming listener and dialog. Kind 0 opens the live session, choosing
 * among an external meeting link, an interactive activity, a player selection dialog, a quality
 * selection dialog and direct playback from the model's link and flags. Any other kind opens the
 * video's PDF in PdfViewerActivity. The adapter keeps one dialog, so each dialog branch replaces
 * its content view before wiring buttons and showing it.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher2;
import app.listeners.DialogActionClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.PlayerOptionClickAlt;
import app.util.AppUtils;

import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;
import com.bharticoncept.R;

import java.util.Objects;

public final class LiveVideoClickListener2 implements View.OnClickListener  {

    public final int kind;
    public final LiveVideoAdapter4.LiveHolder holder;
    public final LiveVideoModel video;

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0:
                LiveVideoAdapter4.LiveHolder holder = this.holder;
                LiveVideoModel model = this.video;

                // While isScreenshotAllowed() returns true the video is not opened at all; only a
                // toast is shown.
                if (holder.adapter.streamingListener.isScreenshotAllowed()) {
                    Toast.makeText(holder.adapter.activity, AppUtils.getAppString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                } else {
                    holder.adapter.streamingListener.onLiveVideoSelected(model);

                    // The meeting check runs first and compares in lower case, so a link on
                    // zoom.us or meet.google.com wins over any ytFlag or liveType value. Such a
                    // link is handed to whatever app handles ACTION_VIEW.
                    if (!AppUtils.isNullOrEmpty(model.getFileLink()) && (model.getFileLink().toLowerCase().contains("meet.google.com") || model.getFileLink().toLowerCase().contains("zoom.us"))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getFileLink()));
                        holder.adapter.activity.startActivity(intent);
                    } else if (model.getYtFlag() == 0 && "2".equals(model.getLiveType())) {
                        holder.adapter.activity.startActivity(new Intent(holder.adapter.activity, LiveInteractiveActivity.class));
                    } else if (model.getYtFlag() == 1) {
                        LiveVideoAdapter4 adapter = holder.adapter;

                        adapter.dialog.setContentView(R.layout.select_player_layout);
                        adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                        Button btnPlayer1 = (Button) adapter.dialog.findViewById(R.id.player1);
                        Button btnPlayer2 = (Button) adapter.dialog.findViewById(R.id.player2);
                        Button btnPlayer3 = (Button) adapter.dialog.findViewById(R.id.player3);
                        ImageView imgClose = (ImageView) adapter.dialog.findViewById(R.id.close);

                        // The third player option only appears when the model carries a download
                        // link.
                        if (AppUtils.isNullOrEmpty(model.getDownloadLink())) {
                            btnPlayer3.setVisibility(View.GONE);
                        } else {
                            btnPlayer3.setVisibility(View.VISIBLE);
                        }

                        // Every button listener receives the adapter and the model, and the close
                        // icon is passed along too, so each listener acts on the same dialog.
                        btnPlayer1.setOnClickListener(new DialogActionClickListener(adapter, model, imgClose, 16));
                        btnPlayer2.setOnClickListener(new PlayerOptionClickAlt(adapter, model, imgClose, 16));
                        btnPlayer3.setOnClickListener(new MultiActionClickListener(adapter, model, imgClose, 15));
                        imgClose.setOnClickListener(new ClickDispatcher2(adapter, 12));
                        adapter.dialog.show();
                    } else if (model.getYtFlag() == 0) {
                        // With at least one stream link the user chooses a quality from a list
                        // backed by StreamQualityAdapter; without any, playback starts at once.
                        if (!AppUtils.isListEmpty(model.getLiveStreamLinks()) && model.getLiveStreamLinks().size() > 0) {
                            LiveVideoAdapter4 adapter = holder.adapter;

                            adapter.dialog.setContentView(R.layout.select_quality_layout);
                            RecyclerView recyclerView = (RecyclerView) adapter.dialog.findViewById(R.id.qualityButtonRecycler);
                            // The close icon of this layout is kept on the adapter as
                            // hiddenPlayButton, replacing whatever that field held from an earlier
                            // dialog.
                            adapter.hiddenPlayButton = (ImageView) adapter.dialog.findViewById(R.id.close);
                            adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                            StreamQualityAdapter qualityAdapter = new StreamQualityAdapter(model.getLiveStreamLinks(), model, adapter);
                            recyclerView.setLayoutManager(new LinearLayoutManager(adapter.activity));
                            recyclerView.setAdapter(qualityAdapter);
                            adapter.hiddenPlayButton.setOnClickListener(new DialogCloseListener(adapter, 6));
                            adapter.dialog.show();
                        } else {
                            LiveVideoAdapter4 adapter = holder.adapter;
                            
                            Objects.requireNonNull(adapter);
                            // With no download link, the file link goes straight to openExoLive
                            // with an empty third argument; otherwise openStreaming takes the
                            // whole model.
                            if (AppUtils.isNullOrEmpty(model.getDownloadLink())) {
                                adapter.openExoLive(model, model.getFileLink(), "", true);
                            } else {
                                adapter.openStreaming(model);
                            }
                        }
                    }
                }
                break;

            default:
                LiveVideoAdapter4.LiveHolder holder2 = this.holder;
                LiveVideoModel model2 = this.video;

                Objects.requireNonNull(holder2);
                // The extras url, title and save_flag come from the model's PDF link, title and
                // save flag.
                Intent intent = new Intent(holder2.adapter.activity, PdfViewerActivity.class);
                intent.putExtra("url", model2.getPdfLink());
                intent.putExtra("title", model2.getTitle());
                intent.putExtra("save_flag", model2.getSaveFlag());
                holder2.adapter.activity.startActivity(intent);
                break;
        }
    }

    public LiveVideoClickListener2(LiveVideoAdapter4.LiveHolder holder, LiveVideoModel video, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.video = video;
    }

}
