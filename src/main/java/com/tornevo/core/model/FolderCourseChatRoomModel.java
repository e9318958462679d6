package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A chat room of a folder course.
 */
public class FolderCourseChatRoomModel implements Serializable {

    /**
     * The snake-case name is kept; renaming it stops the key from matching.
     */
    private String room_id;

    public FolderCourseChatRoomModel() {
    }

    public String getRoom_id() {
        return room_id;
    }
}
