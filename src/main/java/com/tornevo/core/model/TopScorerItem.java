package com.tornevo.core.model;

import java.io.Serializable;

/** A top scorer of a test or quiz: the scorer's name and marks, as the server sends them. */
public class TopScorerItem implements Serializable {
    private String name;
    /**
     * Marks are a string as sent; parse them before ranking by score.
     */
    private String marks;

    public TopScorerItem() {
    }

    public String getName() {
        return name;
    }

    public String getMarks() {
        return marks;
    }
}
