package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with the top scorers of a test or quiz. */
public class TopScorersResponseModel implements Serializable {
    private int status;
    private String message;
    /**
     * Filled only by deserialization, so it may be null as well as empty.
     */
    private List<TopScorerItem> data;

    public TopScorersResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TopScorerItem> getData() {
        return data;
    }
}
