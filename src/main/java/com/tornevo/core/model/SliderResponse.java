/*
 * Lists slider banners for reading only. There is no setter, so a fresh instance gives status 0, a
 * null message and a null list rather than an empty one.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the slider banners. */
public class SliderResponse implements Serializable {
    private int status;
    private String message;
    private List<SliderModel> data;

    public SliderResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SliderModel> getData() {
        return data;
    }
}
