/*
 * Carries the six current-affairs sections of the app configuration (bytes, daily, monthly, PDF,
 * quiz, videos), each as a pair of strings: a position and a show flag. Values are set once,
 * either by the twelve-argument constructor or, through the empty constructor, by a reader that
 * fills fields directly; only getters follow. Positions are text, so a tab index needs parsing,
 * and any value left out is null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Current-affairs settings of the app configuration: which sections show, and at which tab
 * position.
 */
public class CurrentAffairs implements Serializable {

    /**
     * Each section has a _POSITION and an _IN_ field, and the fields run in the same alphabetical
     * section order the constructor uses.
     */
    private String BYTES_CURRENT_AFFAIRS_POSITION;
    private String BYTES_IN_CURRENT_AFFAIRS;
    private String DAILY_CURRENT_AFFAIRS_POSITION;
    private String DAILY_IN_CURRENT_AFFAIRS;
    private String MONTHLY_CURRENT_AFFAIRS_POSITION;
    private String MONTHLY_IN_CURRENT_AFFAIRS;
    private String PDF_CURRENT_AFFAIRS_POSITION;
    private String PDF_IN_CURRENT_AFFAIRS;
    private String QUIZ_CURRENT_AFFAIRS_POSITION;
    private String QUIZ_IN_CURRENT_AFFAIRS;
    private String VIDEOS_CURRENT_AFFAIRS_POSITION;
    private String VIDEOS_IN_CURRENT_AFFAIRS;

    public CurrentAffairs() {
    }

    /**
     * All twelve parameters are String and come in pairs, position before flag, from bytes to
     * videos; swapping two still compiles and silently mixes sections, for example passing the
     * daily flag where the bytes position belongs.
     */
    public CurrentAffairs(
            String BYTES_CURRENT_AFFAIRS_POSITION,
            String BYTES_IN_CURRENT_AFFAIRS,
            String DAILY_CURRENT_AFFAIRS_POSITION,
            String DAILY_IN_CURRENT_AFFAIRS,
            String MONTHLY_CURRENT_AFFAIRS_POSITION,
            String MONTHLY_IN_CURRENT_AFFAIRS,
            String PDF_CURRENT_AFFAIRS_POSITION,
            String PDF_IN_CURRENT_AFFAIRS,
            String QUIZ_CURRENT_AFFAIRS_POSITION,
            String QUIZ_IN_CURRENT_AFFAIRS,
            String VIDEOS_CURRENT_AFFAIRS_POSITION,
            String VIDEOS_IN_CURRENT_AFFAIRS) {
        // Each parameter shadows the field of the same name, so the this. prefix is what makes
        // these assignments reach the fields.
        this.BYTES_CURRENT_AFFAIRS_POSITION = BYTES_CURRENT_AFFAIRS_POSITION;
        this.BYTES_IN_CURRENT_AFFAIRS = BYTES_IN_CURRENT_AFFAIRS;
        this.DAILY_CURRENT_AFFAIRS_POSITION = DAILY_CURRENT_AFFAIRS_POSITION;
        this.DAILY_IN_CURRENT_AFFAIRS = DAILY_IN_CURRENT_AFFAIRS;
        this.MONTHLY_CURRENT_AFFAIRS_POSITION = MONTHLY_CURRENT_AFFAIRS_POSITION;
        this.MONTHLY_IN_CURRENT_AFFAIRS = MONTHLY_IN_CURRENT_AFFAIRS;
        this.PDF_CURRENT_AFFAIRS_POSITION = PDF_CURRENT_AFFAIRS_POSITION;
        this.PDF_IN_CURRENT_AFFAIRS = PDF_IN_CURRENT_AFFAIRS;
        this.QUIZ_CURRENT_AFFAIRS_POSITION = QUIZ_CURRENT_AFFAIRS_POSITION;
        this.QUIZ_IN_CURRENT_AFFAIRS = QUIZ_IN_CURRENT_AFFAIRS;
        this.VIDEOS_CURRENT_AFFAIRS_POSITION = VIDEOS_CURRENT_AFFAIRS_POSITION;
        this.VIDEOS_IN_CURRENT_AFFAIRS = VIDEOS_IN_CURRENT_AFFAIRS;
    }

    /**
     * Getter names keep the upper-case field names after get, so callers must use this exact
     * spelling.
     */
    public String getBYTES_CURRENT_AFFAIRS_POSITION() {
        return BYTES_CURRENT_AFFAIRS_POSITION;
    }

    public String getBYTES_IN_CURRENT_AFFAIRS() {
        return BYTES_IN_CURRENT_AFFAIRS;
    }

    public String getDAILY_CURRENT_AFFAIRS_POSITION() {
        return DAILY_CURRENT_AFFAIRS_POSITION;
    }

    public String getDAILY_IN_CURRENT_AFFAIRS() {
        return DAILY_IN_CURRENT_AFFAIRS;
    }

    public String getMONTHLY_CURRENT_AFFAIRS_POSITION() {
        return MONTHLY_CURRENT_AFFAIRS_POSITION;
    }

    public String getMONTHLY_IN_CURRENT_AFFAIRS() {
        return MONTHLY_IN_CURRENT_AFFAIRS;
    }

    public String getPDF_CURRENT_AFFAIRS_POSITION() {
        return PDF_CURRENT_AFFAIRS_POSITION;
    }

    public String getPDF_IN_CURRENT_AFFAIRS() {
        return PDF_IN_CURRENT_AFFAIRS;
    }

    public String getQUIZ_CURRENT_AFFAIRS_POSITION() {
        return QUIZ_CURRENT_AFFAIRS_POSITION;
    }

    public String getQUIZ_IN_CURRENT_AFFAIRS() {
        return QUIZ_IN_CURRENT_AFFAIRS;
    }

    public String getVIDEOS_CURRENT_AFFAIRS_POSITION() {
        return VIDEOS_CURRENT_AFFAIRS_POSITION;
    }

    public String getVIDEOS_IN_CURRENT_AFFAIRS() {
        return VIDEOS_IN_CURRENT_AFFAIRS;
    }
}
