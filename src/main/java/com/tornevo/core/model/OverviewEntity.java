package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The result of a test as the result screen adds it up: counts, score, time spent (in seconds) by
 * answer kind, and one {@link SectionOverviewEntity} a section.
 */
public class OverviewEntity implements Serializable {

    /**
     * The fields are public and independent, and nothing keeps total equal to the other counts.
     */
    public int total;
    public int correct;
    public int incorrect;
    public int unattempted;
    public double score;
    public long totalTimeConsumed;
    public long correctAnswerTimeConsumed;
    public long wrongAnswerTimeConsumed;
    public long unAttemptedAnswerTimeConsumed;
    /**
     * The list is created non-null here, so callers can add sections without a null check.
     */
    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList = new ArrayList<>();

    public OverviewEntity() {
    }
}
