/*
 * Fills one of three roles, chosen by the constructor. It can be a lock-guarded map of Request
 * values keyed by int, a holder whose lock slot is a LinearLayout root, or a Glide transcoder that
 * sends drawables to one of two delegate transcoders. The same four fields are reused across
 * roles, so each method works only when the instance was built for its role.
 */
package app.ui.binding;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import requests.Request;

// Fields are shared by several roles; `type` tells which one an instance holds.
public final class DrawableTransformer implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder {
    public final int type;
    public final Object lock;
    public final Object entries;
    public final Object namespace;

    /** Same as entries (the view pager in the purchases screen's role). */
    public final Object cache;

    /**
     * The caller picks the type and what each slot holds; cache always refers to the same object
     * as entries.
     */
    public DrawableTransformer(Object lock, Object entries, Object namespace, int type) {
        this.type = type;
        this.lock = lock;
        this.entries = entries;
        this.namespace = namespace;
        this.cache = this.entries;
    }

    public final void clear() {
        // Map edits synchronize on the lock object, so clear and remove never interleave with each
        // other.
        synchronized (lock) {
            ((Map) entries).clear();
        }
    }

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
     * Boxes the key to an Integer to match the map's keys; an absent key leaves the map unchanged.
     */
    public final void remove(int key) {
        synchronized (lock) {
            Request removed = (Request) ((Map) entries).remove(Integer.valueOf(key));
        }
    }

    /**
     * A bitmap drawable is wrapped and passed to entries. A GifDrawable is passed to
     * namespace. Any other drawable returns null.
     */
    @Override
    public final com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource resource, com.bumptech.glide.load.Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            // lock is used here as the BitmapPool for the wrapped bitmap.
            return ((com.bumptech.glide.load.resource.transcode.ResourceTranscoder) entries).transcode(
                    com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) lock), options);
        }
        if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            return ((com.bumptech.glide.load.resource.transcode.ResourceTranscoder) namespace).transcode(resource, options);
        }
        return null;
    }

    /**
     * Type 9 gets a fresh private lock and an insertion-ordered map, so clear and remove work
     * without any outside objects.
     */
    public DrawableTransformer(String namespace) {
        type = 9;
        this.namespace = namespace;
        lock = new Object();
        entries = new LinkedHashMap<>();
        cache = entries;
    }
}
