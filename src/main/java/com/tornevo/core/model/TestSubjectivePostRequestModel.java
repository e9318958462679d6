package com.tornevo.core.model;

import java.io.Serializable;

/** Request body sending the user's answer sheet of a subjective test. */
public class TestSubjectivePostRequestModel implements Serializable {
    private String userId;
    private String testId;
    /** The answer sheet file, Base64-encoded. */
    private String answerSheet;
    private String answer;

    public TestSubjectivePostRequestModel() {
    }

    /**
     * Only this constructor fills the fields. With no getters, they are read only when the body is
     * serialized.
     */
    public TestSubjectivePostRequestModel(String userId, String testId, String answerSheet, String answer) {
        this.userId = userId;
        this.testId = testId;
        this.answerSheet = answerSheet;
        this.answer = answer;
    }
}
