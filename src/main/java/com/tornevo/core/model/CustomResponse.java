package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Plain server answer: a status and a message.
 */
public class CustomResponse implements Serializable {

    private int status;
    private String message;
    /**
     * Gson reads untyped JSON here as maps, lists, strings or Doubles; a number 5 arrives as 5.0.
     */
    private Object data;

    public CustomResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /** What some answers carry besides the message, as Gson read it. */
    public Object getData() {
        return data;
    }
}
