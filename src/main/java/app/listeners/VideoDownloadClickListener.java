/*
 * Click handler on the video download screen with two actions picked by kind: 0 fetches the quiz
 * linked to the current video, and any other kind opens the full comment list for it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.VideoDownloadActivity;

import app.logging.Logger;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoDownloadActivity activity;

    public VideoDownloadClickListener(VideoDownloadActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                VideoDownloadActivity activity = this.activity;
                Logger.log("onCreate: \n" + activity.videoModel.getQuizTitleId() + "\n" + activity.loginManager.getUserId());
                // The activity is passed to the fetch along with the video's quiz title id, which
                // was just logged together with the user id.
                activity.quizViewModel.fetchQuizByTitleId(activity, activity.videoModel.getQuizTitleId());
                break;
            }
            default: {
                VideoDownloadActivity activity = this.activity;
                Intent intent = new Intent(activity, AllCommentsActivity.class);
                // The comment screen receives the video title under "title" and the activity's
                // comment key under "key".
                intent.putExtra("title", activity.videoModel.getTitle());
                intent.putExtra("key", activity.commentKey);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
