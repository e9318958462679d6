package com.tornevo.core.model;

import java.util.List;

/** Server answer with the download qualities of a video. */
public class QualityResponseModel {

    /**
     * While unfilled, status is 0 and data is null, so check data before iterating.
     */
    private int status;
    private String message;
    private List<QualityModel> data;

    public QualityResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QualityModel> getData() {
        return data;
    }
}
