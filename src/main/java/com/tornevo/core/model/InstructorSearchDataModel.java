package com.tornevo.core.model;

import java.io.Serializable;

/** One instructor found by an instructor search. */
public class InstructorSearchDataModel extends InstructorDataItem implements Serializable {

    public InstructorSearchDataModel() {
    }
}
