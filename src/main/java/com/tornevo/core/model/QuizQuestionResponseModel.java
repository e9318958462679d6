/*
 * Pairs a question id with the chosen option string, set only by the two-argument constructor.
 * Both are read-only afterwards, so a new choice needs a new object.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** The option chosen for one quiz question ("0" when none). */
public class QuizQuestionResponseModel implements Serializable {

    private String qid;
    private String option;

    public QuizQuestionResponseModel() {
    }

    public QuizQuestionResponseModel(String qid, String option) {
        this.qid = qid;
        this.option = option;
    }

    public String getQid() {
        return qid;
    }

    public String getOption() {
        return option;
    }
}
