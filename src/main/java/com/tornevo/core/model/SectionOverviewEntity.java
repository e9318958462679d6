/*
 * Holds one section's result figures in public fields that callers may set directly. Getters exist
 * for only some of them: sectionId and total can be reached only as fields. The counts are ints
 * and the times are longs.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Result figures of one test section: question counts by outcome, total marks and the time (in
 * seconds) spent on each outcome.
 */
public class SectionOverviewEntity implements Serializable {
    public String sectionName;
    public String sectionId;
    /**
     * Stored on its own and not derived from correct, incorrect and unattempted; whatever was
     * assigned stays as it is.
     */
    public int total;
    public int correct;
    public int incorrect;
    public int unattempted;
    /**
     * Stored on its own and not summed from the three per-outcome times below.
     */
    public long totalTimeConsumed;
    public long correctAnswerTimeConsumed;
    public long wrongAnswerTimeConsumed;
    public long unAttemptedAnswerTimeConsumed;

    public SectionOverviewEntity() {
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getCorrect() {
        return correct;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public int getUnattempted() {
        return unattempted;
    }

    public long getTotalTimeConsumed() {
        return totalTimeConsumed;
    }

    public long getCorrectAnswerTimeConsumed() {
        return correctAnswerTimeConsumed;
    }

    public long getWrongAnswerTimeConsumed() {
        return wrongAnswerTimeConsumed;
    }

    public long getUnAttemptedAnswerTimeConsumed() {
        return unAttemptedAnswerTimeConsumed;
    }
}
