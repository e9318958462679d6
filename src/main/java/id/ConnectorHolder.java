package id;

import java.util.concurrent.atomic.AtomicReference;

import analyticsbridge.AnalyticsBridge;

/** Holds the analytics connector once it becomes available. */
public class ConnectorHolder {
    /**
     * Empty until set, so a get before then returns null.
     */
    public final AtomicReference<AnalyticsBridge> connector = new AtomicReference<>();
}
