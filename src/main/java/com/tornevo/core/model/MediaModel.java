package com.tornevo.core.model;

/** A picked media file: its display name and size in bytes. */
public class MediaModel {

    private String name;
    /**
     * An int caps sizes at 2,147,483,647 bytes, just under 2 GiB.
     */
    private int size;

    public MediaModel() {
    }

    public MediaModel(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }
}
