/*
 * Holds five test series switches. The thirteen-argument constructor stores arguments 1, 3, 6, 9
 * and 10 and drops the other eight. Getters return the stored strings unchanged, and the
 * no-argument constructor leaves all five null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Test series settings of the app configuration ("1" turns a feature on). Constructor arguments at
 * positions the app never reads are accepted and not kept.
 */
public class Test implements Serializable {
    private String COMBINED_IN_RESULT;
    private String ENABLE_MY_TEST_SERIES;
    private String PREVIOUS_YEAR_IN_TEST_SERIES;
    private String TELEGRAM_IN_TEST_SERIES;
    private String TOP_SCORERS_ENABLED;

    public Test() {
    }

    /**
     * The stored positions are scattered, so inserting or dropping a parameter shifts which
     * argument lands in each field. For example, ENABLE_MY_TEST_SERIES is the third argument, not
     * the second.
     */
    public Test(
            String COMBINED_IN_RESULT,
            String unused2,
            String ENABLE_MY_TEST_SERIES,
            String unused4,
            String unused5,
            String PREVIOUS_YEAR_IN_TEST_SERIES,
            String unused7,
            String unused8,
            String TELEGRAM_IN_TEST_SERIES,
            String TOP_SCORERS_ENABLED,
            String unused11,
            String unused12,
            String unused13) {
        this.COMBINED_IN_RESULT = COMBINED_IN_RESULT;
        this.ENABLE_MY_TEST_SERIES = ENABLE_MY_TEST_SERIES;
        this.PREVIOUS_YEAR_IN_TEST_SERIES = PREVIOUS_YEAR_IN_TEST_SERIES;
        this.TELEGRAM_IN_TEST_SERIES = TELEGRAM_IN_TEST_SERIES;
        this.TOP_SCORERS_ENABLED = TOP_SCORERS_ENABLED;
    }

    /**
     * Null after the no-argument constructor. In that case "1".equals on it gives false rather
     * than throwing.
     */
    public String getCOMBINED_IN_RESULT() {
        return COMBINED_IN_RESULT;
    }

    public String getENABLE_MY_TEST_SERIES() {
        return ENABLE_MY_TEST_SERIES;
    }

    public String getPREVIOUS_YEAR_IN_TEST_SERIES() {
        return PREVIOUS_YEAR_IN_TEST_SERIES;
    }

    public String getTELEGRAM_IN_TEST_SERIES() {
        return TELEGRAM_IN_TEST_SERIES;
    }

    public String getTOP_SCORERS_ENABLED() {
        return TOP_SCORERS_ENABLED;
    }
}
