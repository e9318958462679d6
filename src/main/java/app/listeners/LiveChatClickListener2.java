/*
 * Handles three click actions on the second live player screen, chosen by type: 0 sends a chat
 * comment, 1 starts the YouTube player, and any other value toggles the chat panel. All state it
 * reads and writes lives on the activity, including the canSendComment flag that throttles
 * comments across clicks.
 */
package app.listeners;

import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.model.LiveChatModel;
import com.bharticoncept.R;

import java.util.Objects;

import chat.ChatConstants;
import config.ApiKeyHolder;
import app.util.AppUtils;

public final class LiveChatClickListener2 implements View.OnClickListener {
    public final int type;
    public final LivePlayer2Activity activity;

    public LiveChatClickListener2(LivePlayer2Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                LivePlayer2Activity livePlayer2Activity = activity;
                // Checks run in order: a blocked user gets the input cleared and a notice, an
                // input that is blank after trimming gets a prompt, and only then is the throttle
                // consulted.
                if (livePlayer2Activity.liveChatUser.isUserBlocked()) {
                    livePlayer2Activity.binding.chatLayout.commentInput.setText("");
                    Toast.makeText(livePlayer2Activity, livePlayer2Activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    return;
                } else if (livePlayer2Activity.binding.chatLayout.commentInput.getText().toString().trim().length() > 0) {
                    if (livePlayer2Activity.canSendComment) {
                        // Clearing the flag before sending means a second tap inside the delay
                        // window takes the wait-message branch below; the runnable is posted on a
                        // Handler bound to the current thread's looper.
                        livePlayer2Activity.canSendComment = false;
                        // re-enables commenting after the delay
                        new Handler().postDelayed(new androidx.activity.IndexedRunnable(livePlayer2Activity, 8), ApiKeyHolder.commentDelay);
                        LiveChatModel liveChatModel = new LiveChatModel(livePlayer2Activity.loginManager.getUserId(), livePlayer2Activity.loginManager.getUserName(), android.support.v4.media.CommonCalls.textOf(livePlayer2Activity.binding.chatLayout.commentInput), ChatConstants.DEFAULT_VALUE);
                        // For live type "2" the comment is also appended to the local list and the
                        // adapter's messages are pointed at that list; other types only send it
                        // through the view model.
                        if (Objects.equals(livePlayer2Activity.liveType, "2")) {
                            livePlayer2Activity.chatMessages.add(liveChatModel);
                            livePlayer2Activity.chatViewModel.sendLiveComment(liveChatModel, livePlayer2Activity.liveId);
                            livePlayer2Activity.chatAdapter.messages = livePlayer2Activity.chatMessages;
                            return;
                        }
                        livePlayer2Activity.chatViewModel.sendLiveComment(liveChatModel, livePlayer2Activity.liveId);
                        return;
                    }
                    // The wait message shows commentDelay in whole seconds by integer division, so
                    // 30000 ms gives 30 and 2500 ms gives 2.
                    Toast.makeText(livePlayer2Activity, String.format(livePlayer2Activity.getResources().getString(R.string.wait_30secs), Integer.valueOf(ApiKeyHolder.commentDelay / 1000)), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(livePlayer2Activity, livePlayer2Activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                LivePlayer2Activity livePlayer2Activity2 = activity;
                // With no player instance the click does nothing; the cast assumes a
                // PlayerWrapper, whose service call can throw RemoteException, which is rethrown
                // wrapped in RemoteCallException.
                if (livePlayer2Activity2.youTubePlayer != null) {
                    // The preview is hidden before the player is shown.
                    livePlayer2Activity2.binding.previewLayout.setVisibility(View.GONE);
                    livePlayer2Activity2.binding.playerLayout.setVisibility(View.VISIBLE);
                    com.google.android.youtube.player.internal.PlayerWrapper player = (com.google.android.youtube.player.internal.PlayerWrapper) livePlayer2Activity2.youTubePlayer;
                    Objects.requireNonNull(player);
                    try {
                        player.service.play();
                        return;
                    } catch (RemoteException e) {
                        throw new com.google.android.youtube.player.internal.RemoteCallException(e);
                    }
                }
                return;
            default:
                LivePlayer2Activity livePlayer2Activity3 = activity;
                // After the toggle the label names the opposite action: show once the chat is
                // hidden, hide once it is visible.
                if (livePlayer2Activity3.binding.chatLayout.chatView.getVisibility() == View.VISIBLE) {
                    livePlayer2Activity3.binding.chatLayout.chatToggleText.setText(AppUtils.getAppString(R.string.show));
                    livePlayer2Activity3.binding.chatLayout.chatView.setVisibility(View.GONE);
                } else {
                    livePlayer2Activity3.binding.chatLayout.chatToggleText.setText(AppUtils.getAppString(R.string.hide));
                    livePlayer2Activity3.binding.chatLayout.chatView.setVisibility(View.VISIBLE);
                }
                // OR-ing 8, Paint.UNDERLINE_TEXT_FLAG, keeps the other paint flags and keeps the
                // label underlined after each toggle.
                livePlayer2Activity3.binding.chatLayout.chatToggleText.setPaintFlags(livePlayer2Activity3.binding.chatLayout.chatToggleText.getPaintFlags() | 8);
                return;
        }
    }
}
