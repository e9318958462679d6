// Stand-in for the YouTube Android Player API (not served by the registry here): the unchecked exception
// that wraps a failed call to the player service.
package com.google.android.youtube.player.internal;

/** A call to the player failed. */
public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(Throwable cause) {
        super(cause);
    }
}
