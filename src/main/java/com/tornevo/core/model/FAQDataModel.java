/*
 * Read-only question and answer pair. With no setters and no filling constructor, both getters
 * return null unless the fields are set reflectively.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A question and its answer.
 */
public class FAQDataModel implements Serializable {

    private String question;
    private String answer;

    public FAQDataModel() {
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
