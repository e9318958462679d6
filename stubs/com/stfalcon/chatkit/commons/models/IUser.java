// Stand-in for ChatKit (com.github.stfalcon:chatkit, not served by the registry here): the author of a
// chat message.
package com.stfalcon.chatkit.commons.models;

/** A chat user. */
public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
