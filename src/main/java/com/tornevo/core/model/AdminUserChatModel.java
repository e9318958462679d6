/*
 * Holds one help-chat message as read from storage. Its only constructor takes no arguments, so
 * the values come from outside, and readStatus is the only field that can be changed after that.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * One message of the admin-user help chat as stored in the realtime database.
 */
public class AdminUserChatModel implements Serializable {

    private String userId;
    private String userName;
    private String userComment;
    private String userFlag;
    /**
     * Typed Object rather than a number, so callers must check its runtime type before they treat
     * it as a time.
     */
    private Object postedAt;
    private String userEmail;
    private String userPhone;
    private String readStatus;
    private String image;

    public AdminUserChatModel() {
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

    public String getUserFlag() {
        return userFlag;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getReadStatus() {
        return readStatus;
    }

    /**
     * The only setter, so read status is the one value that can be changed after the message is
     * loaded.
     */
    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getImage() {
        return image;
    }
}
