// Stand-in for ChatKit (com.github.stfalcon:chatkit, not served by the registry here): loads the images of
// a chat (avatars, pictures) into their views.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

/** Loads the image at the url into the view. */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
