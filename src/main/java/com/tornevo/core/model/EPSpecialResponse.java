package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding a page of exam-special videos and the page count.
 */
public class EPSpecialResponse implements Serializable {

    private int status;
    private String message;
    private List<ExamSpecialModel> data;
    /**
     * The count arrives as text; parse it before comparing with a page number, since "10" sorts
     * before "9" as text.
     */
    private String total;

    public EPSpecialResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ExamSpecialModel> getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }
}
