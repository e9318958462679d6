/*
 * Holds six sharing and support switches as strings. The sixteen-argument constructor copies its
 * first six arguments into the matching fields and drops the last ten. Getters return the stored
 * strings unchanged, so callers compare them with "1" themselves. The no-argument constructor
 * leaves every switch null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Sharing and support settings of the app configuration ("1" turns a feature on). Constructor
 * arguments at positions the app never reads are accepted and not kept.
 */
public class Social implements Serializable {
    private String BOOKS_DYNAMIC_LINK_SHARING;
    private String CALL_US_IN_HELP_FRAGMENT;
    private String COURSE_DYNAMIC_LINK_SHARING;
    private String TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
    private String TESTS_DYNAMIC_LINK_SHARING;
    private String WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;

    public Social() {
    }

    /**
     * The argument order must match the field order: positions 1 to 6 are stored and 7 to 16 are
     * ignored. Because every argument is a String, inserting one before position 7 still compiles
     * but shifts every stored value.
     */
    public Social(
            String BOOKS_DYNAMIC_LINK_SHARING,
            String CALL_US_IN_HELP_FRAGMENT,
            String COURSE_DYNAMIC_LINK_SHARING,
            String TELEGRAM_SUPPORT_IN_HELP_FRAGMENT,
            String TESTS_DYNAMIC_LINK_SHARING,
            String WHATSAPP_SUPPORT_IN_HELP_FRAGMENT,
            String unused7,
            String unused8,
            String unused9,
            String unused10,
            String unused11,
            String unused12,
            String unused13,
            String unused14,
            String unused15,
            String unused16) {
        this.BOOKS_DYNAMIC_LINK_SHARING = BOOKS_DYNAMIC_LINK_SHARING;
        this.CALL_US_IN_HELP_FRAGMENT = CALL_US_IN_HELP_FRAGMENT;
        this.COURSE_DYNAMIC_LINK_SHARING = COURSE_DYNAMIC_LINK_SHARING;
        this.TELEGRAM_SUPPORT_IN_HELP_FRAGMENT = TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
        this.TESTS_DYNAMIC_LINK_SHARING = TESTS_DYNAMIC_LINK_SHARING;
        this.WHATSAPP_SUPPORT_IN_HELP_FRAGMENT = WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;
    }

    /**
     * Null after the no-argument constructor. In that case "1".equals on this value yields false,
     * while calling equals on the value itself would throw.
     */
    public String getBOOKS_DYNAMIC_LINK_SHARING() {
        return BOOKS_DYNAMIC_LINK_SHARING;
    }

    public String getCALL_US_IN_HELP_FRAGMENT() {
        return CALL_US_IN_HELP_FRAGMENT;
    }

    public String getCOURSE_DYNAMIC_LINK_SHARING() {
        return COURSE_DYNAMIC_LINK_SHARING;
    }

    public String getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT() {
        return TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
    }

    public String getTESTS_DYNAMIC_LINK_SHARING() {
        return TESTS_DYNAMIC_LINK_SHARING;
    }

    public String getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT() {
        return WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;
    }
}
