/*
 * Supplies the id, name and avatar of a message author to the ChatKit library through its IUser
 * interface.
 */
package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IUser;

import java.io.Serializable;

/**
 * The author of a help-chat message.
 */
public class ChatUser implements Serializable, IUser {

    private String id;
    private String name;
    private String avatar;

    public ChatUser() {
    }

    /**
     * Keeps all three values as given with no checks, so a null avatar passes straight through to
     * IUser callers.
     */
    public ChatUser(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
