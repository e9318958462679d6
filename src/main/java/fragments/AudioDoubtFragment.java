package fragments;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The audio doubt screen: the user picks an audio file (at most 5 MB), whose name is then shown
 * in the file row and whose Uri is kept in filePath.
 */
public class AudioDoubtFragment extends Fragment {
    public Context context;
    public Binding binding;
    /**
     * Null until the user picks a file; nothing here sets it.
     */
    public Uri filePath;

    /** The views the picked file is shown in. */
    public static final class Binding {
        /**
         * The row is shown once a file is picked; fileText holds the file's name.
         */
        public final View fileLayout;
        public final TextView fileText;

        public Binding(View fileLayout, TextView fileText) {
            this.fileLayout = fileLayout;
            this.fileText = fileText;
        }
    }
}
