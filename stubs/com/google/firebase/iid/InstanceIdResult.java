// Stand-in for Firebase Instance ID (firebase-iid, not served by the registry here): the result of
// asking for this install's id and messaging token.
package com.google.firebase.iid;

/** This install's id and its messaging token. */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
