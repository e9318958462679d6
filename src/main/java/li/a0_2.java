package li;

import api.ApiClient;

import java.io.IOException;

/** Refreshes the app settings from the server. */
public final class a0_2 implements Runnable {
    public final d_2 client;

    public a0_2(d_2 client) {
        this.client = client;
    }

    @Override
    public void run() {
        try {
            ApiClient.getInstance().getApi().getAppSettingsUrlV2().execute();
        } catch (IOException | RuntimeException ignored) {
            // A refresh that fails is tried again at the next start.
        }
    }
}
