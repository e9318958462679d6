/*
 * Click listener for a recorded video row that decides how the video is played. It captures the
 * lock flag, the adapter, the row binding and the video at construction and passes them to one
 * static handler. A locked video only shows a purchase message. Otherwise the handler stores the
 * video as the adapter's selection. If the listener reports free content as enabled, it shows a
 * message; if not, it walks an ordered chain of playback paths and takes the first one whose data
 * is present.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.ListItemBinding2;
import app.view.TimedMessageView;

import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.bharticoncept.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;
import app.util.AppUtils;
import app.logging.Logger;

public final class VideoClickListener implements View.OnClickListener {
    public final boolean $isLocked;
    public final ListItemBinding2 $this_apply;
    public final AllRecordModel $video;
    public final CourseContentAdapter this$0;

    public VideoClickListener(boolean isLocked, CourseContentAdapter courseContentAdapter, ListItemBinding2 listItemBinding2, AllRecordModel allRecordModel) {
        this.$isLocked = isLocked;
        this.this$0 = courseContentAdapter;
        this.$this_apply = listItemBinding2;
        this.$video = allRecordModel;
    }

    public static final void onBindViewHolder$lambda$6$lambda$5(boolean isLocked, CourseContentAdapter courseContentAdapter, ListItemBinding2 listItemBinding2, AllRecordModel allRecordModel, View view) {
        Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(listItemBinding2, "$this_apply");
        Intrinsics.checkNotNullParameter(allRecordModel, "$video");
        // The lock check comes first, so a locked row never changes the selection or starts
        // playback.
        if (!isLocked) {
            Context context = listItemBinding2.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            // The selection is stored before any branch, so the adapter's selected model is set
            // even when the message branch stops playback.
            courseContentAdapter.selectedModel = allRecordModel;
            if (courseContentAdapter.listener.isFreeContentEnabled()) {
                Toast.makeText(context, AppUtils.getAppString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            } else {
                List<QualityModel> download_links = allRecordModel.getDownload_links();
                // The first match wins. Recording type "3" with at least one download link goes to
                // the quality dialog, ahead of any embed URL or media ID the same video carries.
                if (!AppUtils.isNullOrEmpty(allRecordModel.getRecordingType()) && Intrinsics.areEqual(allRecordModel.getRecordingType(), "3") && !AppUtils.isListEmpty(download_links)) {
                    Logger.debug("Playing DRM");
                    Intrinsics.checkNotNullExpressionValue(download_links, "qualities");
                    courseContentAdapter.showQualityDialog(download_links, allRecordModel);
                } else if (!AppUtils.isNullOrEmpty(allRecordModel.getEmbedUrl())) {
                    Logger.debug("Playing Webview");
                    TimedMessageView timedMessageView = courseContentAdapter.recordListener;
                    if (timedMessageView != null) {
                        timedMessageView.showTimedMessage(allRecordModel.getId(), allRecordModel.getYtFlag());
                    }
                    allRecordModel.setImageUrl(courseContentAdapter.getThumbnailUrl(allRecordModel));
                    CourseContentAdapter.ContentListener contentListener = courseContentAdapter.listener;
                    contentListener.onRecordSelected(allRecordModel);
                    Intent intent = new Intent(courseContentAdapter.activity, WebViewPlayerActivity.class);
                    courseContentAdapter.activity.startActivity(intent);
                } else if (!AppUtils.isNullOrEmpty(allRecordModel.getMediaId())) {
                    Logger.debug("Playing Media ID");
                    CourseContentAdapter.ContentListener contentListener2 = courseContentAdapter.listener;
                    String mediaId = allRecordModel.getMediaId();
                    Intrinsics.checkNotNullExpressionValue(mediaId, "model.mediaId");
                    contentListener2.loadQualities(mediaId, courseContentAdapter);
                } else if (!AppUtils.isListEmpty(download_links)) {
                    Logger.debug("Playing Qualities");
                    Intrinsics.checkNotNullExpressionValue(download_links, "qualities");
                    courseContentAdapter.showQualityDialog(download_links, allRecordModel);
                } else if (allRecordModel.getYtFlag() == 2 && StringUtils.contains(allRecordModel.getFileLink(), "vimeo.com", false) && courseContentAdapter.hasDownloadLink(allRecordModel)) {
                    Logger.debug("Playing Vimeo");
                    courseContentAdapter.openWebView(allRecordModel);
                } else if (allRecordModel.getYtFlag() == 1) {
                    Logger.debug("Playing Popup");
                    courseContentAdapter.showPlayerDialog(allRecordModel);
                } else {
                    Logger.debug("Playing direct");
                    courseContentAdapter.startStreaming(allRecordModel, allRecordModel.getDownloadLink(), allRecordModel.getDownloadLink2(), true);
                }
            }
        } else {
            // For locked videos, the message uses the adapter's context rather than the row's.
            Toast.makeText(courseContentAdapter.context, "Purchase the course to play this video", Toast.LENGTH_SHORT).show();
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        onBindViewHolder$lambda$6$lambda$5(this.$isLocked, this.this$0, this.$this_apply, this.$video, view);
    }
}
