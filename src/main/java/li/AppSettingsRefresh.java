package li;

import app.util.AppUtils;

import api.ApiClient;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.TilesModel;

import java.io.IOException;

import retrofit2.Response;

/** Refreshes the app settings (the home tiles) from the server and keeps them where the screens read them. */
public final class AppSettingsRefresh implements Runnable {
    public final DataClient client;

    public AppSettingsRefresh(DataClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        try {
            // execute() blocks the calling thread until the server answers.
            Response<TilesModel> response = ApiClient.getInstance().getApi().getAppSettingsUrlV2().execute();
            // On an error status, an empty body or a null Appx.context, nothing is written and the
            // stored tiles stay as they were.
            if (response.isSuccessful() && response.body() != null && Appx.context != null) {
                AppUtils.getTilesPreferences(Appx.context).edit()
                        .putString("TILES_CONFIG", new Gson().toJson(response.body())).apply();
            }
        } catch (IOException | RuntimeException ignored) {
            // A refresh that fails is tried again at the next start.
        }
    }
}
