/*
 * Holds only a status code and a message; the getters return them as stored, 0 and null when
 * unset.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer with the Vimeo settings. */
public class VimeoVideoRequestResponse implements Serializable {
    private int status;
    private String message;

    public VimeoVideoRequestResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
