package com.tornevo.core.model;

import java.util.List;

/** Server answer with the exams that have daily quizzes. */
public class QuizExamsResponse {

    /**
     * Status and data read 0 and null until filled; check data first.
     */
    private int status;
    private String message;
    private List<QuizExam> data;

    public QuizExamsResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuizExam> getData() {
        return data;
    }
}
