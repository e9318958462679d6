/*
 * Its entries are InstructorSearchDataModel, a subclass of InstructorDataItem, so each can go
 * wherever an InstructorDataItem is expected. An unset status is 0 and unset data is null.
 */
package com.tornevo.core.model;

import java.util.List;

/** Server answer to an instructor search. */
public class InstructorSearchResponseModel {

    private int status;
    private String message;
    private List<InstructorSearchDataModel> data;

    public InstructorSearchResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<InstructorSearchDataModel> getData() {
        return data;
    }
}
