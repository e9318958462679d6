/*
 * Pairs a title with its exam list. The two-argument constructor keeps the given list reference
 * itself, so later changes to that list show through getItemArrayList.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A titled group of exams on the free courses screen. */
public class SectionModel implements Serializable {
    private String title;
    private ArrayList<YoutubeClassExamListModel> itemArrayList;

    public SectionModel() {
    }

    public SectionModel(String title, ArrayList<YoutubeClassExamListModel> itemArrayList) {
        this.title = title;
        this.itemArrayList = itemArrayList;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null when the object was built with the no-argument constructor.
     */
    public ArrayList<YoutubeClassExamListModel> getItemArrayList() {
        return itemArrayList;
    }
}
