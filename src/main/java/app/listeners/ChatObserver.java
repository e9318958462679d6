/*
 * Observer shared by two screens and selected by kind. Kind 0 takes a Realtime Database snapshot
 * of the admin-user chat and rebuilds the activity's message list from it. Any other kind takes a
 * Boolean from the quiz screen; when it is true, the observer fills the progress bar, enables
 * submit and saves the quiz response. The held object and the value passed to onChanged are cast
 * according to kind, so a mismatched pairing fails with a ClassCastException.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import app.fragments.QuizQuestionFragment;
import app.logging.Logger;
import app.util.AppUtils;

import java.util.ArrayList;

public final class ChatObserver implements Observer {

    public final int kind;
    public final Object activity;

    public ChatObserver(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object dataSnapshot) {
        switch (kind) {
            case 0: {
                AdminUserChatActivity activity = (AdminUserChatActivity) this.activity;
                DataSnapshot snapshot = (DataSnapshot) dataSnapshot;
                ArrayList<AdminUserChatModel> chats = new ArrayList<>();
                for (DataSnapshot s : snapshot.getChildren()) {
                    DatabaseReference path = s.getRef();
                    AdminUserChatModel chatModel = s.getValue(AdminUserChatModel.class);
                    // Only children whose user flag equals "0", ignoring case, are kept; a child
                    // with a null flag is dropped.
                    if (chatModel.getUserFlag() != null && chatModel.getUserFlag().equalsIgnoreCase("0")) {
                        // Messages from anyone other than the logged-in user are marked read
                        // locally as "1", and the view model is asked to update the read status at
                        // that child's key.
                        if (!chatModel.getUserId().equals(activity.loginManager.getUserId())) {
                            chatModel.setReadStatus("1");
                            Logger.log("Key - %s", path.getKey());
                            activity.chatViewModel.setReadStatus();
                            activity.chatViewModel.updateReadStatus(path.getKey());
                        }
                        chats.add(chatModel);
                    }
                }

                // An empty result sets the HELP_FIRST_MESSAGE preference to false.
                if (chats.isEmpty()) {
                    activity.sharedPreferences.edit().putBoolean("HELP_FIRST_MESSAGE", false).apply();
                }
                if (!AppUtils.isListEmpty(chats)) {
                    Logger.log("getAdminUserChats : %s", chats.toString());
                    com.stfalcon.chatkit.messages.MessagesListAdapter<?> adapter = activity.messagesAdapter;
                    ArrayList<?> items = adapter.items;
                    // The adapter's items are cleared first, so each snapshot replaces the whole
                    // list instead of being added to what the previous snapshot showed.
                    if (items != null) {
                        items.clear();
                        adapter.notifyDataSetChanged();
                    }
                    ArrayList<AUUIChatModel> chatModels = new ArrayList<>();
                    for (AdminUserChatModel c : chats) {
                        ChatUser chatUser = new ChatUser(c.getUserId(), c.getUserName(), "");
                        // postedAt is cast to Long, so the stored value must be a whole number.
                        AUUIChatModel chats1 = new AUUIChatModel(c.getUserId(), c.getUserName(), c.getUserComment(), c.getUserFlag(), (Long) c.getPostedAt(), chatUser, c.getUserEmail(), c.getUserPhone(), c.getReadStatus(), c.getImage());
                        chatModels.add(chats1);
                    }
                    activity.messagesAdapter.addToEnd(chatModels, true);
                }
                break;
            }
            default: {
                QuizQuestionFragment fragment = (QuizQuestionFragment) this.activity;
                Boolean flag = (Boolean) dataSnapshot;
                // A false value leaves the quiz screen unchanged.
                if (flag) {
                    // Progress is set to the question count, which fills the bar, before the
                    // response JSON is saved under the quiz id.
                    fragment.binding.quizProgress.setProgress(fragment.questions.size());
                    fragment.binding.submitButton.setEnabled(true);
                    fragment.binding.submitButton.setEnabled(true);
                    fragment.mainViewModel.saveResponse(fragment.requireContext(), fragment.quizId, fragment.liveViewModel.getResponseJson(), fragment);
                }
                break;
            }
        }
    }
}
