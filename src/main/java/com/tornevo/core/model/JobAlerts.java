/*
 * Groups thirteen strings for the job alerts screen: four show flags, four tab positions plus a
 * reverse flag, and four tab titles, covering vacancy, result, admit card and syllabus. All of
 * them are set by the thirteen-argument constructor and read through getters, and there are no
 * setters.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** Remote config switches, tab positions and titles of the job alerts screen ("1" means on). */
public class JobAlerts implements Serializable {

    /**
     * Show flags are kept as text, not booleans. With the no-argument constructor every flag stays
     * null, so callers must handle null before comparing.
     */
    private String SHOW_JOB_ALERT_VACANCY;
    private String SHOW_JOB_ALERT_RESULT;
    private String SHOW_JOB_ALERT_ADMIT_CARD;
    private String SHOW_JOB_ALERT_SYLLABUS;
    /**
     * Positions are strings as well and must be parsed before being used as tab indexes. Their
     * order here differs from the show flags, with admit card coming before result.
     */
    private String JOB_ALERT_VACANCY_POSITION;
    private String JOB_ALERT_ADMIT_CARD_POSITION;
    private String JOB_ALERT_RESULT_POSITION;
    /**
     * JOB_ALERT_REVERSE_TAB sits between the result and syllabus positions, both among the fields
     * and among the constructor parameters.
     */
    private String JOB_ALERT_REVERSE_TAB;
    private String JOB_ALERT_SYLLABUS_POSITION;
    private String JOB_ALERT_VACANCY_TITLE;
    private String JOB_ALERT_RESULT_TITLE;
    private String JOB_ALERT_ADMIT_CARD_TITLE;
    private String JOB_ALERT_SYLLABUS_TITLE;

    public JobAlerts() {
    }

    /**
     * Thirteen String parameters come in mixed order: the flags run vacancy, result, admit card,
     * syllabus, but the positions run vacancy, admit card, result, reverse, syllabus. A call that
     * uses one order for both still compiles, yet it stores the result position as the admit card
     * one.
     */
    public JobAlerts(String SHOW_JOB_ALERT_VACANCY, String SHOW_JOB_ALERT_RESULT, String SHOW_JOB_ALERT_ADMIT_CARD, String SHOW_JOB_ALERT_SYLLABUS, String JOB_ALERT_VACANCY_POSITION, String JOB_ALERT_ADMIT_CARD_POSITION, String JOB_ALERT_RESULT_POSITION, String JOB_ALERT_REVERSE_TAB, String JOB_ALERT_SYLLABUS_POSITION, String JOB_ALERT_VACANCY_TITLE, String JOB_ALERT_RESULT_TITLE, String JOB_ALERT_ADMIT_CARD_TITLE, String JOB_ALERT_SYLLABUS_TITLE) {
        this.SHOW_JOB_ALERT_VACANCY = SHOW_JOB_ALERT_VACANCY;
        this.SHOW_JOB_ALERT_RESULT = SHOW_JOB_ALERT_RESULT;
        this.SHOW_JOB_ALERT_ADMIT_CARD = SHOW_JOB_ALERT_ADMIT_CARD;
        this.SHOW_JOB_ALERT_SYLLABUS = SHOW_JOB_ALERT_SYLLABUS;
        this.JOB_ALERT_VACANCY_POSITION = JOB_ALERT_VACANCY_POSITION;
        this.JOB_ALERT_ADMIT_CARD_POSITION = JOB_ALERT_ADMIT_CARD_POSITION;
        this.JOB_ALERT_RESULT_POSITION = JOB_ALERT_RESULT_POSITION;
        this.JOB_ALERT_REVERSE_TAB = JOB_ALERT_REVERSE_TAB;
        this.JOB_ALERT_SYLLABUS_POSITION = JOB_ALERT_SYLLABUS_POSITION;
        this.JOB_ALERT_VACANCY_TITLE = JOB_ALERT_VACANCY_TITLE;
        this.JOB_ALERT_RESULT_TITLE = JOB_ALERT_RESULT_TITLE;
        this.JOB_ALERT_ADMIT_CARD_TITLE = JOB_ALERT_ADMIT_CARD_TITLE;
        this.JOB_ALERT_SYLLABUS_TITLE = JOB_ALERT_SYLLABUS_TITLE;
    }

    public String getSHOW_JOB_ALERT_VACANCY() {
        return SHOW_JOB_ALERT_VACANCY;
    }

    public String getSHOW_JOB_ALERT_RESULT() {
        return SHOW_JOB_ALERT_RESULT;
    }

    public String getSHOW_JOB_ALERT_ADMIT_CARD() {
        return SHOW_JOB_ALERT_ADMIT_CARD;
    }

    public String getSHOW_JOB_ALERT_SYLLABUS() {
        return SHOW_JOB_ALERT_SYLLABUS;
    }

    public String getJOB_ALERT_VACANCY_POSITION() {
        return JOB_ALERT_VACANCY_POSITION;
    }

    public String getJOB_ALERT_ADMIT_CARD_POSITION() {
        return JOB_ALERT_ADMIT_CARD_POSITION;
    }

    public String getJOB_ALERT_RESULT_POSITION() {
        return JOB_ALERT_RESULT_POSITION;
    }

    public String getJOB_ALERT_REVERSE_TAB() {
        return JOB_ALERT_REVERSE_TAB;
    }

    public String getJOB_ALERT_SYLLABUS_POSITION() {
        return JOB_ALERT_SYLLABUS_POSITION;
    }

    public String getJOB_ALERT_VACANCY_TITLE() {
        return JOB_ALERT_VACANCY_TITLE;
    }

    public String getJOB_ALERT_RESULT_TITLE() {
        return JOB_ALERT_RESULT_TITLE;
    }

    public String getJOB_ALERT_ADMIT_CARD_TITLE() {
        return JOB_ALERT_ADMIT_CARD_TITLE;
    }

    public String getJOB_ALERT_SYLLABUS_TITLE() {
        return JOB_ALERT_SYLLABUS_TITLE;
    }
}
