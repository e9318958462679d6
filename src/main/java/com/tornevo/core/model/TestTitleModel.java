/*
 * Describes one test of a series as given: its ids, title, question count, marks and time, its
 * start, end and upcoming times, and switches for attempting, results, solutions, section choice
 * and partial marking. Every field is a string, counts and flags included, so callers compare or
 * parse them themselves. The class only returns what it holds, with no setters or checks.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A test of a series: its timing, marks, flags ("1" is on) and how it is opened. */
public class TestTitleModel implements Serializable {
    private String id;
    private String testSeriesId;
    private String title;
    /**
     * Question count, kept as text, not a number.
     */
    private String questions;
    private String marks;
    private String time;
    /**
     * dateTime, endDateTime and upcomingDateTime are raw strings; any date format is left for the
     * caller to parse.
     */
    private String dateTime;
    private String endDateTime;
    private String upcomingDateTime;
    private String freeFlag;
    private String password;
    private String pdfUrl;
    /**
     * attemptEnabled, showResult, showSolutions, showSectionSelector and partialMarking are string
     * flags, so test them against "1" as text rather than as booleans.
     */
    private String attemptEnabled;
    private String showResult;
    private String showSolutions;
    private String showSectionSelector;
    private String partialMarking;
    private String uiType;
    private String telegramLink;
    /**
     * Where the test's questions are loaded from; testSolutionsUrl below is the separate source
     * for their solutions.
     */
    private String testQuestionUrl;
    private String testSolutionsVideo;
    private String testSolutionsUrl;

    public TestTitleModel() {
    }

    public String getId() {
        return id;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTitle() {
        return title;
    }

    public String getQuestions() {
        return questions;
    }

    public String getMarks() {
        return marks;
    }

    public String getTime() {
        return time;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getPassword() {
        return password;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getAttemptEnabled() {
        return attemptEnabled;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public String getPartialMarking() {
        return partialMarking;
    }

    public String getUiType() {
        return uiType;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getTestQuestionUrl() {
        return testQuestionUrl;
    }

    /** Where the solutions of the questions are (a list, as getTestQuestionSolutions reads it). */
    public String getTestSolutionsUrl() {
        return testSolutionsUrl;
    }

    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }
}
