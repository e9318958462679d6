package li;

import app.util.AppUtils;


import api.ApiClient;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ConfigurationResponseModel;

import java.io.IOException;

import retrofit2.Response;

/** Refreshes the configuration from the server and keeps it where the screens read it. */
public final class ConfigurationRefresh implements Runnable {
    public final DataClient client;

    public ConfigurationRefresh(DataClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        try {
            // execute() blocks the calling thread until the response arrives.
            Response<ConfigurationResponseModel> response = ApiClient.getInstance().getApi().getConfiguration().execute();
            // Only the data part is stored; a failed call, empty body or data, or a null context
            // leaves the stored model unchanged.
            if (response.isSuccessful() && response.body() != null && response.body().getData() != null && Appx.context != null) {
                AppUtils.getAppPreferences(Appx.context).edit()
                        .putString("CONFIGURATION_MODEL", new Gson().toJson(response.body().getData())).apply();
            }
        } catch (IOException | RuntimeException ignored) {
            // A refresh that fails is tried again at the next start.
        }
    }
}
