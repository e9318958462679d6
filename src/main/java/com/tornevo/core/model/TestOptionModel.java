/*
 * Holds one answer option of a test question: its number, text, typed value and whether the user
 * picked it. The text and the picked flag can change after construction, while the number and
 * typed value come only from the four-argument constructor.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** One option of a test question; optionVal holds the answer typed for a numerical question. */
public class TestOptionModel implements Serializable {
    /**
     * Option number; TestQuestionModel gives these from 1 upward in the order the options are
     * kept.
     */
    private int id;
    private String option;
    private String optionVal;
    private boolean selected;

    public TestOptionModel() {
    }

    public TestOptionModel(int id, String option, String optionVal, boolean selected) {
        this.id = id;
        this.option = option;
        this.optionVal = optionVal;
        this.selected = selected;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getOptionVal() {
        return optionVal;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
