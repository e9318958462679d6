/*
 * One chat comment holding the poster's id and name, the text and a postedAt value, set by the
 * four-argument constructor and read through getters.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * One live chat comment; postedAt holds the time, or the server timestamp placeholder when sent.
 */
public class LiveChatModel implements Serializable {

    private String userId;
    private String userName;
    private String userComment;
    /**
     * Because postedAt is an Object, callers need an instanceof check before any cast, since a
     * value read back may differ in type from the one written.
     */
    private Object postedAt;

    public LiveChatModel() {
    }

    public LiveChatModel(String userId, String userName, String userComment, Object postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public Object getPostedAt() {
        return postedAt;
    }
}
