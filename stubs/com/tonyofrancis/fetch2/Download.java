// Stand-in for the Fetch2 download manager (not served by the registry here): a download and its state.
package com.tonyofrancis.fetch2;

/** A download known to the manager. */
public interface Download {
    int getId();

    String getUrl();

    String getFile();

    int getGroup();

    Status getStatus();

    Error getError();

    /** Bytes written so far. */
    long getDownloaded();

    /** The size of the whole file, or -1 while unknown. */
    long getTotal();

    /** Percent done, or -1 while the size is unknown. */
    int getProgress();

    /** When it was enqueued, in milliseconds. */
    long getCreated();
}
