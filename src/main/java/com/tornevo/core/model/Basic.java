/*
 * Carries sixteen basic app settings as strings, set through a thirty-two-argument constructor
 * that keeps sixteen of its arguments and drops the other sixteen, or left null by the no-arg
 * constructor. Only getters read them back, and nothing here converts a flag or a number, so every
 * value reaches callers as raw text.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Basic settings of the app configuration. Flags are "1"/"0" strings. Constructor arguments at
 * positions the app never reads are accepted and not kept.
 */
public class Basic implements Serializable {

    /**
     * All sixteen fields are private and have getters only, so once an object is built its
     * settings cannot change through this class.
     */
    private String CARD_TYPE_SLIDER;
    private String CONTINUOUS_POP_UPS;
    private String HIDE_TIME_FROM_FEED;
    private String IN_APP_UPDATE;
    private String MY_COURSE_IN_MY_ZONE;
    private String NEW_UI_IN_FOLDER_COURSES;
    private String OFFLINE_DOWNLOAD_VIDEO_PLAY;
    private String PDF_NOTES_CATEGORIZED;
    private String RECENT_CLASSES_IN_MY_ZONE;
    private String SLIDER_DELAY;
    private String SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
    private String SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
    private String TIMETABLE_IN_MY_ZONE;
    private String WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;
    private String WATER_MARK_FOR_VIDEOS;
    private String MARKETING_NOTIFICATIONS_DELAY_IN_MINS;

    public Basic() {
    }

    /**
     * Kept and dropped positions interleave, so argument order alone maps values to fields:
     * position 1 goes to CARD_TYPE_SLIDER, 2 is dropped, 3 goes to CONTINUOUS_POP_UPS, 8 is
     * dropped before OFFLINE_DOWNLOAD_VIDEO_PLAY at 9, 12 before SLIDER_DELAY at 13, 15 before
     * SHOW_PURCHASE_DATE_IN_MY_PURCHASES at 16, and 21 to 32 are all dropped. Because every
     * parameter is a String, adding or removing one argument shifts each later value into the
     * wrong field without a compile error.
     */
    public Basic(
            String CARD_TYPE_SLIDER,
            String unused2,
            String CONTINUOUS_POP_UPS,
            String HIDE_TIME_FROM_FEED,
            String IN_APP_UPDATE,
            String MY_COURSE_IN_MY_ZONE,
            String NEW_UI_IN_FOLDER_COURSES,
            String unused8,
            String OFFLINE_DOWNLOAD_VIDEO_PLAY,
            String PDF_NOTES_CATEGORIZED,
            String RECENT_CLASSES_IN_MY_ZONE,
            String unused12,
            String SLIDER_DELAY,
            String SHOW_EXPIRY_DATE_IN_MY_PURCHASES,
            String unused15,
            String SHOW_PURCHASE_DATE_IN_MY_PURCHASES,
            String TIMETABLE_IN_MY_ZONE,
            String WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT,
            String WATER_MARK_FOR_VIDEOS,
            String MARKETING_NOTIFICATIONS_DELAY_IN_MINS,
            String unused21,
            String unused22,
            String unused23,
            String unused24,
            String unused25,
            String unused26,
            String unused27,
            String unused28,
            String unused29,
            String unused30,
            String unused31,
            String unused32) {
        this.CARD_TYPE_SLIDER = CARD_TYPE_SLIDER;
        this.CONTINUOUS_POP_UPS = CONTINUOUS_POP_UPS;
        this.HIDE_TIME_FROM_FEED = HIDE_TIME_FROM_FEED;
        this.IN_APP_UPDATE = IN_APP_UPDATE;
        this.MY_COURSE_IN_MY_ZONE = MY_COURSE_IN_MY_ZONE;
        this.NEW_UI_IN_FOLDER_COURSES = NEW_UI_IN_FOLDER_COURSES;
        this.OFFLINE_DOWNLOAD_VIDEO_PLAY = OFFLINE_DOWNLOAD_VIDEO_PLAY;
        this.PDF_NOTES_CATEGORIZED = PDF_NOTES_CATEGORIZED;
        this.RECENT_CLASSES_IN_MY_ZONE = RECENT_CLASSES_IN_MY_ZONE;
        this.SLIDER_DELAY = SLIDER_DELAY;
        this.SHOW_EXPIRY_DATE_IN_MY_PURCHASES = SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
        this.SHOW_PURCHASE_DATE_IN_MY_PURCHASES = SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
        this.TIMETABLE_IN_MY_ZONE = TIMETABLE_IN_MY_ZONE;
        this.WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT = WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;
        this.WATER_MARK_FOR_VIDEOS = WATER_MARK_FOR_VIDEOS;
        this.MARKETING_NOTIFICATIONS_DELAY_IN_MINS = MARKETING_NOTIFICATIONS_DELAY_IN_MINS;
    }

    /**
     * Each getter returns its field unchanged, which is null when the instance came from the
     * no-arg constructor.
     */
    public String getCARD_TYPE_SLIDER() {
        return CARD_TYPE_SLIDER;
    }

    public String getCONTINUOUS_POP_UPS() {
        return CONTINUOUS_POP_UPS;
    }

    public String getHIDE_TIME_FROM_FEED() {
        return HIDE_TIME_FROM_FEED;
    }

    public String getIN_APP_UPDATE() {
        return IN_APP_UPDATE;
    }

    public String getMY_COURSE_IN_MY_ZONE() {
        return MY_COURSE_IN_MY_ZONE;
    }

    public String getNEW_UI_IN_FOLDER_COURSES() {
        return NEW_UI_IN_FOLDER_COURSES;
    }

    public String getOFFLINE_DOWNLOAD_VIDEO_PLAY() {
        return OFFLINE_DOWNLOAD_VIDEO_PLAY;
    }

    public String getPDF_NOTES_CATEGORIZED() {
        return PDF_NOTES_CATEGORIZED;
    }

    public String getRECENT_CLASSES_IN_MY_ZONE() {
        return RECENT_CLASSES_IN_MY_ZONE;
    }

    /**
     * Kept as a String like every other setting, so any numeric use needs parsing by the caller,
     * which must also cope with null.
     */
    public String getSLIDER_DELAY() {
        return SLIDER_DELAY;
    }

    public String getSHOW_EXPIRY_DATE_IN_MY_PURCHASES() {
        return SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
    }

    public String getSHOW_PURCHASE_DATE_IN_MY_PURCHASES() {
        return SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
    }

    public String getTIMETABLE_IN_MY_ZONE() {
        return TIMETABLE_IN_MY_ZONE;
    }

    public String getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT() {
        return WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;
    }

    public String getWATER_MARK_FOR_VIDEOS() {
        return WATER_MARK_FOR_VIDEOS;
    }

    /**
     * Also a String; under the no-arg constructor it stays null, so any conversion needs a null
     * check first.
     */
    public String getMARKETING_NOTIFICATIONS_DELAY_IN_MINS() {
        return MARKETING_NOTIFICATIONS_DELAY_IN_MINS;
    }
}
