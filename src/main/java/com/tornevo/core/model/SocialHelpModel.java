package com.tornevo.core.model;

import java.io.Serializable;

/** A contact entry of the help screen: its kind and its text (address, number or link). */
public class SocialHelpModel implements Serializable {
    /**
     * Type is a SocialTypes value, and it decides how text is read: as an address, a number or a
     * link.
     */
    private SocialTypes type;
    private String text;

    public SocialHelpModel() {
    }

    public SocialTypes getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
