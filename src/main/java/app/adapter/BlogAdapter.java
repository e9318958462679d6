/*
 * Shows blog posts as cards, each with a title and a thumbnail, and reports a tap on a card
 * together with the post it shows. Items are held in an AsyncListDiffer rather than a plain list.
 * The item count and every binding read the differ's current list. New data must go in through
 * that differ so it can diff against the previous list and notify the adapter. Each view holder
 * checks, when it is created, that the layout has the image and title views it needs.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.NewBlogsDataModel;
import com.bharticoncept.R;

import app.common.CourseUtils;
import app.listeners.DispatchClickListener;
import app.ui.binding.CardPairBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.BlogViewHolder> {
    public final Lazy differ$delegate;
    public final BlogClickListener listener;
    public final androidx.recyclerview.widget.AsyncListDiffer<NewBlogsDataModel> differ;

    public interface BlogClickListener {
        void onBlogClick(NewBlogsDataModel newBlogsDataModel);
    }

    public final class BlogViewHolder extends RecyclerView.ViewHolder {
        public final CardPairBinding binding;

        /**
         * Looks up the image first, then the title. missingId is updated before each lookup so the
         * exception names whichever view is absent. The root view must itself be a CardView, or
         * the cast throws.
         */
        public BlogViewHolder(View view) {
            super(view);
            int missingId = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (imageView != null) {
                CardView cardView = (CardView) view;
                missingId = com.razorpay.R.id.title;
                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (titleView != null) {
                    this.binding = new CardPairBinding(cardView, imageView, cardView, titleView, 0);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public BlogAdapter(BlogClickListener blogClickListener) {
        Intrinsics.checkNotNullParameter(blogClickListener, "listener");
        this.listener = blogClickListener;
        // The diff callback is created lazily and handed to the list differ
        this.differ$delegate = (Lazy) LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return new BlogDiffCallback();
            }
        });
        // Calling getValue() here resolves the lazy callback at once in the constructor, not on
        // the first diff.
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, (BlogDiffCallback) this.differ$delegate.getValue());
    }

    @Override
    public final int getItemCount() {
        // The differ's current list changes only after a submitted list has been diffed, so this
        // count and onBindViewHolder always read the same list.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(BlogViewHolder blogViewHolder, int position) {
        NewBlogsDataModel newBlogsDataModel = (NewBlogsDataModel) this.differ.getCurrentList().get(position);
        CardPairBinding cardPairBinding = blogViewHolder.binding;
        cardPairBinding.textView.setText(newBlogsDataModel.getTitle());
        AppUtils.loadThumbnail(cardPairBinding.getPrimaryCard().getContext(), cardPairBinding.imageView, newBlogsDataModel.getThumbnail());
        // A new listener is made on every bind, so a recycled card reports the post it shows now,
        // not the one it showed before.
        cardPairBinding.getPrimaryCard().setOnClickListener(new DispatchClickListener(this, newBlogsDataModel, 23));
    }

    @Override
    public final BlogViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = CourseUtils.inflate(viewGroup, R.layout.new_blog_item_layout, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)");
        return new BlogViewHolder(view);
    }
}
