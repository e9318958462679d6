/*
 * Carries a matched question's id, its ocrText, chapter and subject as plain strings; there are no
 * setters, so every value is null until filled from outside.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A question matched to an instant doubt. */
public class MatchedQuestion implements Serializable {

    private String questionId;
    private String ocrText;
    private String chapter;
    private String subject;

    public MatchedQuestion() {
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getOcrText() {
        return ocrText;
    }

    public String getChapter() {
        return chapter;
    }

    public String getSubject() {
        return subject;
    }
}
