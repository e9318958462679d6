/*
 * Holds nine course filter key strings, five for folder courses and four for paid courses. Each is
 * set through the nine-argument constructor and read back through the getter of the same name.
 * There are no setters, so an instance made with the no-argument constructor keeps null keys
 * unless they are filled reflectively.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Course filter keys of the app configuration.
 */
public class FilterKey implements Serializable {

    /**
     * Fields run in alphabetical order (FIVE, FOUR, ONE, THREE, TWO), not numeric order, and the
     * constructor parameters and getters follow the same sequence.
     */
    private String FOLDER_COURSES_FILTER_FIVE_KEY;
    private String FOLDER_COURSES_FILTER_FOUR_KEY;
    private String FOLDER_COURSES_FILTER_ONE_KEY;
    private String FOLDER_COURSES_FILTER_THREE_KEY;
    private String FOLDER_COURSES_FILTER_TWO_KEY;
    /**
     * Paid courses have keys ONE to FOUR only; there is no paid counterpart to
     * FOLDER_COURSES_FILTER_FIVE_KEY.
     */
    private String PAID_COURSES_FILTER_FOUR_KEY;
    private String PAID_COURSES_FILTER_ONE_KEY;
    private String PAID_COURSES_FILTER_THREE_KEY;
    private String PAID_COURSES_FILTER_TWO_KEY;

    public FilterKey() {
    }

    /**
     * Every parameter is a String and they run alphabetically, so a call that lists keys as ONE,
     * TWO, THREE still compiles but stores each key in the wrong field. For example, passing the
     * first folder key first lands it in FOLDER_COURSES_FILTER_FIVE_KEY.
     */
    public FilterKey(
            String FOLDER_COURSES_FILTER_FIVE_KEY,
            String FOLDER_COURSES_FILTER_FOUR_KEY,
            String FOLDER_COURSES_FILTER_ONE_KEY,
            String FOLDER_COURSES_FILTER_THREE_KEY,
            String FOLDER_COURSES_FILTER_TWO_KEY,
            String PAID_COURSES_FILTER_FOUR_KEY,
            String PAID_COURSES_FILTER_ONE_KEY,
            String PAID_COURSES_FILTER_THREE_KEY,
            String PAID_COURSES_FILTER_TWO_KEY) {
        this.FOLDER_COURSES_FILTER_FIVE_KEY = FOLDER_COURSES_FILTER_FIVE_KEY;
        this.FOLDER_COURSES_FILTER_FOUR_KEY = FOLDER_COURSES_FILTER_FOUR_KEY;
        this.FOLDER_COURSES_FILTER_ONE_KEY = FOLDER_COURSES_FILTER_ONE_KEY;
        this.FOLDER_COURSES_FILTER_THREE_KEY = FOLDER_COURSES_FILTER_THREE_KEY;
        this.FOLDER_COURSES_FILTER_TWO_KEY = FOLDER_COURSES_FILTER_TWO_KEY;
        this.PAID_COURSES_FILTER_FOUR_KEY = PAID_COURSES_FILTER_FOUR_KEY;
        this.PAID_COURSES_FILTER_ONE_KEY = PAID_COURSES_FILTER_ONE_KEY;
        this.PAID_COURSES_FILTER_THREE_KEY = PAID_COURSES_FILTER_THREE_KEY;
        this.PAID_COURSES_FILTER_TWO_KEY = PAID_COURSES_FILTER_TWO_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FIVE_KEY() {
        return FOLDER_COURSES_FILTER_FIVE_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOUR_KEY() {
        return FOLDER_COURSES_FILTER_FOUR_KEY;
    }

    public String getFOLDER_COURSES_FILTER_ONE_KEY() {
        return FOLDER_COURSES_FILTER_ONE_KEY;
    }

    public String getFOLDER_COURSES_FILTER_THREE_KEY() {
        return FOLDER_COURSES_FILTER_THREE_KEY;
    }

    public String getFOLDER_COURSES_FILTER_TWO_KEY() {
        return FOLDER_COURSES_FILTER_TWO_KEY;
    }

    public String getPAID_COURSES_FILTER_FOUR_KEY() {
        return PAID_COURSES_FILTER_FOUR_KEY;
    }

    public String getPAID_COURSES_FILTER_ONE_KEY() {
        return PAID_COURSES_FILTER_ONE_KEY;
    }

    public String getPAID_COURSES_FILTER_THREE_KEY() {
        return PAID_COURSES_FILTER_THREE_KEY;
    }

    public String getPAID_COURSES_FILTER_TWO_KEY() {
        return PAID_COURSES_FILTER_TWO_KEY;
    }
}
