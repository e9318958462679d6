package com.tornevo.core.model;

/**
 * What is being bought; {@link #getKey()} is the item type the server and the payment calls use
 * (1 course, 3 test series, 4 PDF notes, 10 folder course).
 */
public enum PurchaseType {
    None(0),
    Course(1),
    TestSeries(3),
    DynamicNotes(4),
    FolderCourse(10),
    Counselling(11);

    /**
     * key is not the ordinal: TestSeries has ordinal 2 but key 3.
     */
    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
