package com.tornevo.core.model;

/** Server answer to a DRM stream link request. */
public class MpdDrmLinksResponse {

    private int status;
    private String message;

    public MpdDrmLinksResponse() {
    }

    /**
     * Carries only status and message; status is 0 when none was set.
     */
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
