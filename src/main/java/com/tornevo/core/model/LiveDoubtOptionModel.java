package com.tornevo.core.model;

import java.io.Serializable;

/** An exam, subject or topic a live doubt can be asked on. */
public class LiveDoubtOptionModel implements Serializable {

    private String id;
    private String name;

    public LiveDoubtOptionModel() {
    }

    /**
     * One id and name pair serves exams, subjects and topics alike.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
