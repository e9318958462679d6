package com.tornevo.core.model;

import java.io.Serializable;

/** A teacher a doubt can be addressed to. */
public class TeacherModel implements Serializable {
    /**
     * Both are text, and both are null in a freshly built instance.
     */
    private String id;
    private String name;

    public TeacherModel() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
