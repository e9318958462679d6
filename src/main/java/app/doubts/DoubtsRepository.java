/*
 * Keeps one shared instance that holds the database references, the storage root reference and the
 * app preferences used by the doubt features. The constructor resolves the default app's storage
 * bucket, builds a reference to the bucket's root, and opens references under fixed top-level
 * database keys. saveDoubt writes a doubt under its id in allDoubts and reports back through
 * DoubtSaveListener. addLiveChatComment keeps a JSON list of chat comments in preferences and
 * returns the updated list.
 */
package app.doubts;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppUtils;
import app.view.LoadView;
import app.view.ProgressView;

import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.model.LiveChatModel;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.internal.Util;

public final class DoubtsRepository {
    /**
     * Created lazily by getInstance; once it is set, later calls return it and ignore the Context
     * they are given.
     */
    public static DoubtsRepository instance = null;
    public final DatabaseReference allCommentsRef;
    public final DatabaseReference allDoubtsRef;
    public final DatabaseReference courseInteractiveRef;
    public DoubtCommentsListener commentsListener;
    public LiveDataListener doubtsListener;
    public final DatabaseReference examsRef;
    public final DatabaseReference helpChatsRef;
    public final DatabaseReference userDetailsRef;
    public final StorageReference storage;
    public final SharedPreferences prefs;
    /**
     * A single editor is made per instance and reused by every addLiveChatComment call.
     */
    public final SharedPreferences.Editor prefsEditor;
    public final DatabaseReference youtubeDataRef;

    public DoubtsRepository(Context context) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // The default app must not be deleted, because its options are read here to find the
        // bucket.
        firebaseApp.checkNotDeleted();
        String bucket = firebaseApp.getOptions().getStorageBucket();
        FirebaseStorage firebaseStorage;
        // If no bucket is configured, the storage instance is requested without a URL. Otherwise
        // the bucket name gets the gs scheme prefix and is normalized first.
        if (bucket == null) {
            firebaseStorage = FirebaseStorage.getInstanceImpl(firebaseApp, null);
        } else {
            try {
                firebaseApp.checkNotDeleted();
                firebaseStorage = FirebaseStorage.getInstanceImpl(firebaseApp, Util.normalize("gs://" + firebaseApp.getOptions().getStorageBucket()));
            } catch (UnsupportedEncodingException e) {
                Log.e("FirebaseStorage", "Unable to parse bucket:" + bucket, e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        // Even when a storage instance was obtained, an empty bucket name stops construction with
        // IllegalStateException.
        if (TextUtils.isEmpty(firebaseStorage.getBucketName())) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        // Reference to the root of the storage bucket
        Uri uri = new Uri.Builder().scheme("gs").authority(firebaseStorage.getBucketName()).path("/").build();
        Preconditions.checkNotNull(uri, "uri must not be null");
        String bucketName = firebaseStorage.getBucketName();
        // The URI's authority was built from the bucket name, so this check requires that name to
        // match the instance's bucket, ignoring case.
        Preconditions.checkArgument(TextUtils.isEmpty(bucketName) || uri.getAuthority().equalsIgnoreCase(bucketName),
                "The supplied bucketname does not match the storage bucket of the current instance.");
        this.storage = new StorageReference(uri, firebaseStorage);
        this.prefs = AppUtils.getAppPreferences(context);
        this.prefsEditor = this.prefs.edit();
        // Each reference sits directly under the database root at a fixed key. Database keys are
        // case-sensitive, so mixed-case keys such as CourseInteractive must be kept exactly as
        // written.
        this.allDoubtsRef = database.getReference().child("allDoubts");
        database.getReference().child("userDoubts");
        this.userDetailsRef = database.getReference().child("userDetails");
        this.allCommentsRef = database.getReference().child("allComments");
        this.examsRef = database.getReference().child("exams");
        this.youtubeDataRef = database.getReference().child("youtubedata");
        database.getReference().child("pinnedMessages");
        this.helpChatsRef = database.getReference().child("helpChats");
        database.getReference().child("LiveViewData");
        this.courseInteractiveRef = database.getReference().child("CourseInteractive");
    }

    /**
     * Builds the repository with the given context on the first call. If the constructor throws,
     * instance stays null and the next call tries again.
     */
    public static DoubtsRepository getInstance(Context context) {
        if (instance == null) {
            instance = new DoubtsRepository(context);
        }
        return instance;
    }

    /**
     * Reuses the model's id when it has one, otherwise takes a fresh key, writes that id back into
     * the model, and stores the whole model under that id in allDoubts. Saving a model twice with
     * the same id overwrites the entry.
     */
    public final void saveDoubt(DoubtsModel doubtsModel, LoadView loadView, ProgressView progressView) {
        String doubtId;
        if (doubtsModel.getDoubtId() != null) {
            doubtId = doubtsModel.getDoubtId();
        } else {
            // push() generates a unique key on the client without writing anything, so userDetails
            // is used only as the source of the key.
            doubtId = this.userDetailsRef.push().getKey();
        }
        doubtsModel.setDoubtId(doubtId);
        // The listener reacts only to success, so a failed write leaves both views unchanged.
        this.allDoubtsRef.child(doubtId).setValue(doubtsModel).addOnCompleteListener(new DoubtSaveListener(loadView, progressView));
    }

    public final ArrayList<LiveChatModel> addLiveChatComment(LiveChatModel liveChatModel) {
        Type type = new LiveChatListType().getType();
        // When COMMENT_LIST is absent the string is null, which Gson parses to null, so the list
        // starts empty; e.g. the first call stores a one-element list.
        ArrayList arrayList = (ArrayList) new com.google.gson.Gson().fromJson(this.prefs.getString("COMMENT_LIST", null), type);
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        arrayList.add(liveChatModel);
        // The whole list is serialized again on each call, and nothing here removes entries, so
        // the stored JSON grows by one comment per call. commit writes synchronously before the
        // list is returned.
        this.prefsEditor.putString("COMMENT_LIST", new com.google.gson.Gson().toJson(arrayList));
        this.prefsEditor.commit();
        return arrayList;
    }
}
