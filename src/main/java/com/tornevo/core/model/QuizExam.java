package com.tornevo.core.model;

import java.io.Serializable;

/** An exam (or job alert category) that groups quizzes: its name and category id. */
public class QuizExam implements Serializable {

    private String exam;
    /**
     * Category is an int and stays 0 when built with the no-arg constructor.
     */
    private int category;

    public QuizExam() {
    }

    public QuizExam(String exam, int category) {
        this.exam = exam;
        this.category = category;
    }

    public String getExam() {
        return exam;
    }

    public int getCategory() {
        return category;
    }
}
