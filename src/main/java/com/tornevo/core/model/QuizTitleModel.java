/*
 * Holds one quiz's id, exam, marks, time, attempt check and two show switches, all as strings with
 * no setters.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A quiz: its exam, marks, time in seconds and solution switches. */
public class QuizTitleModel implements Serializable {

    private String id;
    private String exam;
    private String marks;
    /**
     * This is a string even though it counts seconds, so a timer must parse it; for example, "600"
     * gives 600 seconds, which is ten minutes.
     */
    private String time;
    private String checkattempt;
    private String showSolutions;
    private String showExplanation;

    public QuizTitleModel() {
    }

    public String getId() {
        return id;
    }

    public String getExam() {
        return exam;
    }

    public String getMarks() {
        return marks;
    }

    public String getTime() {
        return time;
    }

    public String getCheckattempt() {
        return checkattempt;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getShowExplanation() {
        return showExplanation;
    }
}
