/*
 * Handles four click actions on the first live player screen, chosen by the kind code. Kind 0
 * opens the comment dialog and wires its send button to a new listener of kind 3, so the default
 * branch runs from that dialog. Kind 1 toggles the chat area, and kind 2 closes the session-end
 * panel. The default branch validates and sends a comment, throttled through the activity's
 * canComment flag and a delayed task.
 */
package app.listeners;

import android.os.Handler;
import android.support.v4.media.CommonCalls;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.model.LiveChatModel;
import com.bharticoncept.R;

import java.util.Objects;

import app.callback.DelayedAction;
import chat.ChatConstants;
import config.ApiKeyHolder;
import app.util.AppUtils;

public final class LiveChatClickListener implements View.OnClickListener{
    public final LivePlayer1Activity activity;
    public final int kind;

    public LiveChatClickListener(LivePlayer1Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:		//MICROPHONE ON VIDEO TO OPEN COMMENT SECTION
                this.activity.commentDialog.getWindow().setLayout(-1, -2);
                this.activity.commentDialog.getWindow().setGravity(80);
                // The inline chat input is disabled while the dialog collects the text, and the
                // comment button stays hidden until the send branch shows it again.
                this.activity.binding.chatLayout.chatInput.setEnabled(false);
                ((ImageButton) this.activity.commentBinding.sendButton).setOnClickListener(new LiveChatClickListener(activity, 3));
                this.activity.binding.chatLayout.commentButton.setVisibility(View.GONE);
                // Shows the dialog, then posts the delayed action to run 200 ms later.
                this.activity.commentDialog.show();
                ((EditText) this.activity.commentBinding.commentInput).postDelayed(new DelayedAction(activity, 6), 200);
                return;


            case 1:		///CHATS ON VIDEO LAYOUT : TXT_HIDE  (SHOW, HIDE)
                final LivePlayer1Activity tar = this.activity;
                if (tar.binding.chatLayout.chatArea.getVisibility() == 0) {
                    tar.binding.chatLayout.hideText.setText(AppUtils.getAppString(R.string.show));
                    tar.binding.chatLayout.chatArea.setVisibility(View.GONE);
                } else {
                    tar.binding.chatLayout.hideText.setText(AppUtils.getAppString(R.string.hide));
                    tar.binding.chatLayout.chatArea.setVisibility(View.VISIBLE);
                }

                TextView h = tar.binding.chatLayout.hideText;
                // Sets one paint flag on the label every time, whichever state the chat area
                // takes.
                h.setPaintFlags(h.getPaintFlags() | 8);
                return;


            case 2:
                //SESSION END BUTTON LAYOUT
                final LivePlayer1Activity liveActivity = this.activity;
                liveActivity.binding.sessionEnd.sessionEndLayout.setVisibility(View.GONE);
                liveActivity.binding.chatLayout.chatContent.setVisibility(View.VISIBLE);
                return;


            default:
                LivePlayer1Activity activity = this.activity;
                String message = CommonCalls.textOf((EditText) activity.commentBinding.commentInput);
                // Empty text stops here with a toast, leaving the dialog open and its text as it
                // is.
                if (AppUtils.isNullOrEmpty(message)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }

                ((EditText) activity.commentBinding.commentInput).setText("");
                // The text is cleared and the dialog dismissed before the blocked and throttle
                // checks, so a blocked or throttled comment is discarded.
                activity.commentDialog.dismiss();
                if (activity.userStatus.isUserBlocked()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (message.length() > 0) {
                    if (activity.canComment) {
                        // Clearing the flag sends later clicks to the wait toast until something
                        // sets it again; a task is posted to run after commentDelay milliseconds.
                        activity.canComment = false;
                        new Handler().postDelayed(new HlsQualityAdapter(activity, 1), ApiKeyHolder.commentDelay);

                        LiveChatModel liveChatModel = new LiveChatModel(activity.loginManager.getUserId(), activity.loginManager.getName(), message, ChatConstants.DEFAULT_VALUE);
                        // In self chat mode the comment is also kept in the local list and the
                        // adapter is pointed at that list; the other mode only sends it.
                        if (Objects.equals(activity.chatMode, "2")) {
                            activity.selfChatMessages.add(liveChatModel);
                            activity.chatViewModel.sendLiveComment(liveChatModel, activity.liveId);
                            activity.chatAdapter.messages = activity.selfChatMessages;
                        } else {
                            activity.chatViewModel.sendLiveComment(liveChatModel, activity.liveId);
                        }
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.please_wait_30_secs), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                }
                // Every path past the empty check shows the comment button again.
                activity.binding.chatLayout.commentButton.setVisibility(View.VISIBLE);
        }
    }
}
