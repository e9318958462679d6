package com.tornevo.core.model;

import java.io.Serializable;

/** A social link row: its kind (see SocialLinksType), icon, target and list position. */
public class SocialLinksModel implements Serializable {
    /**
     * Type holds a SocialLinksType string such as "whatsapp". Position defaults to 0 when absent,
     * so entries may tie when sorted.
     */
    private String type;
    private String icon;
    private String url;
    private int position;

    public SocialLinksModel() {
    }

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public int getPosition() {
        return position;
    }
}
