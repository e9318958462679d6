/*
 * Wraps the status, message and a single QuizTitleModel from a server reply. data is null when
 * missing, so callers check it first.
 */
package com.tornevo.core.model;

/** Server answer with one quiz title. */
public class QuizTitleByIdResponse {

    private int status;
    private String message;
    private QuizTitleModel data;

    public QuizTitleByIdResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public QuizTitleModel getData() {
        return data;
    }
}
