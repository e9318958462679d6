package com.tornevo.core.model;

/** Server answer to a live interactive stream token request. */
public class LiveInteractiveResponseModel {

    private int status;
    private String message;

    public LiveInteractiveResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
