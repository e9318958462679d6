package com.tornevo.core.model;

import java.io.Serializable;

/**
 * The author of a help-chat message.
 */
public class ChatUser implements Serializable {

    private String id;
    private String name;
    private String avatar;

    public ChatUser() {
    }

    public ChatUser(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }
}
