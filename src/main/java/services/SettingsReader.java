package services;

import android.content.Context;

/** Reads shared settings through the content resolver of its context. */
public class SettingsReader {
    public final Context context;

    public SettingsReader(Context context) {
        // Kept for reaching its content resolver.
        this.context = context;
    }
}
