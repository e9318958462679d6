package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * One question of a test as the server sends it (the list at the test's question URL): its
 * section, text, up to five options, the answer (comma-separated option numbers) and its marks.
 */
public class QuestionResponseModel implements Serializable {

    private String id;
    private String sectionId;
    private String sectionTitle;
    private String questionType;
    private String question;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String option5;
    /**
     * With options numbered from 1, an answer of "1,3" names option1 and option3.
     */
    private String answer;
    /**
     * Marks arrive as text and must be parsed before any arithmetic.
     */
    private String positiveMarks;
    private String negativeMarks;

    public QuestionResponseModel() {
    }

    public String getId() {
        return id;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestion() {
        return question;
    }

    /** The five options in order; those the question lacks are null or empty. */
    public List<String> getOptions() {
        // The list always has five entries: index 0 holds option1 and index 4 holds option5. It is
        // fixed-size, so add and remove throw. Set changes only the list's own array, not these
        // fields.
        return Arrays.asList(option1, option2, option3, option4, option5);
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
}
