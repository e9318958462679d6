package com.tornevo.core.model;

import java.io.Serializable;

/** A question button of the test navigator: the question and its state (1, 2 or 3). */
public class TestNavModel implements Serializable {
    private String question;
    /**
     * A plain int. Nothing here limits it to 1, 2 or 3.
     */
    private int state;

    public TestNavModel() {
    }

    public TestNavModel(String question, int state) {
        this.question = question;
        this.state = state;
    }

    public String getQuestion() {
        return question;
    }

    public int getState() {
        return state;
    }
}
