package app.ui.binding;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import requests.Request;

// Fields are shared by several roles; `type` tells which one an instance holds.
public final class DrawableTransformer implements a4.b_2 {
    public final int type;
    public final Object lock;
    public final Object entries;
    public final Object namespace;

    /**
     * Holds the fields for one role, chosen by type. For the drawable role, lock is a pool,
     * entries is the bitmap transcoder and namespace is the fallback transcoder.
     */
    public DrawableTransformer(Object lock, Object entries, Object namespace, int type) {
        this.type = type;
        this.lock = lock;
        this.entries = entries;
        this.namespace = namespace;
    }

    public final void clear() {
        synchronized (lock) {
            ((Map) entries).clear();
        }
    }

    /**
     * Valid only when lock holds a LinearLayout.
     */
    public final LinearLayout getRoot() {
        switch (type) {
            case 1:
                return (LinearLayout) lock;
            case 4:
                return (LinearLayout) lock;
            default:
                return (LinearLayout) lock;
        }
    }

    /**
     * Needs entries to be a Map and lock to be a monitor, as in the String constructor.
     */
    public final void remove(int key) {
        synchronized (lock) {
            Request removed = (Request) ((Map) entries).remove(Integer.valueOf(key));
        }
    }

    /**
     * A bitmap drawable is wrapped and passed to entries. A z3.c_2 drawable is passed to
     * namespace. Any other drawable returns null.
     */
    @Override
    public final o3.u_2 d(o3.u_2 resource, m3.h_2 options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((a4.b_2) entries).d(
                    v3.d_2.e(((BitmapDrawable) drawable).getBitmap(), (p3.d_2) lock), options);
        }
        if (drawable instanceof z3.c_2) {
            return ((a4.b_2) namespace).d(resource, options);
        }
        return null;
    }

    /**
     * Sets up the keyed-map role (type 9) with its own private lock. The LinkedHashMap keeps
     * entries in insertion order.
     */
    public DrawableTransformer(String namespace) {
        type = 9;
        this.namespace = namespace;
        lock = new Object();
        entries = new LinkedHashMap<>();
    }
}
