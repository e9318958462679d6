package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Request body ending a test attempt: who attempted which test, the options picked for each
 * question (question id to the picked option numbers, comma-separated as in the question's answer;
 * empty when none) and the questions left marked for review.
 */
public class UpdateTestAttemptRequestModel implements Serializable {
    private String userId;
    private String testId;
    private String testSeriesId;
    /**
     * Maps question id to the picked option numbers, e.g. "12" to "1,3" when options 1 and 3 are
     * picked.
     */
    private Map<String, String> answers;
    private List<String> markedForReview;

    public UpdateTestAttemptRequestModel() {
    }

    /**
     * Stores the map and list as passed, without copying, so later changes by the caller show up
     * in the request.
     */
    public UpdateTestAttemptRequestModel(String userId, String testId, String testSeriesId, Map<String, String> answers, List<String> markedForReview) {
        this.userId = userId;
        this.testId = testId;
        this.testSeriesId = testSeriesId;
        this.answers = answers;
        this.markedForReview = markedForReview;
    }
}
