package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A banner of the home slider; typeflag says what a tap opens (item id, link or the special live
 * class).
 */
public class SliderModel implements Serializable {
    private String itemid;
    private String title;
    /**
     * typeflag decides which of itemid, url and specialClass a tap uses. Nothing ties the other
     * two to it, so read only the one it selects.
     */
    private String typeflag;
    private String url;
    private LiveVideoModel specialClass;

    public SliderModel() {
    }

    public String getItemid() {
        return itemid;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeflag() {
        return typeflag;
    }

    public String getUrl() {
        return url;
    }

    public LiveVideoModel getSpecialClass() {
        return specialClass;
    }
}
