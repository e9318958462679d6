// Stand-in for the Fetch2 download manager (not served by the registry here): the state of a download.
package com.tonyofrancis.fetch2;

/** Where a download stands. */
public enum Status {
    NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED
}
