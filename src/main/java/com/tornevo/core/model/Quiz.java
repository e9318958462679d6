/*
 * Holds ten quiz switches as strings, set together by the ten-argument constructor or left null by
 * the empty one. There are no setters, so changing a switch means building a new object.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** Remote config switches of the daily quiz ("1" means on). */
public class Quiz implements Serializable {

    /**
     * These are strings rather than booleans, so a caller testing a switch compares text. A switch
     * the source lacked is null, so put the constant first, as in "1".equals(value), to avoid a
     * NullPointerException.
     */
    private String QUIZ_POSITIVE_NEGATIVE_MARKS;
    private String QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY;
    private String SHOW_QUIZ_NAVIGATION;
    private String QUIZ_SHOW_ACCURACY;
    private String QUIZ_TOP_SCORER;
    private String QUIZ_SOLUTIONS_ENABLED;
    private String QUIZ_RANK_ENABLED;
    private String SHOW_QUIZ_SKIP_BUTTON;
    private String MANDATORY_QUIZ_SELECTION;
    private String SHOW_CLEAR_ATTEMPT;

    public Quiz() {
    }

    /**
     * Parameters follow the field order exactly. All ten are strings, so a swapped pair still
     * compiles and silently exchanges two switches, for example the rank value landing where
     * solutions belong.
     */
    public Quiz(String QUIZ_POSITIVE_NEGATIVE_MARKS, String QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY, String SHOW_QUIZ_NAVIGATION, String QUIZ_SHOW_ACCURACY, String QUIZ_TOP_SCORER, String QUIZ_SOLUTIONS_ENABLED, String QUIZ_RANK_ENABLED, String SHOW_QUIZ_SKIP_BUTTON, String MANDATORY_QUIZ_SELECTION, String SHOW_CLEAR_ATTEMPT) {
        this.QUIZ_POSITIVE_NEGATIVE_MARKS = QUIZ_POSITIVE_NEGATIVE_MARKS;
        this.QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY = QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY;
        this.SHOW_QUIZ_NAVIGATION = SHOW_QUIZ_NAVIGATION;
        this.QUIZ_SHOW_ACCURACY = QUIZ_SHOW_ACCURACY;
        this.QUIZ_TOP_SCORER = QUIZ_TOP_SCORER;
        this.QUIZ_SOLUTIONS_ENABLED = QUIZ_SOLUTIONS_ENABLED;
        this.QUIZ_RANK_ENABLED = QUIZ_RANK_ENABLED;
        this.SHOW_QUIZ_SKIP_BUTTON = SHOW_QUIZ_SKIP_BUTTON;
        this.MANDATORY_QUIZ_SELECTION = MANDATORY_QUIZ_SELECTION;
        this.SHOW_CLEAR_ATTEMPT = SHOW_CLEAR_ATTEMPT;
    }

    /**
     * Getters return the stored string unchanged with no default, so an unset switch reads null.
     */
    public String getQUIZ_POSITIVE_NEGATIVE_MARKS() {
        return QUIZ_POSITIVE_NEGATIVE_MARKS;
    }

    public String getQUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY() {
        return QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY;
    }

    public String getSHOW_QUIZ_NAVIGATION() {
        return SHOW_QUIZ_NAVIGATION;
    }

    public String getQUIZ_SHOW_ACCURACY() {
        return QUIZ_SHOW_ACCURACY;
    }

    public String getQUIZ_TOP_SCORER() {
        return QUIZ_TOP_SCORER;
    }

    public String getQUIZ_SOLUTIONS_ENABLED() {
        return QUIZ_SOLUTIONS_ENABLED;
    }

    public String getQUIZ_RANK_ENABLED() {
        return QUIZ_RANK_ENABLED;
    }

    public String getSHOW_QUIZ_SKIP_BUTTON() {
        return SHOW_QUIZ_SKIP_BUTTON;
    }

    public String getMANDATORY_QUIZ_SELECTION() {
        return MANDATORY_QUIZ_SELECTION;
    }

    public String getSHOW_CLEAR_ATTEMPT() {
        return SHOW_CLEAR_ATTEMPT;
    }
}
