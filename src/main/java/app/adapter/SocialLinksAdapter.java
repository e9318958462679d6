/*
 * Shows social links as icon rows held in an AsyncListDiffer; getItemCount and onBindViewHolder
 * both read its current list. The differ compares items with a SocialLinksDiffCallback taken from
 * a Kotlin lazy built by SocialLinksStoreFactory. Each row loads the item's icon URL through
 * Glide. When there is no URL, it uses a bundled drawable named "ic_" plus the lowercased type. A
 * click hands the item and binding to LivePdfClickListener with mode 4.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.SocialLinkRowBinding;
import app.util.AppUtils;
import com.tornevo.core.model.SocialLinksModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import app.common.CourseUtils;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SocialLinksAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer<SocialLinksModel> differ;
    /**
     * The lazy is read in the constructor right after it is made, so the diff callback is created
     * together with the adapter, not on first use.
     */
    public final Lazy linksStore$delegate;
    public boolean wrapContent;

    public final class SocialLinkViewHolder extends RecyclerView.ViewHolder {
        public final SocialLinkRowBinding binding;

        public SocialLinkViewHolder(View view) {
            super(view);
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_view);
            if (iconView != null) {
                this.binding = new SocialLinkRowBinding((RelativeLayout) view, iconView, 1);
                return;
            }
            String resourceName = view.getResources().getResourceName(R.id.icon_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public SocialLinksAdapter(boolean wrapContent) {
        this.wrapContent = wrapContent;
        this.linksStore$delegate = LazyKt.lazy(SocialLinksStoreFactory.INSTANCE);
        // AsyncListDiffer computes diffs on a background thread and posts the resulting insert,
        // remove and change notifications to this adapter.
        this.differ = new AsyncListDiffer<>(this, (SocialLinksDiffCallback) this.linksStore$delegate.getValue());
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SocialLinkViewHolder viewHolder = (SocialLinkViewHolder) holder;
        SocialLinksModel item = this.differ.getCurrentList().get(position);
        SocialLinkRowBinding binding = viewHolder.binding;
        // When wrapContent is false, the row root gets -2 by -2 layout params, which is
        // ViewGroup.LayoutParams.WRAP_CONTENT for width and height, and a layout pass is requested
        // so this takes effect. With wrapContent true, the inflated params are kept.
        if (!this.wrapContent) {
            binding.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
            binding.getRoot().requestLayout();
        }
        if (AppUtils.isNullOrEmpty(item.getIcon())) {
            // No icon URL: fall back to the bundled "ic_<type>" drawable
            RequestManager requestManager = Glide.with(binding.getRoot());
            Context context = binding.getRoot().getContext();

            // The name is lowercased with Locale.ROOT, so the result does not change with the
            // device language; for example a type "Mail" looks up "ic_mail". The type must not be
            // null.
            String type = item.getType();
            requestManager.load(AppUtils.getDrawableId(context, ("ic_").concat(String.valueOf((type).toLowerCase(Locale.ROOT))))).into(binding.iconView);
        } else {
            Glide.with(binding.getRoot()).load(item.getIcon()).into(binding.iconView);
        }

        binding.getRoot().setOnClickListener(new LivePdfClickListener(item, binding, 4));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = CourseUtils.inflate(parent, R.layout.social_links_item_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)");
        return new SocialLinkViewHolder(inflate);
    }
}
