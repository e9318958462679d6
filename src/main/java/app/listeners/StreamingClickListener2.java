/*
 * Click handler for StreamingActivity: mode 0 posts a comment on a recorded video, and any other
 * mode opens SliderCourseActivity for the video's course with isSpecial set.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.RecordedCommentModel;
import com.bharticoncept.R;
import config.ApiKeyHolder;
import chat.ChatConstants;

import java.util.ArrayList;

public final class StreamingClickListener2 implements View.OnClickListener {
    public final int mode;
    public final StreamingActivity activity;

    public StreamingClickListener2(StreamingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                StreamingActivity streamingActivity = this.activity;
                String comment = streamingActivity.binding.commentInput.getText().toString();
                // Blocked users are stopped first, before the text is even checked.
                if(streamingActivity.userStatus.isUserBlocked()){
                    Toast.makeText(streamingActivity,streamingActivity.getResources().getString(R.string.comment_disabled),Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any non-empty text passes, including text made only of spaces.
                if (comment.length() > 0) {
                    // canComment works as a rate limit: it is cleared at once and a
                    // DelayedScreenStep is posted commentDelay milliseconds later, so a second
                    // click in between shows the wait toast instead of sending.
                    if (streamingActivity.canComment) {
                        streamingActivity.canComment = false;
                        // new Handler() binds to the looper of the calling thread, which here is
                        // the UI thread that delivers clicks.
                        new Handler().postDelayed(new androidx.activity.DelayedScreenStep(streamingActivity, 19), ApiKeyHolder.commentDelay);

                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(streamingActivity.loginManager.getUserId(), streamingActivity.loginManager.getName(), comment, ChatConstants.DEFAULT_VALUE, new ArrayList<>());
                        streamingActivity.commentViewModel.sendRecordedComment(recordedCommentModel, streamingActivity.videoId);
                        // postedAt is set from the device clock after sendRecordedComment has been
                        // called, for the entry shown in the list.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        // The comment is wrapped in a one-entry ArrayMap to match the element type
                        // of comments, then inserted at index 0 so it appears first in the
                        // adapter's list.
                        ArrayMap<String, RecordedCommentModel> rt = new ArrayMap<>();
                        rt.put("", recordedCommentModel);
                        streamingActivity.comments.add(0, rt);
                        streamingActivity.commentAdapter.updateList(streamingActivity.comments);
                        streamingActivity.binding.commentInput.setText("");
                    } else {
                        // commentDelay is in milliseconds, so dividing by 1000 gives whole
                        // seconds; 30000 shows as 30 in the message.
                        Toast.makeText(streamingActivity, String.format(streamingActivity.getResources().getString(R.string.wait_30secs), ApiKeyHolder.commentDelay / 1000), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                StreamingActivity streamingActivity2 = this.activity;
                Intent intent = new Intent(streamingActivity2, SliderCourseActivity.class);
                intent.putExtra("id", streamingActivity2.videoModel.getCourseID());
                intent.putExtra("isSpecial", true);
                streamingActivity2.startActivity(intent);
                return;
        }
    }
}
