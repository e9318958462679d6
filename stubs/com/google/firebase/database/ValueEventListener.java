// Stand-in for the Firebase Realtime Database (not served by the registry here): told the value at a path.
package com.google.firebase.database;

/** Told the whole value at its path, at once and after each change. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
