package chat;

import android.widget.ImageView;

/** Actions a chat list asks its host for, such as loading a message image. */
public interface ActionListener {
    /**
     * Asks the host to load the image at url into imageView.
     */
    void loadImage(ImageView imageView, String url);
}
