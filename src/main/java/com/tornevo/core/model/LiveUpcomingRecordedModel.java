/*
 * Groups classes by state into three lists: live, upcoming and recorded. Each getter returns the
 * stored list itself, so a caller's edits show up here, and a list is null when never set.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** Live, upcoming and recorded classes, each a list. */
public class LiveUpcomingRecordedModel implements Serializable {

    private List<LiveVideoModel> live;
    private List<LiveVideoModel> upcoming;
    private List<LiveVideoModel> recorded;

    public LiveUpcomingRecordedModel() {
    }

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }

    public List<LiveVideoModel> getRecorded() {
        return recorded;
    }
}
