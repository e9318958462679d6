package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.List;

import app.util.UserSession;

/**
 * What the app writes to the realtime database: the comments on a recorded video and the replies
 * to one (under recordedComments, by the video's key), and the live doubts asked on a course video
 * (under liveDoubts), the comments of a live class (under liveChats, by the class) and the read
 * marks of the user's help chat (under helpChats, by the user).
 */
public class FirebaseViewModel extends ViewModel {

    private static DatabaseReference root() {
        return FirebaseDatabase.getInstance().getReference();
    }

    public void sendRecordedComment(RecordedCommentModel comment, String videoKey) {
        comment.setPostedAt(System.currentTimeMillis());
        root().child("recordedComments").child(videoKey).push().setValue(comment);
    }

    /** The replies of a comment, written in place of the ones it had. */
    public void sendRecordedCommentReply(List<RecordedCommentModel> replies, String videoKey, String commentKey) {
        root().child("recordedComments").child(videoKey).child(commentKey).child("replies").setValue(replies);
    }

    /** Writes a live doubt and answers the key of its node. */
    public String setLiveDoubts(FirebaseLiveDoubtModel doubt) {
        DatabaseReference node = root().child("liveDoubts").push();
        node.setValue(doubt);
        return node.getKey();
    }

    public void sendLiveComment(LiveChatModel comment, String liveId) {
        root().child("liveChats").child(liveId).push().setValue(comment);
    }

    private static DatabaseReference helpChat() {
        return root().child("helpChats").child(UserSession.getInstance().getUserId());
    }

    /** The user has seen the help chat. */
    public void setReadStatus() {
        helpChat().child("readStatus").setValue("1");
    }

    /** One message of the help chat has been read. */
    public void updateReadStatus(String messageKey) {
        helpChat().child(messageKey).child("readStatus").setValue("1");
    }
}
