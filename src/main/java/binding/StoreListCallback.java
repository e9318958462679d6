package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * The views of the PDF viewer screen that its download and full-screen handling touch: the root,
 * the download button and the full-screen button.
 */
public final class StoreListCallback implements ViewBinding {
    public final View root;
    public final View downloadButton;
    public final View fullScreenFab;

    /**
     * fullScreenFab is looked up under root, so it is null when the root's layout has no
     * full_screen_fab view.
     */
    public StoreListCallback(View root, View downloadButton) {
        this.root = root;
        this.downloadButton = downloadButton;
        this.fullScreenFab = root.findViewById(R.id.full_screen_fab);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
