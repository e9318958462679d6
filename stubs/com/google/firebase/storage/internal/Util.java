// Stand-in for Firebase Storage's internal helpers (not served by the registry here).
package com.google.firebase.storage.internal;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

/** Url helpers of the storage stand-in. */
public final class Util {
    private Util() {
    }

    /** The gs:// url as a Uri (the library also rewrites http urls of its server, which this stand-in never has). */
    public static Uri normalize(String url) throws UnsupportedEncodingException {
        return url == null ? null : Uri.parse(url);
    }
}
