/*
 * Presents one chat message through the chat list library's IMessage interface: getId and
 * getCreatedAt both come from postedAt, getText from userComment and getUser from user. Both
 * constructors only store their values, and the empty one leaves every field null.
 */
package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.io.Serializable;
import java.util.Date;

/**
 * One message of the admin-user help chat as the chat list shows it. A message is known by its
 * posting time.
 */
public class AUUIChatModel implements Serializable, IMessage {

    private String userId;
    private String userName;
    private String userComment;
    private String userFlag;
    private Long postedAt;
    private ChatUser user;
    private String userEmail;
    private String userPhone;
    private String readStatus;
    private String image;

    public AUUIChatModel() {
    }

    public AUUIChatModel(
            String userId,
            String userName,
            String userComment,
            String userFlag,
            Long postedAt,
            ChatUser user,
            String userEmail,
            String userPhone,
            String readStatus,
            String image) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.user = user;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.readStatus = readStatus;
        this.image = image;
    }

    @Override
    public String getId() {
        // String.valueOf on a null Long yields the text "null", and two messages posted in the
        // same millisecond get the same id.
        return String.valueOf(postedAt);
    }

    @Override
    public String getText() {
        return userComment;
    }

    @Override
    public IUser getUser() {
        return user;
    }

    @Override
    public Date getCreatedAt() {
        // postedAt is read as milliseconds since the epoch. A missing time gives a null date
        // instead of a NullPointerException from unboxing.
        return postedAt == null ? null : new Date(postedAt);
    }
}
