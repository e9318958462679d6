// Stand-in for Firebase Cloud Messaging (not served by the registry here). No messaging server is reached:
// it keeps the topics subscribed to, and the calls complete at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The app's push-message subscriptions. */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    /** The topics subscribed to. */
    public Set<String> getTopics() {
        return Collections.unmodifiableSet(topics);
    }

    /** This install has no messaging token: the task fails. */
    public Task<String> getToken() {
        // The library's task gives the messaging token; this one always fails.
        return Tasks.forException(new IllegalStateException("No messaging service on this host"));
    }
}
