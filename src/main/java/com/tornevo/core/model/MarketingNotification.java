/*
 * Records one reminder to buy an item, with what it shows, when it is due and how often it has
 * been shown. Only the full constructor sets fields and the getters return them unchanged, so an
 * instance cannot change once built.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A purchase reminder notification: the item, its purchase type, when to show it, and how often it
 * was shown.
 */
public class MarketingNotification implements Serializable {

    private String title;
    private String id;
    private String image;
    private PurchaseType type;
    private long time;
    private int count;
    private boolean shown;

    public MarketingNotification() {
    }

    /**
     * Arguments are stored as given with no checks, so a null title, id, image or type passes
     * straight through.
     */
    public MarketingNotification(String title, String id, String image, PurchaseType type, long time, int count, boolean shown) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.type = type;
        this.time = time;
        this.count = count;
        this.shown = shown;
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

    public PurchaseType getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public int getCount() {
        return count;
    }

    /**
     * Named getShown rather than isShown, so tools that follow the JavaBeans is-prefix for
     * booleans will not treat it as a property.
     */
    public boolean getShown() {
        return shown;
    }
}
