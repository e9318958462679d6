/*
 * Lists free classes in two row styles chosen by each item's live status. getItemViewType gives 0
 * for a status of "1" and 1 otherwise. onCreateViewHolder turns 0 into a live row with
 * LiveClassViewHolder and anything else into an upcoming row with UpcomingClassViewHolder.
 * onBindViewHolder then branches on the holder's class. Live rows get a title, an alternating
 * background, a thumbnail, click listeners and a PDF button shown only when a link exists.
 * Upcoming rows get a title, a thumbnail and a "live on" line with the date and time.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatcher2;
import app.listeners.ItemClickListener;
import app.ui.binding.ChatItemBinding;
import app.ui.binding.HomeBannerBinding;
import app.util.AppUtils;
import app.view.FreeClassListener;
import com.tornevo.core.model.FreeClassModel;
import com.bharticoncept.R;

import java.util.List;

public final class LiveClassAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public FreeClassListener freeClassListener;
    public List<FreeClassModel> freeClasses;

    public static final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public final HomeBannerBinding binding;

        /**
         * Builds the row binding by hand, looking up each required child in turn; the next lookup
         * runs only if the previous one found its view. id always holds the ID of the lookup in
         * progress, so a null result drops to the throw with that ID. For example, if the icon is
         * found but viewpdfbutton is not, id is still viewpdfbutton and the message names it.
         */
        public LiveClassViewHolder(View itemView) {
            super(itemView);
            int id = com.razorpay.R.id.icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.icon);
            if (iconView != null) {
                id = R.id.viewpdfbutton;
                TextView pdfButton = (TextView) ViewBindings.findChildViewById(itemView, R.id.viewpdfbutton);
                if (pdfButton != null) {
                    // The row root must itself be a LinearLayout or this cast fails; it is passed
                    // twice into the binding, as the first and the fourth argument.
                    LinearLayout root = (LinearLayout) itemView;
                    id = R.id.youtube_watch_btn;
                    TextView watchButton = (TextView) ViewBindings.findChildViewById(itemView, R.id.youtube_watch_btn);
                    if (watchButton != null) {
                        id = R.id.youtubelive_play_image;
                        ImageView playImage = (ImageView) ViewBindings.findChildViewById(itemView, R.id.youtubelive_play_image);
                        if (playImage != null) {
                            id = R.id.youtubelive_title;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(itemView, R.id.youtubelive_title);
                            if (titleText != null) {
                                id = R.id.youtubelive_watch_layout;
                                LinearLayout watchLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.youtubelive_watch_layout);
                                if (watchLayout != null) {
                                    id = R.id.youtubeliverow_liveText;
                                    TextView liveText = (TextView) ViewBindings.findChildViewById(itemView, R.id.youtubeliverow_liveText);
                                    if (liveText != null) {
                                        this.binding = new HomeBannerBinding(root, iconView, pdfButton, root, watchButton, playImage, titleText, watchLayout, liveText);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the stored ID into
            // its resource name for the message.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class UpcomingClassViewHolder extends RecyclerView.ViewHolder {
        public final ChatItemBinding binding;

        public UpcomingClassViewHolder(View itemView) {
            super(itemView);
            this.binding = ChatItemBinding.bindYoutubeLive(itemView);
        }
    }

    /**
     * Only a live status exactly equal to "1" gives type 0, so "0", "2" or "" give type 1. The
     * status must not be null, because equals is called on it.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.freeClasses.get(position).getLive_status().equals("1")) {
            return 0;
        }
        return 1;
    }

    public LiveClassAdapter2(Activity activity, List<FreeClassModel> freeClasses, FreeClassListener freeClassListener) {
        this.activity = activity;
        this.freeClasses = freeClasses;
        this.freeClassListener = freeClassListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only type 0 gets the live layout; any other view type gets the upcoming layout, matching
        // the two values getItemViewType returns.
        if (viewType == 0) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.youtubeliverow, parent, false);
            return new LiveClassViewHolder(view);
        }
        view = LayoutInflater.from(this.activity).inflate(R.layout.upcomingmycourserow, parent, false);
        return new UpcomingClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FreeClassModel item = this.freeClasses.get(position);
        if (holder instanceof LiveClassViewHolder) {
            LiveClassViewHolder liveClassViewHolder = (LiveClassViewHolder) holder;
            ((TextView) liveClassViewHolder.binding.listView).setText(item.getTitle());
            // Even positions get the lighter #FCFCFC and odd ones #F5F5F5, and every bind sets a
            // color, so recycled rows are recolored. For example, position 5 gives 5 % 2 = 1 and
            // #F5F5F5.
            switch (position % 2) {
                case 0:
                    ((LinearLayout) liveClassViewHolder.binding.listHolder).setBackgroundColor(Color.parseColor("#FCFCFC"));
                    break;
                case 1:
                    ((LinearLayout) liveClassViewHolder.binding.listHolder).setBackgroundColor(Color.parseColor("#F5F5F5"));
                    break;
            }
            // A thumbnail URL is preferred; when it is null or empty, loadVideoThumbnail is given
            // the class's file link instead.
            if (!AppUtils.isNullOrEmpty(item.getThumbnail())) {
                AppUtils.loadThumbnail(liveClassViewHolder.binding.getLinearRoot().getContext(), (ImageView) liveClassViewHolder.binding.imageView, item.getThumbnail());
            } else {
                AppUtils.loadVideoThumbnail(liveClassViewHolder.binding.getLinearRoot().getContext(), (ImageView) liveClassViewHolder.binding.imageView, item.getFile_link());
            }
            // Set to visible on every bind of a live row, so it does not depend on what the holder
            // showed before.
            liveClassViewHolder.binding.footerView.setVisibility(View.VISIBLE);
            ((LinearLayout) liveClassViewHolder.binding.sliderFrame).setOnClickListener(new ItemClickListener(this, item, 12));
            ((LinearLayout) liveClassViewHolder.binding.listHolder).setOnClickListener(new ClickDispatcher2(liveClassViewHolder, 4));
            // A PDF link counts as missing when it is null, "0" in any letter case, or empty; the
            // null test comes first, so the later calls on the link never see null.
            if (item.getPdf_link() == null || item.getPdf_link().equalsIgnoreCase("0") || item.getPdf_link().isEmpty()) {
                // The else branch shows the button again, so a recycled row reused for an item
                // that does have a PDF does not keep it hidden.
                liveClassViewHolder.binding.titleView.setVisibility(View.GONE);
            } else {
                liveClassViewHolder.binding.titleView.setVisibility(View.VISIBLE);
                liveClassViewHolder.binding.titleView.setOnClickListener(new ActionClickListener2(this, item, 15));
            }
            return;
        }
        // Any holder that is not a live row is an upcoming row here, since onCreateViewHolder
        // creates only these two kinds.
        UpcomingClassViewHolder upcomingClassViewHolder = (UpcomingClassViewHolder) holder;
        ((TextView) upcomingClassViewHolder.binding.subtitleView).setText(item.getTitle());
        switch (position % 2) {
            case 0:
                ((LinearLayout) upcomingClassViewHolder.binding.listView).setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                ((LinearLayout) upcomingClassViewHolder.binding.listView).setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }
        if (!AppUtils.isNullOrEmpty(item.getThumbnail())) {
            AppUtils.loadThumbnail(upcomingClassViewHolder.binding.getLinearLayout().getContext(), (ImageView) upcomingClassViewHolder.binding.imageView, item.getThumbnail());
        } else {
            AppUtils.loadVideoThumbnail(upcomingClassViewHolder.binding.getLinearLayout().getContext(), (ImageView) upcomingClassViewHolder.binding.imageView, item.getFile_link());
        }
        ((TextView) upcomingClassViewHolder.binding.titleView).setText(String.format("%s %s", this.activity.getResources().getString(R.string.live_on), item.getDate_and_time()));
        // This view is hidden on every bind of an upcoming row, and the upcoming branch sets no
        // click listeners.
        upcomingClassViewHolder.binding.chatTitleView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.freeClasses.size();
    }
}
