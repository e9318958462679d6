/*
 * Lists the Telegram groups of an item for reading only. Nothing here assigns status, message or
 * data, so a fresh instance returns 0, null and null.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the Telegram groups of an item. */
public class TelegramResponse implements Serializable {
    private int status;
    private String message;
    private List<TelegramModel> data;

    public TelegramResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TelegramModel> getData() {
        return data;
    }
}
