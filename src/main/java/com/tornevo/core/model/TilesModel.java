package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** The home tiles setting: whether it is on (1), the tiles, the column count and the theme. */
public class TilesModel implements Serializable {
    /**
     * An int, unlike the string flags elsewhere; 1 means on.
     */
    private int isActive;
    private List<Tile> tiles;
    /**
     * The column count comes as a string; parse it before use.
     */
    private String tileSpan;
    private String theme;

    public TilesModel() {
    }

    public int isActive() {
        return isActive;
    }

    public List<Tile> getTiles() {
        return tiles;
    }

    public String getTileSpan() {
        return tileSpan;
    }

    public String getTheme() {
        return theme;
    }
}
