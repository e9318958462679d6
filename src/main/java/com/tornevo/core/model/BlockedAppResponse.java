package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer to the blocked (cloning) apps request.
 */
public class BlockedAppResponse implements Serializable {

    private int status;
    private String message;
    /**
     * May be null, since no constructor or setter here assigns it; check before iterating the
     * names.
     */
    private List<String> data;

    public BlockedAppResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /** The package names of the apps that may not run beside this one. */
    public List<String> getData() {
        return data;
    }
}
