package com.tornevo.core.viewmodel;

import android.widget.Toast;

import com.bharticoncept.R;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.Appx;

import api.AppService;
import api.ApiClient;
import app.logging.Logger;
import app.view.BaseView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer handling the view models share. A successful answer with a body goes to onSuccess; a
 * 401 tells the user the session timed out and signs out through the screen's navigateBack; any
 * other answer and a failed call go to onError. With a screen given, its progress is dismissed
 * first.
 */
abstract class ApiCallback<T> implements Callback<T> {
    /**
     * May be null. Then no progress is dismissed, and a 401 only shows the toast.
     */
    private final BaseView screen;

    ApiCallback(BaseView view) {
        this.screen = view;
    }

    /** The server's endpoints. */
    static AppService api() {
        return ApiClient.getInstance().getApi();
    }

    /**
     * Final, so every view model gets the same order: progress is dismissed first, then onSuccess,
     * the timeout or onError runs.
     */
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (screen != null) {
            screen.dismissProgress();
        }
        // A 2xx answer without a body, e.g. 204, is not a success here and goes to onError.
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response.body());
        } else if (response.code() == 401) {
            sessionTimeout(screen);
        } else {
            Logger.log("%s answered %s", call.request().url(), response.code());
            onError();
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable throwable) {
        if (screen != null) {
            screen.dismissProgress();
        }
        Logger.log("%s failed: %s", call.request().url(), throwable.getMessage());
        onError();
    }

    abstract void onSuccess(T body);

    /**
     * Does nothing by default, so a subclass that keeps it stays silent on errors and failed
     * calls.
     */
    void onError() {
    }

    /** The session is over: the user is told and signed out. */
    static void sessionTimeout(BaseView view) {
        // Without Appx.context no toast is shown, but the screen still navigates back.
        if (Appx.context != null) {
            Toast.makeText(Appx.context, R.string.session_timeout, Toast.LENGTH_SHORT).show();
        }
        if (view != null) {
            view.navigateBack();
        }
    }

    /** A message for the user, shown as a short toast. */
    /** A file sent inline to the server: a data URL of the stream's bytes; the stream is closed. */
    static String dataUrl(java.io.InputStream stream, String type) throws java.io.IOException {
        // The whole stream is read into memory and closed even when reading throws. NO_WRAP keeps
        // the Base64 on one line; e.g. the bytes of "abc" with type text/plain give
        // data:text/plain;base64,YWJj.
        try (java.io.InputStream in = stream) {
            return "data:" + type + ";base64," + android.util.Base64.encodeToString(
                    com.google.common.io.ByteStreams.toByteArray(in), android.util.Base64.NO_WRAP);
        }
    }

    /**
     * A null message shows nothing.
     */
    static void toast(String message) {
        if (Appx.context != null && message != null) {
            Toast.makeText(Appx.context, message, Toast.LENGTH_SHORT).show();
        }
    }

    static void toast(int message) {
        if (Appx.context != null) {
            Toast.makeText(Appx.context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** A request model as the server reads it: keys are the field names in lower case with underscores. */
    static JsonObject json(Object model) {
        // A new Gson on every call. A field userId becomes the key user_id. Gson leaves null
        // fields out by default, so their keys are absent. A null model gives JsonNull, and
        // getAsJsonObject then throws.
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                .toJsonTree(model).getAsJsonObject();
    }

    /** One value of a request model, by its key as the server reads it; null when it has none. */
    static String field(Object model, String key) {
        JsonElement value = json(model).get(key);
        // An absent key gives null. A nested object or array value makes getAsString throw;
        // numbers and booleans come back as their text.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
