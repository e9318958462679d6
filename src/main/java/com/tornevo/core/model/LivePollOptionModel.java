package com.tornevo.core.model;

import java.io.Serializable;

/** One option of a live poll with its vote count. */
public class LivePollOptionModel implements Serializable {

    /**
     * A long, so large counts fit; 0 when not set.
     */
    private long voted;

    public LivePollOptionModel() {
    }

    public long getVoted() {
        return voted;
    }
}
