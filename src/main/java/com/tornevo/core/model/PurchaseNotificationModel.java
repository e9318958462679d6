/*
 * Bundles a purchased item's title, id, image, test id and PurchaseType, set once through the
 * five-argument constructor. There are no setters, so changing a value means building a new
 * object.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * The item being bought, kept until the purchase succeeds so a notification can be shown for it.
 */
public class PurchaseNotificationModel implements Serializable {

    private String title;
    private String id;
    private String image;
    private String testId;
    /**
     * Stays null when the empty constructor is used, so callers reading getType should expect
     * null.
     */
    private PurchaseType type;

    public PurchaseNotificationModel() {
    }

    public PurchaseNotificationModel(String title, String id, String image, String testId, PurchaseType type) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.testId = testId;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTestId() {
        return testId;
    }

    public PurchaseType getType() {
        return type;
    }
}
