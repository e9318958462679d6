/*
 * Carries the status, message and a page of quiz titles. Both this class and QuizTitleModel are
 * Serializable, so the reply can be passed whole when the held list's own type allows it.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Server answer with a page of quiz titles. */
public class QuizTitlesResponseModel implements Serializable {

    private int status;
    private String message;
    private List<QuizTitleModel> data;

    public QuizTitlesResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuizTitleModel> getData() {
        return data;
    }
}
