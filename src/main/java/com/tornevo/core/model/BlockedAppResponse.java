package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer holding the package names of blocked (cloning) apps.
 */
public class BlockedAppResponse implements Serializable {

    private int status;
    private String message;
    private List<String> data;

    public BlockedAppResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
