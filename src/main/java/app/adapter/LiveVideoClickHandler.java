/*
 * Handles taps on a live-video row of LiveVideoAdapter3, with actionType choosing the action. Type
 * 0 opens the class PDF, gated by a remote-config switch and the host's purchase check. Any other
 * type starts LivePlayer2Activity, passing the video's link, ids, chat status and quiz id as
 * intent extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.config.RemoteConfig;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.Objects;

public final class LiveVideoClickHandler implements View.OnClickListener {
  public final int actionType;
  public final LiveVideoAdapter3 host;
  public final LiveVideoModel video;

  public LiveVideoClickHandler(LiveVideoAdapter3 host, LiveVideoModel video, int i) {
    this.actionType = i;
    this.host = host;
    this.video = video;
  }

  @Override
  public void onClick(View view) {
    switch (this.actionType) {
      case 0:
        LiveVideoAdapter3 host = this.host;
        LiveVideoModel video = this.video;
        Objects.requireNonNull(host);
        // With the switch off, every user gets the PDF; with it on, only users for whom
        // isPurchaseRequired is false get it, and others see a toast.
        if (!RemoteConfig.isViewCourseIfNotPurchased()) {
          host.openPdfViewer(video);
        } else if (host.isPurchaseRequired(video)) {
          Toast.makeText(host.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
        } else {
          host.openPdfViewer(video);
        }
        return;
      default:
        LiveVideoAdapter3 host2 = this.host;
        LiveVideoModel video2 = this.video;
        Objects.requireNonNull(host2);
        Intent intent = new Intent(host2.context, LivePlayer2Activity.class);
        // The player reads these extras by their exact key strings, so the keys must stay as
        // written.
        intent.putExtra("url", video2.getFileLink());
        intent.putExtra("title", video2.getTitle());
        intent.putExtra("courseID", video2.getCourseId());
        // liveCourseID carries the video id, while classid carries the model id.
        intent.putExtra("liveCourseID", video2.getVideoId());
        intent.putExtra("ytFlag", video2.getYtFlag());
        intent.putExtra("image", video2.getThumbnail());
        intent.putExtra("classid", video2.getId());
        intent.putExtra("chat_status", video2.getChatStatus());
        intent.putExtra("live_quiz_id", video2.getLiveQuizId());
        host2.context.startActivity(intent);
        return;
    }
  }
}
