package com.tornevo.core.model;

import java.io.Serializable;

/** Request body asking the server to let the user attempt a test again. */
public class ReattemptTestModel implements Serializable {
    private String testId;
    private String userId;

    public ReattemptTestModel() {
    }

    /**
     * Both ids are strings, test id first. Passing them swapped still compiles but targets the
     * wrong test.
     */
    public ReattemptTestModel(String testId, String userId) {
        this.testId = testId;
        this.userId = userId;
    }
}
