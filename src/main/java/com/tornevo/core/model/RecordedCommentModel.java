package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * A comment (with its replies) on a recorded video, as kept in the realtime comments tree. postedAt
 * holds the server timestamp placeholder until the local copy is stamped with the time in
 * milliseconds.
 */
public class RecordedCommentModel implements Serializable {
    private String userId;
    private String userName;
    private String comment;
    /**
     * postedAt is an Object because it holds the server timestamp placeholder before stamping and
     * a millisecond time after. Readers must check its type before casting.
     */
    private Object postedAt;
    /**
     * Replies use this same type, so the tree can nest. The list may be null for a comment without
     * replies.
     */
    private List<RecordedCommentModel> replies;

    public RecordedCommentModel() {
    }

    public RecordedCommentModel(
            String userId,
            String userName,
            String comment,
            Object postedAt,
            List<RecordedCommentModel> replies) {
        this.userId = userId;
        this.userName = userName;
        this.comment = comment;
        this.postedAt = postedAt;
        this.replies = replies;
    }

    public String getUserName() {
        return userName;
    }

    public List<RecordedCommentModel> getReplies() {
        return replies;
    }

    public String getComment() {
        return comment;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }
}
