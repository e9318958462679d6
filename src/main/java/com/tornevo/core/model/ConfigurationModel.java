/*
 * Gathers the whole app configuration: nested setting groups such as authentication, basic,
 * course, quiz, test and filter key, plus three top-level string values. A twenty-argument
 * constructor keeps fifteen of its arguments and drops five, and the no-arg constructor leaves
 * everything null. Callers reach a group through its getter and then read that group's own string
 * settings.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * The app configuration sent by the server and kept in the app preferences. Constructor arguments
 * at positions the app never reads are accepted and not kept.
 */
public class ConfigurationModel implements Serializable {

    private Authentication authentication;
    private Basic basic;
    private String configurationUpdated;
    private Course course;
    private CurrentAffairs currentAffairs;
    private String enableCheckVideoLimits;
    private String enableReferEarn;
    private JobAlerts jobAlerts;
    private Quiz quiz;
    private Sections sections;
    private Social social;
    private StudyMaterial studyMaterial;
    private ApiVersions apiVersions;
    private Test test;
    private FilterKey filterKey;

    public ConfigurationModel() {
    }

    /**
     * Dropped positions carry mixed types (String at 1 and 13, boolean at 7 and 20, int at 9), so
     * a call must match each position's type. Swapping two kept String values such as
     * enableCheckVideoLimits and enableReferEarn still compiles and stores them in each other's
     * fields.
     */
    public ConfigurationModel(
            String unused1,
            Authentication authentication,
            Basic basic,
            String configurationUpdated,
            Course course,
            CurrentAffairs currentAffairs,
            boolean unused7,
            String enableCheckVideoLimits,
            int unused9,
            String enableReferEarn,
            JobAlerts jobAlerts,
            Quiz quiz,
            String unused13,
            Sections sections,
            Social social,
            StudyMaterial studyMaterial,
            ApiVersions apiVersions,
            Test test,
            FilterKey filterKey,
            boolean unused20) {
        this.authentication = authentication;
        this.basic = basic;
        this.configurationUpdated = configurationUpdated;
        this.course = course;
        this.currentAffairs = currentAffairs;
        this.enableCheckVideoLimits = enableCheckVideoLimits;
        this.enableReferEarn = enableReferEarn;
        this.jobAlerts = jobAlerts;
        this.quiz = quiz;
        this.sections = sections;
        this.social = social;
        this.studyMaterial = studyMaterial;
        this.apiVersions = apiVersions;
        this.test = test;
        this.filterKey = filterKey;
    }

    /**
     * Each getter returns the nested object itself, which is null under the no-arg constructor, so
     * a chained read like getBasic().getSLIDER_DELAY() needs a null check on the group first.
     */
    public Authentication getAuthentication() {
        return authentication;
    }

    public Basic getBasic() {
        return basic;
    }

    public String getConfigurationUpdated() {
        return configurationUpdated;
    }

    public Course getCourse() {
        return course;
    }

    public CurrentAffairs getCurrentAffairs() {
        return currentAffairs;
    }

    public String getEnableCheckVideoLimits() {
        return enableCheckVideoLimits;
    }

    public String getEnableReferEarn() {
        return enableReferEarn;
    }

    public JobAlerts getJobAlerts() {
        return jobAlerts;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public Social getSocial() {
        return social;
    }

    public StudyMaterial getStudyMaterial() {
        return studyMaterial;
    }

    public Test getTest() {
        return test;
    }

    public FilterKey getFilterKey() {
        return filterKey;
    }
}
