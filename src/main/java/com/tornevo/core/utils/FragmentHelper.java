package com.tornevo.core.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows fragments in a container of the activity the context is: added on top, or in place of
 * what it holds; either way Back returns to what was there.
 */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    /**
     * The context must be a FragmentActivity, or the cast throws ClassCastException. The tag names
     * both the fragment and its back-stack entry. commit throws IllegalStateException once the
     * activity has saved its state.
     */
    public static void AddFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Replace removes what the container holds; the back-stack entry lets Back restore it.
     */
    public static void ReplaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Pops asynchronously: the top transaction is undone when the manager next runs.
     */
    public static void PopBackStack(Context context) {
        ((FragmentActivity) context).getSupportFragmentManager().popBackStack();
    }
}
