/*
 * Three independent flags with getters and setters, set together by the three-argument constructor
 * or one at a time. The no-argument constructor leaves all three false. The class does not check
 * how the flags combine; for example, liveAndUpcoming and onlyLive may both be true at once.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Which tabs the free-course screen shows and which comes first.
 */
public class FreeCourseTabOrdering implements Serializable {

    private boolean recordedAsFirst;
    private boolean liveAndUpcoming;
    private boolean onlyLive;

    public FreeCourseTabOrdering() {
    }

    public FreeCourseTabOrdering(boolean recordedAsFirst, boolean liveAndUpcoming, boolean onlyLive) {
        this.recordedAsFirst = recordedAsFirst;
        this.liveAndUpcoming = liveAndUpcoming;
        this.onlyLive = onlyLive;
    }

    public boolean getRecordedAsFirst() {
        return recordedAsFirst;
    }

    public void setRecordedAsFirst(boolean recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public boolean getOnlyLive() {
        return onlyLive;
    }

    public void setOnlyLive(boolean onlyLive) {
        this.onlyLive = onlyLive;
    }
}
