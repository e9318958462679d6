package app.fragments;

import callbacks.ResultCallback;
import downloads.DownloadRequest;

/**
 * Shared callback that takes a download result, casts it, and does nothing else.
 */
public final class NoOpConsumer implements ResultCallback {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void onResult(Object result) {
        // A result that is not a DownloadRequest throws ClassCastException.
        DownloadRequest request = (DownloadRequest) result;
    }
}
