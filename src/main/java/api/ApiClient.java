package api;

import app.util.AppUtils;

import android.os.Handler;
import android.os.Looper;

import app.util.UserSession;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.tornevo.core.Appx;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client of the app's server: one AppService over Retrofit and Gson. JSON keys are the model
 * fields' names in lower case with underscores. Each request carries the session's user id and token,
 * except those marked "authorize: false"; answers reach the callbacks on the main thread. The server's address is a setting: the system property
 * api.base.url, else the app preference API_BASE_URL, else the default.
 */
public final class ApiClient {
    public static final String DEFAULT_BASE_URL = "https://api.example/";

    private static ApiClient instance;

    private final String baseUrl;

    private final AppService service;

    private final ClientService clientService;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // The authorize header is only a marker for this interceptor and is always removed
            // before sending.
            Request.Builder builder = request.newBuilder().removeHeader("authorize");
            // A missing header counts as authorized; only the exact value "false" skips the
            // credentials.
            if (!"false".equals(request.header("authorize"))) {
                UserSession session = UserSession.getInstance();
                builder.header("User-ID", session.getUserId()).header("Authorization", session.getToken());
            }
            return chain.proceed(builder.build());
        }).build();
        // Retrofit requires baseUrl to end with "/". Callbacks are posted to the main looper so
        // they may touch views. A field courseName is read from the key course_name.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
                .build();
        service = retrofit.create(AppService.class);
        clientService = retrofit.create(ClientService.class);
    }

    /**
     * Synchronized, so two threads never replace the instance at the same time.
     */
    public static synchronized ApiClient getInstance() {
        // A client made before the setting changed (a refresh queued at the start) is made again.
        if (instance == null || !instance.baseUrl.equals(baseUrl())) {
            instance = new ApiClient(baseUrl());
        }
        return instance;
    }

    /** The server's address, from the setting. */
    public static String baseUrl() {
        // The system property takes precedence over the preference, which is read only once
        // Appx.context is set.
        String url = System.getProperty("api.base.url");
        if (url == null && Appx.context != null) {
            url = AppUtils.getAppPreferences(Appx.context).getString("API_BASE_URL", null);
        }
        return url != null ? url : DEFAULT_BASE_URL;
    }

    /**
     * Returns the same service as getApiService().
     */
    public AppService getApi() {
        return service;
    }

    public AppService getApiService() {
        return service;
    }

    /** The calls of ClientService (user details, password, test terms). */
    public ClientService getService() {
        return clientService;
    }
}
