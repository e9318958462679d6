/*
 * Groups a test paper's id, marks and list of sections with a completed flag. Every value is fixed
 * at construction and read back through getters.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** A test paper (or the user's attempt of it) with its sections of questions. */
public class TestPaperModel implements Serializable {
    private String id;
    /**
     * Marks are kept as text, as given, not as a number.
     */
    private String marks;
    private List<TestSectionModel> testSectionModelArrayList;
    private boolean completed;

    public TestPaperModel() {
    }

    public TestPaperModel(String id, String marks, List<TestSectionModel> sections, boolean completed) {
        this.id = id;
        this.marks = marks;
        // Stores the caller's list reference, not a copy, so later changes to that list show
        // through getTestSectionModelArrayList.
        this.testSectionModelArrayList = sections;
        this.completed = completed;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public List<TestSectionModel> getTestSectionModelArrayList() {
        return testSectionModelArrayList;
    }

    public boolean isCompleted() {
        return completed;
    }
}
