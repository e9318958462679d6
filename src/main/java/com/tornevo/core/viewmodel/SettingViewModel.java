package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The app's settings: the language of the screens, kept in the app's preferences under LANGUAGE
 * ("en" unless chosen), where the activities read it when they start.
 */
public class SettingViewModel extends ViewModel {
    private static final String LANGUAGE = "LANGUAGE";

    public String getLanguage() {
        return Selections.preferences().getString(LANGUAGE, "en");
    }

    public void setLanguage(String language) {
        Selections.preferences().edit().putString(LANGUAGE, language).apply();
    }
}
