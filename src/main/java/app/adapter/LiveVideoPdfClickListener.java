/*
 * Handles taps on a row of LiveVideoAdapter4 through its LiveHolder, whose adapter's activity
 * launches the screens. actionType 0 opens PdfViewerActivity with the second PDF link, the title
 * and the save flag. Any other value opens LivePlayer2Activity with the video's details as extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.Objects;

public final class LiveVideoPdfClickListener implements View.OnClickListener {
  public final int actionType;
  public final LiveVideoAdapter4.LiveHolder host;
  public final LiveVideoModel video;

  public LiveVideoPdfClickListener(LiveVideoAdapter4.LiveHolder host, LiveVideoModel video, int i) {
    this.actionType = i;
    this.host = host;
    this.video = video;
  }

  @Override
  public void onClick(View view) {
    switch (this.actionType) {
      case 0:
        LiveVideoAdapter4.LiveHolder host = this.host;
        LiveVideoModel video = this.video;
        Objects.requireNonNull(host);
        Intent intent = new Intent(host.adapter.activity, PdfViewerActivity.class);
        // Uses getPdfLink2 and no other link field of the model.
        intent.putExtra("url", video.getPdfLink2());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("save_flag", video.getSaveFlag());
        host.adapter.activity.startActivity(intent);
        return;
      default:
        LiveVideoAdapter4.LiveHolder host2 = this.host;
        LiveVideoModel video2 = this.video;
        Objects.requireNonNull(host2);
        Intent intent2 = new Intent(host2.adapter.activity, LivePlayer2Activity.class);
        intent2.putExtra("url", video2.getFileLink());
        intent2.putExtra("title", video2.getTitle());
        intent2.putExtra("image", video2.getThumbnail());
        intent2.putExtra("courseID", video2.getCourseId());
        // Unlike LiveVideoClickHandler, liveCourseID here is the model id, the same value as
        // classid, and the course id is sent under both courseID and courseId.
        intent2.putExtra("liveCourseID", video2.getId());
        intent2.putExtra("ytFlag", video2.getYtFlag());
        intent2.putExtra("classid", video2.getId());
        intent2.putExtra("courseId", video2.getCourseId());
        intent2.putExtra("chat_status", video2.getChatStatus());
        intent2.putExtra("live_quiz_id", video2.getLiveQuizId());
        host2.adapter.activity.startActivity(intent2);
        return;
    }
  }
}
