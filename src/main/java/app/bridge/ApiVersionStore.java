/*
 * Tracks, per API name, a JSON-encoded ApiVersionModel in app preferences that holds the last
 * version reported and the last version applied, so callers can tell whether their data needs
 * refetching. saveNewVersion records a reported version, isUpdateNeeded compares the two,
 * markVersionApplied copies the reported version into the applied slot, and forceUpdate spoils the
 * applied one. Each method reads and rewrites the whole record under the API name key, so that key
 * is the state they share.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.ApiVersionModel;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import app.logging.Logger;
import com.google.gson.reflect.TypeToken;
import app.util.AppUtils;

public final class ApiVersionStore {

    /**
     * Holds one JSON record per API name; apply() updates the in-memory values at once and writes
     * to disk in the background.
     */
    public final SharedPreferences preferences;

    public ApiVersionStore(Context context) {
        this.preferences = AppUtils.getAppPreferences(context);
    }

    // Records the server's version unless it equals the version already applied.
    public void saveNewVersion(String apiName, String version) {
        ApiVersionModel apiVersionModel;
        Type type = new TypeToken<ApiVersionModel>() {
        }.getType();

        Gson jsonParser = new Gson();
        // A missing key yields a null string, which Gson decodes to a null model, handled just
        // below.
        String jsonString = this.preferences.getString(apiName, null);
        apiVersionModel = (ApiVersionModel) jsonParser.fromJson(jsonString, type);

        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(apiName, "", "");
        }

        if (!AppUtils.isNullOrEmpty(version)) {
            // Example: with applied "4", a reported "5" is stored as the new version so
            // isUpdateNeeded turns true, while a reported "4" is only logged. A null or empty
            // version changes nothing.
            if (!Intrinsics.areEqual(apiVersionModel.getOldVersion(), version)) {
                apiVersionModel.setNewVersion(version);
                this.preferences.edit().putString(apiName, new Gson().toJson(apiVersionModel)).apply();
            } else {
                Logger.debug(apiName + " - Same Version");
            }
        }
    }

    public boolean isUpdateNeeded(String apiName) {
        Type type = new TypeToken<ApiVersionModel>() {
        }.getType();

        Gson jsonParser = new Gson();
        String jsonString = this.preferences.getString(apiName, null);
        ApiVersionModel apiVersionModel = (ApiVersionModel) jsonParser.fromJson(jsonString, type);

        // With no record yet an update is always reported, so a first run fetches.
        if (apiVersionModel == null) return true;
        return !Intrinsics.areEqual(apiVersionModel.getOldVersion(), apiVersionModel.getNewVersion());
    }

    // Resets the applied version so that the next check reports an update.
    public void forceUpdate(String apiName) {
        ApiVersionModel apiVersionModel;
        Type type = new TypeToken<ApiVersionModel>() {
        }.getType();

        Gson jsonParser = new Gson();
        String jsonString = this.preferences.getString(apiName, null);
        apiVersionModel = (ApiVersionModel) jsonParser.fromJson(jsonString, type);

        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(apiName, "", "");
        }

        // "-1" makes the applied version differ from any reported version other than "-1", so
        // isUpdateNeeded returns true until markVersionApplied runs.
        apiVersionModel.setOldVersion("-1");
        this.preferences.edit().putString(apiName, new Gson().toJson(apiVersionModel)).apply();
    }

    public void markVersionApplied(String apiName) {
        Type type = new TypeToken<ApiVersionModel>() {
        }.getType();

        Gson jsonParser = new Gson();
        String jsonString = this.preferences.getString(apiName, null);
        ApiVersionModel apiVersionModel = (ApiVersionModel) jsonParser.fromJson(jsonString, type);

        // With no stored record nothing is written, so saveNewVersion or forceUpdate must already
        // have run for this name.
        if (apiVersionModel == null) return;
        apiVersionModel.setOldVersion(apiVersionModel.getNewVersion());
        this.preferences.edit().putString(apiName, new Gson().toJson(apiVersionModel)).apply();
        Logger.debug("Api Success - " + apiName);
    }
}
