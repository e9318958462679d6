package app.fragments;

import e6.c_2;

public final class QuestionCountFormatter extends c_2 {
    /**
     * The float is truncated, not rounded: 12.9 is shown as "12 Questions".
     */
    public final String a(float value) {
        return ((int) value + " Questions");
    }
}
