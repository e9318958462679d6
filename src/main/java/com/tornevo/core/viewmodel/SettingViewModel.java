package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.CustomResponse;

import app.view.BaseView;

/**
 * The app's settings: the language of the screens, kept in the app's preferences under LANGUAGE
 * ("en" unless chosen), where the activities read it when they start; and the user's testimonial.
 */
public class SettingViewModel extends ViewModel {
    private static final String LANGUAGE = "LANGUAGE";

    public String getLanguage() {
        // "en" stands until a language is chosen.
        return Selections.preferences().getString(LANGUAGE, "en");
    }

    public void setLanguage(String language) {
        Selections.preferences().edit().putString(LANGUAGE, language).apply();
    }

    /** Sends the user's rating and review; the server's answer is shown as a short message. */
    public void postTestimonial(String userId, int rating, String review, Object host) {
        // A host that is not a BaseView is handed to the callback as a null view.
        BaseView view = host instanceof BaseView ? (BaseView) host : null;
        ApiCallback.api().postTestimonial(userId, rating, review).enqueue(new ApiCallback<CustomResponse>(view) {
            @Override
            void onSuccess(CustomResponse body) {
                // The server's message is shown whatever its status; only a success is handled
                // here.
                ApiCallback.toast(body.getMessage());
            }
        });
    }
}
