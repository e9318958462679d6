/*
 * Holds one current-affairs entry's id, title, PDF link and type, all as strings.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A current-affairs item; its type tells daily (1) from monthly (2) items.
 */
public class CaModel implements Serializable {

    private String id;
    private String title;
    private String pdfLink;
    private String type;

    public CaModel() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    /**
     * The type is text, so compare it as a string, for example equals with "1", not as an int.
     */
    public String getType() {
        return type;
    }
}
