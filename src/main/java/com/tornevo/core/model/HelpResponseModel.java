package com.tornevo.core.model;

/** Server answer to a help request. */
public class HelpResponseModel {

    private int status;
    private String message;

    public HelpResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
