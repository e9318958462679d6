package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tornevo.core.Appx;
import com.tornevo.core.model.SignUpModel;

/**
 * The signed-in user's session, kept in the app's preferences: the user id and token that requests
 * carry, the name, email and contact shown and prefilled, and the messaging token.
 */
public class UserSession {
    /**
     * This is created lazily by getInstance and replaced by load.
     */
    private static UserSession instance;

    public final Context context;

    private final SharedPreferences preferences;

    public UserSession(Context context) {
        this.context = context;
        this.preferences = AppUtils.getAppPreferences(context);
    }

    /**
     * Synchronized so that two threads cannot create two instances.
     */
    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession(Appx.context);
        }
        return instance;
    }

    /** Reads the session again from the preferences. */
    public static synchronized UserSession load() {
        // Always builds a new instance, which replaces the one getInstance returns.
        instance = new UserSession(Appx.context);
        return instance;
    }

    public String getUserId() {
        // This is empty when no user is signed in, or after clearSession.
        return preferences.getString("USER_ID", "");
    }

    public String getId() {
        return getUserId();
    }

    /**
     * This is empty when no token is stored.
     */
    public String getToken() {
        return preferences.getString("TOKEN", "");
    }

    public String getName() {
        return preferences.getString("NAME", "");
    }

    /** The name shown in chats (the same stored name). */
    public String getUserName() {
        return getName();
    }

    /** Whether saved media get their file extension, so that gallery apps list them. */
    public boolean isMediaAllowed() {
        // Off unless the key has been set.
        return preferences.getBoolean("MEDIA_ALLOWED", false);
    }

    public String getEmail() {
        return preferences.getString("EMAIL", "");
    }

    public String getContact() {
        return preferences.getString("CONTACT", "");
    }

    public void setName(String name) {
        preferences.edit().putString("NAME", name).apply();
    }

    public void setEmail(String email) {
        preferences.edit().putString("EMAIL", email).apply();
    }

    public void setContact(String contact) {
        preferences.edit().putString("CONTACT", contact).apply();
    }

    /** The contact number, under the name some screens use. */
    public String getPhone() {
        return getContact();
    }

    /** Sets the contact number, under the name some screens use. */
    public void setPhone(String phone) {
        setContact(phone);
    }

    /** Keeps the user the server signed in (its id, token, name, email and phone) as the session. */
    public void saveUser(SignUpModel user) {
        // All five values are written in one edit. A null value from the model removes that key
        // instead.
        preferences.edit().putString("USER_ID", user.getId()).putString("TOKEN", user.getToken()).putString("NAME", user.getName())
                .putString("EMAIL", user.getEmail()).putString("CONTACT", user.getPhone()).apply();
    }

    public void setFcmToken(String token) {
        // The messaging token is kept apart from the session keys.
        preferences.edit().putString("FCM_TOKEN", token).apply();
    }

    public void clearSession() {
        // FCM_TOKEN, MEDIA_ALLOWED and ENCRYPTION_DISABLED survive this call.
        preferences.edit().remove("USER_ID").remove("TOKEN").remove("NAME").remove("EMAIL").remove("CONTACT").apply();
    }

    /** Downloads are encrypted unless the session turned it off. */
    public boolean isEncryptionDisabled() {
        // This defaults to false, so encryption stays on unless the key is set to true.
        return preferences.getBoolean("ENCRYPTION_DISABLED", false);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and missing network info both count as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
