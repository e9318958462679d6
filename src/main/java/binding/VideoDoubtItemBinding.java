package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a row of the users' video doubts: a card that opens the doubt in the video doubt
 * player (ClickDispatcher case 14).
 */
public final class VideoDoubtItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    public final View card;

    public VideoDoubtItemBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
        this.card = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
