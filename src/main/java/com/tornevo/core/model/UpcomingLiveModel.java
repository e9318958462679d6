package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** The live and the upcoming classes of a course. */
public class UpcomingLiveModel implements Serializable {
    /**
     * Live and upcoming are separate lists, and either may be null independently.
     */
    private List<LiveVideoModel> live;
    private List<LiveVideoModel> upcoming;

    public UpcomingLiveModel() {
    }

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }
}
