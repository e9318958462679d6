package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The views of the PDF viewer screen that its download handling touches: the root and the download button. */
public final class StoreListCallback implements ViewBinding {
    public final View root;
    public final View downloadButton;

    public StoreListCallback(View root, View downloadButton) {
        this.root = root;
        this.downloadButton = downloadButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
