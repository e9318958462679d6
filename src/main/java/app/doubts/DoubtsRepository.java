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

/**
 * Single shared holder of database references, the storage root and the app preferences; build it
 * through getInstance.
 */
public final class DoubtsRepository {
    public static DoubtsRepository instance = null;
    public final hd.f_2 allCommentsRef;
    public final hd.f_2 allDoubtsRef;
    public final hd.f_2 courseInteractiveRef;
    public DoubtCommentsListener commentsListener;
    public LiveDataListener doubtsListener;
    public final hd.f_2 examsRef;
    public final hd.f_2 helpChatsRef;
    public final hd.f_2 userDetailsRef;
    public final te.i_2 storage;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor prefsEditor;
    public final hd.f_2 youtubeDataRef;

    public DoubtsRepository(Context context) {
        hd.h_2 database = hd.h_2.a();
        ic.d_2 firebaseApp = ic.d_2.f();
        firebaseApp.b();
        String bucket = firebaseApp.c.f;
        te.c_2 firebaseStorage;
        // Without a configured bucket the storage instance is created from the app alone.
        if (bucket == null) {
            firebaseStorage = te.c_2.b(firebaseApp, null);
        } else {
            try {
                firebaseApp.b();
                firebaseStorage = te.c_2.b(firebaseApp, ue.e.b("gs://" + firebaseApp.c.f));
            } catch (UnsupportedEncodingException e) {
                Log.e("FirebaseStorage", "Unable to parse bucket:" + bucket, e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        // Every later storage path hangs off this bucket, so an empty name stops construction.
        if (TextUtils.isEmpty(firebaseStorage.c)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        // Reference to the root of the storage bucket
        Uri uri = new Uri.Builder().scheme("gs").authority(firebaseStorage.c).path("/").build();
        j9.p_2.i(uri, "uri must not be null");
        String bucketName = firebaseStorage.c;
        // The root uri was built from this same bucket name, so this check passes whenever the
        // name is non-empty.
        j9.p_2.b(TextUtils.isEmpty(bucketName) || uri.getAuthority().equalsIgnoreCase(bucketName),
                "The supplied bucketname does not match the storage bucket of the current instance.");
        this.storage = new te.i_2(uri, firebaseStorage);
        this.prefs = AppUtils.getAppPreferences(context);
        this.prefsEditor = this.prefs.edit();
        this.allDoubtsRef = database.b().q("allDoubts");
        // These lookups keep no reference; only the stored fields are used later.
        database.b().q("userDoubts");
        this.userDetailsRef = database.b().q("userDetails");
        this.allCommentsRef = database.b().q("allComments");
        this.examsRef = database.b().q("exams");
        this.youtubeDataRef = database.b().q("youtubedata");
        database.b().q("pinnedMessages");
        this.helpChatsRef = database.b().q("helpChats");
        database.b().q("LiveViewData");
        this.courseInteractiveRef = database.b().q("CourseInteractive");
    }

    /**
     * Lazy and unsynchronized, so the first caller's context is the one kept.
     */
    public static DoubtsRepository getInstance(Context context) {
        if (instance == null) {
            instance = new DoubtsRepository(context);
        }
        return instance;
    }

    public final void saveDoubt(DoubtsModel doubtsModel, LoadView loadView, ProgressView progressView) {
        String doubtId;
        // Keeps an existing id, so saving again overwrites the same node; otherwise a new push key
        // is generated.
        if (doubtsModel.getDoubtId() != null) {
            doubtId = doubtsModel.getDoubtId();
        } else {
            doubtId = this.userDetailsRef.s().r();
        }
        doubtsModel.setDoubtId(doubtId);
        this.allDoubtsRef.q(doubtId).t(doubtsModel).e(new DoubtSaveListener(loadView, progressView));
    }

    public final ArrayList<LiveChatModel> addLiveChatComment(LiveChatModel liveChatModel) {
        Type type = new LiveChatListType().getType();
        // A missing or unparsable preference gives null, handled below by starting an empty list.
        ArrayList arrayList = (ArrayList) new com.google.gson.Gson().fromJson(this.prefs.getString("COMMENT_LIST", null), type);
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        arrayList.add(liveChatModel);
        this.prefsEditor.putString("COMMENT_LIST", new com.google.gson.Gson().toJson(arrayList));
        // commit writes synchronously, so the returned list matches what is stored.
        this.prefsEditor.commit();
        return arrayList;
    }
}
