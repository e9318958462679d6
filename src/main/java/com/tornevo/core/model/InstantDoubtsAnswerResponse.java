package com.tornevo.core.model;

/** Server answer with the answer to an instant doubt. */
public class InstantDoubtsAnswerResponse {

    private int status;
    private String message;
    private InstantDoubtsAnswerModel data;

    public InstantDoubtsAnswerResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the answer held no data; the model itself holds no fields.
     */
    public InstantDoubtsAnswerModel getData() {
        return data;
    }
}
