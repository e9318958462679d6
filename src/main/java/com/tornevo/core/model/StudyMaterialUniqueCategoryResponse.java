/*
 * Lists study material categories. No setter or constructor assigns status, message or data, so
 * each reads as its default (0 or null) until the object is filled from outside.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the study material categories. */
public class StudyMaterialUniqueCategoryResponse implements Serializable {
    private int status;
    private String message;
    private List<StudyMaterialUniqueCategoryData> data;

    public StudyMaterialUniqueCategoryResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StudyMaterialUniqueCategoryData> getData() {
        return data;
    }
}
