package com.tornevo.core.model;

import java.io.Serializable;

/**
 * An exam doubts can be asked for.
 */
public class DoubtExamDataModel implements Serializable {

    /**
     * The id is text here, filled only by name from the answer.
     */
    private String id;
    private String examName;

    public DoubtExamDataModel() {
    }

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }
}
