/*
 * Carries thirty-nine course settings as strings: tab names, a web-tab URL and title, a chat
 * character limit and many on/off switches. A forty-two-argument constructor fills thirty-eight of
 * them by position and drops four arguments, and the no-arg constructor leaves all of them null.
 * There are no setters, so each setting is read through its getter as raw text, and any parsing,
 * defaulting or null handling falls to the caller.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Course settings of the app configuration. Flags are "1"/"0" strings. Constructor arguments at
 * positions the app never reads are accepted and not kept.
 */
public class Course implements Serializable {

    /**
     * Field order here matches the constructor's kept parameters, except COURSE_EXPLORE at the
     * end, which no constructor argument sets.
     */
    private String ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
    private String CHAT_CHARACTER_LIMIT;
    private String CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
    private String COURSE_DEMO_PDF_ENABLED;
    private String DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
    private String ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED;
    private String ENABLE_FACULTY_IN_COURSE_DETAIL;
    private String EXAMPUR_STYLE_PAID_COURSE;
    private String EXPIRY_DATE_ENABLED;
    private String FIT_WIDTH_IN_VIDEOS;
    private String HIDE_COUNT_IN_FOLDER_COURSES;
    private String LIVE_TAB_NAME;
    private String SUBJECT_TITLE_SCROLLABLE;
    private String HIDE_SCHEDULED_VIDEOS;
    private String RECORDED_TAB_NAME;
    private String RECORDED_TAB_NAME_IN_FOLDER;
    private String LIST_VIEW_IN_RECORDED_TAB;
    private String PLAY_FROM_PREVIOUS_POSITION;
    private String TELEGRAM_TAB;
    private String TELEGRAM_TAB_IN_MY_COURSE;
    private String PLAY_IN_WAKELOCK;
    private String QUIZ_IN_PURCHASED_COURSE;
    private String REDIRECT_TO_VIDEO_COURSE_DETAIL;
    private String SEARCH_IN_FOLDER_COURSES;
    private String TEST_TAB_NAME;
    private String VIDEO_QUIZ_ENABLED;
    private String COURSE_WEB_TAB;
    private String COURSE_WEB_TAB_URL;
    private String COURSE_WEB_TAB_TITLE;
    private String SHOW_CHAT_IN_RECORDED_VIDEOS;
    private String VIEW_COURSE_IF_NOT_PURCHASED;
    private String SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
    private String SHOW_FEED_IN_COURSE;
    private String SHOW_LIVE_IN_FREE_COURSES;
    private String SHOW_REQUEST_FORM_IN_MY_COURSES;
    private String VOD_TITLE;
    private String SHOW_VIDEO_SIZE;
    private String VOD_COURSES;
    private String COURSE_EXPLORE;

    public Course() {
    }

    /**
     * Positions 2, 9, 23 and 42 are dropped, so the rest map by slot: 1 goes to
     * ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT, 3 to CHAT_CHARACTER_LIMIT, 10 to
     * EXAMPUR_STYLE_PAID_COURSE, 24 to PLAY_IN_WAKELOCK and 41 to VOD_COURSES. Every parameter is
     * a String, so adding or removing one argument at a call site shifts all later values into the
     * wrong fields and still compiles; any change here has to be matched, in the same order, at
     * every call.
     */
    public Course(
            String ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT,
            String unused2,
            String CHAT_CHARACTER_LIMIT,
            String CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES,
            String COURSE_DEMO_PDF_ENABLED,
            String DOUBTS_IN_PURCHASED_COURSE_FRAGMENT,
            String ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED,
            String ENABLE_FACULTY_IN_COURSE_DETAIL,
            String unused9,
            String EXAMPUR_STYLE_PAID_COURSE,
            String EXPIRY_DATE_ENABLED,
            String FIT_WIDTH_IN_VIDEOS,
            String HIDE_COUNT_IN_FOLDER_COURSES,
            String LIVE_TAB_NAME,
            String SUBJECT_TITLE_SCROLLABLE,
            String HIDE_SCHEDULED_VIDEOS,
            String RECORDED_TAB_NAME,
            String RECORDED_TAB_NAME_IN_FOLDER,
            String LIST_VIEW_IN_RECORDED_TAB,
            String PLAY_FROM_PREVIOUS_POSITION,
            String TELEGRAM_TAB,
            String TELEGRAM_TAB_IN_MY_COURSE,
            String unused23,
            String PLAY_IN_WAKELOCK,
            String QUIZ_IN_PURCHASED_COURSE,
            String REDIRECT_TO_VIDEO_COURSE_DETAIL,
            String SEARCH_IN_FOLDER_COURSES,
            String TEST_TAB_NAME,
            String VIDEO_QUIZ_ENABLED,
            String COURSE_WEB_TAB,
            String COURSE_WEB_TAB_URL,
            String COURSE_WEB_TAB_TITLE,
            String SHOW_CHAT_IN_RECORDED_VIDEOS,
            String VIEW_COURSE_IF_NOT_PURCHASED,
            String SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER,
            String SHOW_FEED_IN_COURSE,
            String SHOW_LIVE_IN_FREE_COURSES,
            String SHOW_REQUEST_FORM_IN_MY_COURSES,
            String VOD_TITLE,
            String SHOW_VIDEO_SIZE,
            String VOD_COURSES,
            String unused42) {
        // Assignments run in parameter order, so each kept argument lands in its same-named field;
        // COURSE_EXPLORE is not in this list and stays null for objects built here.
        this.ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT = ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
        this.CHAT_CHARACTER_LIMIT = CHAT_CHARACTER_LIMIT;
        this.CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES = CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
        this.COURSE_DEMO_PDF_ENABLED = COURSE_DEMO_PDF_ENABLED;
        this.DOUBTS_IN_PURCHASED_COURSE_FRAGMENT = DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
        this.ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED = ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED;
        this.ENABLE_FACULTY_IN_COURSE_DETAIL = ENABLE_FACULTY_IN_COURSE_DETAIL;
        this.EXAMPUR_STYLE_PAID_COURSE = EXAMPUR_STYLE_PAID_COURSE;
        this.EXPIRY_DATE_ENABLED = EXPIRY_DATE_ENABLED;
        this.FIT_WIDTH_IN_VIDEOS = FIT_WIDTH_IN_VIDEOS;
        this.HIDE_COUNT_IN_FOLDER_COURSES = HIDE_COUNT_IN_FOLDER_COURSES;
        this.LIVE_TAB_NAME = LIVE_TAB_NAME;
        this.SUBJECT_TITLE_SCROLLABLE = SUBJECT_TITLE_SCROLLABLE;
        this.HIDE_SCHEDULED_VIDEOS = HIDE_SCHEDULED_VIDEOS;
        this.RECORDED_TAB_NAME = RECORDED_TAB_NAME;
        this.RECORDED_TAB_NAME_IN_FOLDER = RECORDED_TAB_NAME_IN_FOLDER;
        this.LIST_VIEW_IN_RECORDED_TAB = LIST_VIEW_IN_RECORDED_TAB;
        this.PLAY_FROM_PREVIOUS_POSITION = PLAY_FROM_PREVIOUS_POSITION;
        this.TELEGRAM_TAB = TELEGRAM_TAB;
        this.TELEGRAM_TAB_IN_MY_COURSE = TELEGRAM_TAB_IN_MY_COURSE;
        this.PLAY_IN_WAKELOCK = PLAY_IN_WAKELOCK;
        this.QUIZ_IN_PURCHASED_COURSE = QUIZ_IN_PURCHASED_COURSE;
        this.REDIRECT_TO_VIDEO_COURSE_DETAIL = REDIRECT_TO_VIDEO_COURSE_DETAIL;
        this.SEARCH_IN_FOLDER_COURSES = SEARCH_IN_FOLDER_COURSES;
        this.TEST_TAB_NAME = TEST_TAB_NAME;
        this.VIDEO_QUIZ_ENABLED = VIDEO_QUIZ_ENABLED;
        this.COURSE_WEB_TAB = COURSE_WEB_TAB;
        this.COURSE_WEB_TAB_URL = COURSE_WEB_TAB_URL;
        this.COURSE_WEB_TAB_TITLE = COURSE_WEB_TAB_TITLE;
        this.SHOW_CHAT_IN_RECORDED_VIDEOS = SHOW_CHAT_IN_RECORDED_VIDEOS;
        this.VIEW_COURSE_IF_NOT_PURCHASED = VIEW_COURSE_IF_NOT_PURCHASED;
        this.SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER = SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
        this.SHOW_FEED_IN_COURSE = SHOW_FEED_IN_COURSE;
        this.SHOW_LIVE_IN_FREE_COURSES = SHOW_LIVE_IN_FREE_COURSES;
        this.SHOW_REQUEST_FORM_IN_MY_COURSES = SHOW_REQUEST_FORM_IN_MY_COURSES;
        this.VOD_TITLE = VOD_TITLE;
        this.SHOW_VIDEO_SIZE = SHOW_VIDEO_SIZE;
        this.VOD_COURSES = VOD_COURSES;
    }

    /**
     * Each getter returns its field unchanged, with no conversion of the string flags, so a caller
     * checking a value must use string equality and handle null.
     */
    public String getALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT() {
        return ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
    }

    /**
     * Returned as a String; a caller using it as a number has to parse it and decide what null or
     * a non-number means.
     */
    public String getCHAT_CHARACTER_LIMIT() {
        return CHAT_CHARACTER_LIMIT;
    }

    public String getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES() {
        return CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
    }

    public String getCOURSE_DEMO_PDF_ENABLED() {
        return COURSE_DEMO_PDF_ENABLED;
    }

    public String getDOUBTS_IN_PURCHASED_COURSE_FRAGMENT() {
        return DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
    }

    public String getENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED() {
        return ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED;
    }

    public String getENABLE_FACULTY_IN_COURSE_DETAIL() {
        return ENABLE_FACULTY_IN_COURSE_DETAIL;
    }

    public String getEXAMPUR_STYLE_PAID_COURSE() {
        return EXAMPUR_STYLE_PAID_COURSE;
    }

    public String getEXPIRY_DATE_ENABLED() {
        return EXPIRY_DATE_ENABLED;
    }

    /**
     * Like every switch here it is a String, so comparing it with == instead of equals would test
     * identity, not content.
     */
    public String getFIT_WIDTH_IN_VIDEOS() {
        return FIT_WIDTH_IN_VIDEOS;
    }

    public String getHIDE_COUNT_IN_FOLDER_COURSES() {
        return HIDE_COUNT_IN_FOLDER_COURSES;
    }

    /**
     * Text rather than a flag, and null under the no-arg constructor, so a caller showing it as a
     * label needs its own fallback.
     */
    public String getLIVE_TAB_NAME() {
        return LIVE_TAB_NAME;
    }

    public String getSUBJECT_TITLE_SCROLLABLE() {
        return SUBJECT_TITLE_SCROLLABLE;
    }

    public String getHIDE_SCHEDULED_VIDEOS() {
        return HIDE_SCHEDULED_VIDEOS;
    }

    /**
     * There are two recorded-tab name strings, this one and the IN_FOLDER variant; neither getter
     * falls back to the other, so each can be null on its own.
     */
    public String getRECORDED_TAB_NAME() {
        return RECORDED_TAB_NAME;
    }

    public String getRECORDED_TAB_NAME_IN_FOLDER() {
        return RECORDED_TAB_NAME_IN_FOLDER;
    }

    public String getLIST_VIEW_IN_RECORDED_TAB() {
        return LIST_VIEW_IN_RECORDED_TAB;
    }

    public String getPLAY_FROM_PREVIOUS_POSITION() {
        return PLAY_FROM_PREVIOUS_POSITION;
    }

    public String getTELEGRAM_TAB() {
        return TELEGRAM_TAB;
    }

    public String getTELEGRAM_TAB_IN_MY_COURSE() {
        return TELEGRAM_TAB_IN_MY_COURSE;
    }

    /**
     * Comes from constructor position 24, right after the dropped position 23, so it is the value
     * most easily misplaced if that slot is removed.
     */
    public String getPLAY_IN_WAKELOCK() {
        return PLAY_IN_WAKELOCK;
    }

    public String getQUIZ_IN_PURCHASED_COURSE() {
        return QUIZ_IN_PURCHASED_COURSE;
    }

    public String getREDIRECT_TO_VIDEO_COURSE_DETAIL() {
        return REDIRECT_TO_VIDEO_COURSE_DETAIL;
    }

    public String getSEARCH_IN_FOLDER_COURSES() {
        return SEARCH_IN_FOLDER_COURSES;
    }

    /**
     * Like the other tab names, returned as given, with no default applied here.
     */
    public String getTEST_TAB_NAME() {
        return TEST_TAB_NAME;
    }

    public String getVIDEO_QUIZ_ENABLED() {
        return VIDEO_QUIZ_ENABLED;
    }

    /**
     * This switch and the URL and title below are three independent strings; nothing here checks
     * that the URL is present when the switch is on, so callers must.
     */
    public String getCOURSE_WEB_TAB() {
        return COURSE_WEB_TAB;
    }

    /**
     * Returned unvalidated, so it may be null or not a well-formed URL.
     */
    public String getCOURSE_WEB_TAB_URL() {
        return COURSE_WEB_TAB_URL;
    }

    public String getCOURSE_WEB_TAB_TITLE() {
        return COURSE_WEB_TAB_TITLE;
    }

    public String getSHOW_CHAT_IN_RECORDED_VIDEOS() {
        return SHOW_CHAT_IN_RECORDED_VIDEOS;
    }

    public String getVIEW_COURSE_IF_NOT_PURCHASED() {
        return VIEW_COURSE_IF_NOT_PURCHASED;
    }

    public String getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER() {
        return SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
    }

    public String getSHOW_FEED_IN_COURSE() {
        return SHOW_FEED_IN_COURSE;
    }

    public String getSHOW_LIVE_IN_FREE_COURSES() {
        return SHOW_LIVE_IN_FREE_COURSES;
    }

    public String getSHOW_REQUEST_FORM_IN_MY_COURSES() {
        return SHOW_REQUEST_FORM_IN_MY_COURSES;
    }

    /**
     * A text label, unlike the VOD_COURSES value beside it; both read back exactly as set.
     */
    public String getVOD_TITLE() {
        return VOD_TITLE;
    }

    public String getSHOW_VIDEO_SIZE() {
        return SHOW_VIDEO_SIZE;
    }

    /**
     * This is the one field without a constructor slot, so an instance from the forty-two-argument
     * constructor always returns null here; only a direct write to the field fills it.
     */
    public String getCOURSE_EXPLORE() {
        return COURSE_EXPLORE;
    }

    /**
     * The last kept constructor value, taken from position 41, just before the dropped position
     * 42.
     */
    public String getVOD_COURSES() {
        return VOD_COURSES;
    }
}
