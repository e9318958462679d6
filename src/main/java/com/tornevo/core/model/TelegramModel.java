package com.tornevo.core.model;

import java.io.Serializable;

/** A Telegram (or WhatsApp) group of a course or test series. */
public class TelegramModel implements Serializable {
    /**
     * The underscore spelling carries into getGroup_name, so renaming the field leaves the
     * getter's name as it is.
     */
    private String group_name;
    private String link;

    public TelegramModel() {
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getLink() {
        return link;
    }
}
