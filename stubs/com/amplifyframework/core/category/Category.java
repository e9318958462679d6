// Stand-in for AWS Amplify (com.amplifyframework:core, not served by the registry here): a category of
// Amplify (storage, auth, ...) that is set up once for the app.
package com.amplifyframework.core.category;

import android.content.Context;

/** An Amplify category; it does its work once initialized. */
public abstract class Category {
    private boolean initialized;

    /** Sets the category up for the app. */
    public synchronized void initialize(Context context) {
        initialized = true;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }
}
