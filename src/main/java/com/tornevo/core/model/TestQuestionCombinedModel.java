package com.tornevo.core.model;

import java.io.Serializable;

/** A test question together with how the user answered it. */
public class TestQuestionCombinedModel implements Serializable {
    private TestQuestionModel question;
    private AttemptType attemptType;

    public TestQuestionCombinedModel() {
    }

    /**
     * Keeps the given question object itself, not a copy, so changes to it show here.
     */
    public TestQuestionCombinedModel(TestQuestionModel question, AttemptType attemptType) {
        this.question = question;
        this.attemptType = attemptType;
    }
}
