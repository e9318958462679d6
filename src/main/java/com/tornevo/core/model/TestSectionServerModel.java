package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A section of a test as the server lists it; isOptional is "1" for a section the user may choose.
 */
public class TestSectionServerModel implements Serializable {
    /**
     * A text flag, and "1" marks a section the user may choose, so compare it as a string.
     */
    private String isOptional;

    public TestSectionServerModel() {
    }

    public String getIsOptional() {
        return isOptional;
    }
}
