package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import engine.Resource;

/** Wraps bitmap resources as drawables. */
public final class DrawableResources {
    private DrawableResources() {
    }

    /** A resource giving the bitmap as a BitmapDrawable, or null for a null resource. */
    public static Resource wrap(Resources resources, Resource bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        // The bitmap is fetched and wrapped on every get, so each call makes a new drawable. A
        // value that is not a Bitmap throws ClassCastException.
        return () -> new BitmapDrawable(resources, (Bitmap) bitmapResource.get());
    }
}
