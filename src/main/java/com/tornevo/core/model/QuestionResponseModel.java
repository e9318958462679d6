package com.tornevo.core.model;

import java.io.Serializable;

/** One question of a test as the server sends it. */
public class QuestionResponseModel implements Serializable {

    private String id;

    public QuestionResponseModel() {
    }

    public String getId() {
        return id;
    }
}
