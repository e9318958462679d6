/*
 * Shows quick links as card rows, each with an image, a title and a view button. The item layout
 * is inflated and its child views looked up one by one, and the first missing view aborts creation
 * with a NullPointerException naming that view's resource. On bind, the card gets an
 * ItemClickListener with code 28 and the button gets a ClickDispatcher with code 10, both built
 * from this adapter and the row's model. The list starts empty and is reachable under two field
 * names.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SplitRowBinding;
import app.util.AppUtils;

import com.tornevo.core.model.QuickLinkDataModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import timber.log.Timber;

public final class QuickLinkAdapter extends RecyclerView.Adapter {
    public QuickLinkListener listener;
    /**
     * Raw list of QuickLinkDataModel items. onBindViewHolder casts each element, so an item of
     * another type fails there.
     */
    public ArrayList quicklinks;
    /** The same list as {@link #quicklinks}, under the name the refresh handler reads it by. */
    public ArrayList quickLinks;

    public static final class QuickLinkViewHolder extends RecyclerView.ViewHolder {
        public SplitRowBinding binding;

        public QuickLinkViewHolder(SplitRowBinding splitRowBinding) {
            super((CardView) splitRowBinding.rootView);
            this.binding = splitRowBinding;
        }
    }

    public QuickLinkAdapter(QuickLinkListener quickLinkListener) {
        this.listener = quickLinkListener;
        this.quicklinks = new ArrayList<>();
        // Both fields point at the same ArrayList, so changes through either one are seen by the
        // other. Assigning a new list to only one field breaks that link.
        this.quickLinks = this.quicklinks;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows whenever AppUtils.isListEmpty says the list is empty, and otherwise
        // reports its size.
        return AppUtils.isListEmpty(this.quicklinks) ? 0 : this.quicklinks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = android.support.v4.media.CommonCalls.inflate(viewGroup, R.layout.quick_link_item, viewGroup, false);
        // Tracks the view that is being looked up, for the error message below
        int missingId = R.id.home_layout;
        // Lookups run in layout order, and missingId is advanced before each one, so the error
        // names the first absent view: home_layout, then image, title and view.
        RelativeLayout homeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.home_layout);
        if (homeLayout != null) {
            missingId = com.razorpay.R.id.image;
            ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (image != null) {
                // The root view is itself the card, so it is passed to SplitRowBinding twice, once
                // as root and once as card.
                CardView cardView = (CardView) view;
                missingId = com.razorpay.R.id.title;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (title != null) {
                    missingId = R.id.view;
                    Button viewButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view);
                    if (viewButton != null) {
                        SplitRowBinding splitRowBinding = new SplitRowBinding(cardView, homeLayout, image, cardView, title, viewButton);
                        return new QuickLinkViewHolder(splitRowBinding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuickLinkViewHolder quickLinkViewHolder = (QuickLinkViewHolder) viewHolder;
        // The item is read from quicklinks on every bind, so rows follow changes to that list once
        // the adapter is notified.
        QuickLinkDataModel quickLinkDataModel = (QuickLinkDataModel) this.quicklinks.get(position);
        Timber.e("");
        quickLinkViewHolder.binding.titleView.setText(quickLinkDataModel.getTitle());
        // The thumbnail is loaded with the root card's context into the binding's image view.
        AppUtils.loadThumbnail(((CardView) quickLinkViewHolder.binding.rootView).getContext(), (ImageView) quickLinkViewHolder.binding.imageView, quickLinkDataModel.getImage());
        ((CardView) quickLinkViewHolder.binding.cardView).setOnClickListener(new app.listeners.ItemClickListener(this, quickLinkDataModel, 28));
        ((Button) quickLinkViewHolder.binding.actionButton).setOnClickListener(new ClickDispatcher(this, quickLinkDataModel, 10));
    }

    /**
     * Declares no methods; the constructor only stores the given instance in listener.
     */
    public interface QuickLinkListener {
    }
}
