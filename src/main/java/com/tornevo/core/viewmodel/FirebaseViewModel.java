package com.tornevo.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.doubts.LiveDataListener;
import app.doubts.LiveQuizCallback;
import app.util.UserSession;

/**
 * What the app writes to the realtime database: the comments on a recorded video and the replies
 * to one (under recordedComments, by the video's key), and the live doubts asked on a course video
 * (under liveDoubts), the comments of a live class (under liveChats, by the class) and the read
 * marks of the user's help chat (under helpChats, by the user). What a screen reads it is told of as
 * each node changes, until the screen is gone: the chat of a live class, the live quiz of a class
 * (under liveQuiz, by the quiz; the users' answers under liveQuizAnswers) and the comments of a
 * recorded video.
 */
public class FirebaseViewModel extends ViewModel {

    /** The listeners this screen registered, each with its node, removed when the screen is gone. */
    private final Map<LiveDataListener, DatabaseReference> listeners = new HashMap<>();

    private static DatabaseReference root() {
        return FirebaseDatabase.getInstance().getReference();
    }

    public void sendRecordedComment(RecordedCommentModel comment, String videoKey) {
        // The posted time is stamped from the device clock just before the write, replacing any
        // value the caller set.
        comment.setPostedAt(System.currentTimeMillis());
        // push() makes a new key for each comment, so comments never overwrite each other.
        root().child("recordedComments").child(videoKey).push().setValue(comment);
    }

    /** The replies of a comment, written in place of the ones it had. */
    public void sendRecordedCommentReply(List<RecordedCommentModel> replies, String videoKey, String commentKey) {
        // setValue replaces the whole replies list. The caller must pass the old replies too, or
        // they are lost.
        root().child("recordedComments").child(videoKey).child(commentKey).child("replies").setValue(replies);
    }

    /** Writes a live doubt and answers the key of its node. */
    public String setLiveDoubts(FirebaseLiveDoubtModel doubt) {
        // push() makes the key on the device, so it is known before the write finishes.
        DatabaseReference node = root().child("liveDoubts").push();
        node.setValue(doubt);
        // The key is returned without waiting for the write to succeed.
        return node.getKey();
    }

    public void sendLiveComment(LiveChatModel comment, String liveId) {
        root().child("liveChats").child(liveId).push().setValue(comment);
    }

    public MutableLiveData<DataSnapshot> getLiveChats(String liveId) {
        return listen(root().child("liveChats").child(liveId));
    }

    public MutableLiveData<DataSnapshot> getLiveQuiz(String quizId) {
        return listen(root().child("liveQuiz").child(quizId));
    }

    /** The user's answer (the option's number) to a live quiz. */
    public void sendLiveQuizAnswer(String quizId, String option) {
        // Answers are keyed by user id, so each user keeps one answer per quiz. A second answer
        // replaces the first.
        root().child("liveQuizAnswers").child(quizId).child(UserSession.getInstance().getUserId()).setValue(option)
                .addOnCompleteListener(LiveQuizCallback.quizCallback);
    }

    public MutableLiveData<DataSnapshot> getRecordedComments(String videoKey) {
        return listen(root().child("recordedComments").child(videoKey));
    }

    /**
     * Every call adds a new listener, even on a node already listened to. Each one is kept so
     * onCleared can remove it.
     */
    private MutableLiveData<DataSnapshot> listen(DatabaseReference node) {
        MutableLiveData<DataSnapshot> data = new MutableLiveData<>();
        LiveDataListener listener = new LiveDataListener(data);
        listeners.put(listener, node);
        node.addValueEventListener(listener);
        return data;
    }

    @Override
    protected void onCleared() {
        // Removing every listener stops the database from feeding data to a screen that is gone.
        for (Map.Entry<LiveDataListener, DatabaseReference> entry : listeners.entrySet()) {
            entry.getValue().removeEventListener(entry.getKey());
        }
    }

    private static DatabaseReference helpChat() {
        return root().child("helpChats").child(UserSession.getInstance().getUserId());
    }

    /** The user has seen the help chat. */
    public void setReadStatus() {
        // The read mark is the text "1", not a boolean.
        helpChat().child("readStatus").setValue("1");
    }

    /** One message of the help chat has been read. */
    public void updateReadStatus(String messageKey) {
        // This marks one message as read. It is the same "1" mark, placed under that message's
        // key.
        helpChat().child(messageKey).child("readStatus").setValue("1");
    }
}
