/*
 * Describes one course at an offline center: ids, name, a paid flag, a linked test series and
 * book, and price strings.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A course taught at an offline center; a course may come with a book. */
public class OfflineCenterCourseModel implements Serializable {

    private String id;
    private String courseName;
    /**
     * An int flag, so an unset value reads as 0; price and installmentAmount are strings and need
     * parsing before any arithmetic.
     */
    private int isPaid;
    private String testSeriesId;
    /**
     * bookId and book are separate fields and nothing here keeps them in step, so book may be null
     * while bookId is set.
     */
    private String bookId;
    private ProductDataItem book;
    private String price;
    private String installmentAmount;

    public OfflineCenterCourseModel() {
    }

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getBookId() {
        return bookId;
    }

    public ProductDataItem getBook() {
        return book;
    }

    public String getPrice() {
        return price;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }
}
