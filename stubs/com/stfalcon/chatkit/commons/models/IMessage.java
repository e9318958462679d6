// Stand-in for ChatKit (com.github.stfalcon:chatkit, not served by the registry here): a chat message.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

/** A chat message: its id, text, author and time. */
public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
