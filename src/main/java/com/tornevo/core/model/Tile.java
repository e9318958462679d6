package com.tornevo.core.model;

import java.io.Serializable;

/** A home screen tile: its type (see TileType) and title. */
public class Tile implements Serializable {
    /**
     * A plain string matched against the names in TileType.
     */
    private String type;
    private String title;

    public Tile() {
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
