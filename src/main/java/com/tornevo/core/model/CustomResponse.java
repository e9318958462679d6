package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Plain server answer: a status and a message.
 */
public class CustomResponse implements Serializable {

    private int status;
    private String message;

    public CustomResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
