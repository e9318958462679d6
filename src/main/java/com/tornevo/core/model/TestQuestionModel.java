/*
 * Holds one test question with its text, images, options, marks and correct answer, plus the state
 * and seconds spent, which change while it is attempted. The constructor that takes a
 * QuestionResponseModel copies the id, type, text, answer and marks, then turns the response's
 * option strings into numbered TestOptionModel entries. Heading, directive, images, state and time
 * are left at their defaults by that constructor.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A test question: text, images, options, marks, the correct answer (comma-separated option
 * numbers), its state and the time (in seconds) spent on it.
 */
public class TestQuestionModel implements Serializable {
    private String questionId;
    private String questionType;
    private String questionHeading;
    private String directive;
    private String question;
    private String imageLink1;
    private String imageLink2;
    private String imageLink3;
    private ArrayList<TestOptionModel> testOptionModelArrayList;
    private String answer;
    private String positiveMarks;
    private String negativeMarks;
    /**
     * Starts at 0 and changes only through setState.
     */
    private int state;
    /**
     * Seconds spent on this question; starts at 0 and changes only through setTimeConsumed.
     */
    private int timeConsumed;

    public TestQuestionModel() {
    }

    /** A question as the server sent it, with its options numbered from 1 and none picked yet. */
    public TestQuestionModel(QuestionResponseModel response) {
        questionId = response.getId();
        questionType = response.getQuestionType();
        question = response.getQuestion();
        answer = response.getAnswer();
        positiveMarks = response.getPositiveMarks();
        negativeMarks = response.getNegativeMarks();
        // Each built question gets its own new list, so options are never shared between
        // questions.
        testOptionModelArrayList = new ArrayList<>();
        for (String option : response.getOptions()) {
            // Null and empty option strings are skipped, so the kept ids have no gaps: for options
            // A, empty, C the list holds ids 1 and 2, not 1 and 3.
            if (option != null && !option.isEmpty()) {
                // The id is the list size before adding plus one, so ids run 1, 2, 3 in kept
                // order; each option starts with an empty typed value and unselected.
                testOptionModelArrayList.add(new TestOptionModel(testOptionModelArrayList.size() + 1, option, "", false));
            }
        }
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public String getDirective() {
        return directive;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    /**
     * Returns the stored list itself, so selecting an option through it changes this question's
     * options.
     */
    public ArrayList<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }

    public String getAnswer() {
        return answer;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTimeConsumed() {
        return timeConsumed;
    }

    public void setTimeConsumed(int timeConsumed) {
        this.timeConsumed = timeConsumed;
    }
}
