/*
 * Carries the status, message and a QuizSolutionModel from a server reply. data stays null when
 * the reply omits it, so check it before use.
 */
package com.tornevo.core.model;

/** Server answer to a posted quiz attempt. */
public class QuizSolutionResponseModel {

    private int status;
    private String message;
    private QuizSolutionModel data;

    public QuizSolutionResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public QuizSolutionModel getData() {
        return data;
    }
}
