package com.tornevo.core.model;

import java.io.Serializable;

/**
 * An item offered with a course (an up-sell, the course study material or its book).
 */
public class CourseUpSellModel implements Serializable {

    private String id;
    private String title;
    private String image;
    /**
     * Both prices are text; a saving must be computed after parsing, e.g. "500" and "450" give 50.
     */
    private String price;
    private String discountPrice;

    public CourseUpSellModel() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }
}
