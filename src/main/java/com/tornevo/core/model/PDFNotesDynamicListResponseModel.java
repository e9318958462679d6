package com.tornevo.core.model;

import java.util.List;

/** Server answer with a page of PDF notes of a category. */
public class PDFNotesDynamicListResponseModel {

    private int status;
    private String message;
    private List<PDFNotesDynamicListDataModel> data;

    public PDFNotesDynamicListResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Nothing here assigns data, so getData returns null until the field is filled from outside.
     */
    public List<PDFNotesDynamicListDataModel> getData() {
        return data;
    }
}
