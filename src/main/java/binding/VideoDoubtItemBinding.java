package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Binding of a row of the users' video doubts: a card, showing the doubt's key, that opens the
 * doubt in the video doubt player (ClickDispatcher case 14).
 */
public final class VideoDoubtItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    public final View card;

    public final TextView doubtKey;

    /**
     * card is the root view itself, not a child. doubtKey is null when the layout has no doubt_key
     * view.
     */
    public VideoDoubtItemBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
        this.card = rootView;
        this.doubtKey = rootView.findViewById(R.id.doubt_key);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDoubtItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new VideoDoubtItemBinding((CardView) inflater.inflate(R.layout.video_doubt_item, parent, attachToParent));
    }
}
