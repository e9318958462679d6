// Stand-in for the Firebase Realtime Database (not served by the registry here): told of each child of a
// path added, changed or removed.
package com.google.firebase.database;

/** Told of the children of its path: the existing ones at once as added, then each change. */
public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
