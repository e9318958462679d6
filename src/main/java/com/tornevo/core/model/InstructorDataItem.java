/*
 * Read-only instructor entry. InstructorSearchDataModel extends it, so changing these fields or
 * getters also changes search result entries.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** An instructor in the instructor list. */
public class InstructorDataItem implements Serializable {

    private String id;
    private String name;
    private String picture;

    public InstructorDataItem() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
