package com.tornevo.core.model;

/** Server answer to a live interactive stream token request: the stream and the token to join it with. */
public class LiveInteractiveResponseModel {

    private int status;
    private String message;
    private LiveInteractiveTokenModel data;

    public LiveInteractiveResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when no data was set, so check before reading the token.
     */
    public LiveInteractiveTokenModel getData() {
        return data;
    }
}
