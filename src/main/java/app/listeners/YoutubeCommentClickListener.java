/*
 * Handles three clicks on the recorded-video player screen, chosen by the kind code: sending a
 * comment, opening the video's quiz and rewinding five seconds. Sending is throttled through the
 * activity's canComment flag and a task posted for commentDelay milliseconds. The sent comment is
 * also inserted at the head of the local list.
 */
package app.listeners;

import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.activity.IndexedRunnable;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.model.RecordedCommentModel;
import com.bharticoncept.R;
import com.google.android.youtube.player.internal.PlayerWrapper;

import java.util.ArrayList;

import chat.ChatConstants;
import config.ApiKeyHolder;
import app.logging.Logger;

public final class YoutubeCommentClickListener implements View.OnClickListener{
    public final CoreYoutubePlayer2Activity activity;
    public final int kind;


    public YoutubeCommentClickListener(CoreYoutubePlayer2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:		//SEND BUTTON OF COMMENT BOX
                RecordedCommentModel recordedCommentModel;

                CoreYoutubePlayer2Activity activity0 = this.activity;
                String comment = activity0.binding.commentInput.getText().toString();
                // The blocked check comes before the empty check, so a blocked user sees only the
                // disabled toast.
                if (activity0.userStatus.isUserBlocked()) {
                    Toast.makeText(activity0, activity0.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (comment.length() > 0) {		//comment not empty
                    if (activity0.canComment) {		//if can comment
                        activity0.canComment = false;
                        // Clearing the flag sends later clicks to the wait toast until it is set
                        // again.
                        new Handler().postDelayed(new IndexedRunnable(activity0, 7), ApiKeyHolder.commentDelay);
                        recordedCommentModel = new RecordedCommentModel(activity0.loginManager.getUserId(), activity0.loginManager.getName(), comment, ChatConstants.DEFAULT_VALUE, new ArrayList());
                        activity0.commentViewModel.sendRecordedComment(recordedCommentModel, activity0.videoId);
                        // The local timestamp is set after the send call, and the list entry uses
                        // this same object.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        ArrayMap<String, RecordedCommentModel> arrayMap = new ArrayMap<>();
                        arrayMap.put("", recordedCommentModel);
                        // Each entry is a one-item map keyed by an empty string, added at index 0
                        // so the newest comment comes first.
                        activity0.comments.add(0, arrayMap);
                        activity0.commentAdapter.updateList(activity0.comments);
                        activity0.binding.commentInput.setText("");
                    } else {
                        // The wait toast shows the delay in seconds, so 30000 ms gives 30; the
                        // typed text stays in the box.
                        Toast.makeText(activity0, String.format(activity0.getResources().getString(R.string.wait_30secs), ApiKeyHolder.commentDelay / 1000), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity0, activity0.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                }
                return;


            case 1:		//OPEN QUIZ BUTTON ON VIDEO
                final CoreYoutubePlayer2Activity tar = this.activity;
                Logger.debug("onCreate: " + "\n" + tar.videoModel.getQuizTitleId() + "\n" + tar.loginManager.getUserId());
                tar.quizViewModel.fetchQuizByTitleId(tar, tar.videoModel.getQuizTitleId());
                return;


            default:
                //REWIND 5 SECONDS
                CoreYoutubePlayer2Activity activity = this.activity;
                // Seeks to the current time minus 5000 ms, so 12000 becomes 7000; with no player
                // nothing happens.
                if (activity.youtubePlayer != null) {
                    final int current = ((PlayerWrapper) activity.youtubePlayer).getCurrentTimeMillis();
                    ((PlayerWrapper) activity.youtubePlayer).seekToMillis(current - 5000);
                }
                return;

        }
    }
}
