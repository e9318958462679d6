/*
 * Holds the solution to one test question as given: its own id, the question's id and text, a
 * solution text, two image links and a video link. Only getters are provided, so nothing here
 * changes a field once it is filled.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * The solution of a test question (with the question's own text): solution text, images and video.
 */
public class TestQuestionSolutionModel implements Serializable {
    /**
     * Id of this solution record, separate from questionId, the question it answers.
     */
    private String id;
    private String questionId;
    private String question;
    private String solutionText;
    private String solution_image_1;
    private String solution_image_2;
    private String solutionVideo;

    public TestQuestionSolutionModel() {
    }

    public String getId() {
        return id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolution_image_1() {
        return solution_image_1;
    }

    public String getSolution_image_2() {
        return solution_image_2;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }
}
