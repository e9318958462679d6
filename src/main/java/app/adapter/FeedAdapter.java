/*
 * Shows a paged feed in which each real entry is a card with title, image and time since posting,
 * and each null entry in items is a loading row. getItemViewType maps null to type 1 and anything
 * else to type 0, onCreateViewHolder builds the matching holder, and onBindViewHolder fills only
 * type 0 rows. Clicking a card hands its model to the feed listener with mode 8.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FeedDataModel;
import com.bharticoncept.R;

import kotlin.jvm.internal.Intrinsics;
import app.config.RemoteConfig;
import app.listeners.ItemClickListener;
import app.ui.binding.CourseUpsellDialogBinding;
import app.util.AppUtils;
import app.view.FeedItemListener;
import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers fill this list directly; a null entry stands for a loading row.
     */
    public final ArrayList items = new ArrayList();
    public final FeedItemListener listener;

    public FeedAdapter(FeedItemListener feedItemListener) {
        this.listener = feedItemListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind, so type 1 is skipped.
        if (getItemViewType(position) != 1) {
            FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            FeedDataModel feedDataModel = (FeedDataModel) this.items.get(position);
            final FeedItemListener feedItemListener = this.listener;
            ((TextView) feedViewHolder.binding.headerView).setText(feedDataModel.getTitle());
            TextView textView = (TextView) feedViewHolder.binding.finalPriceView;
            String addedOn = feedDataModel.getAddedOn();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The added-on text is read as a clock time in the zone with ID IST, not in the device
            // zone.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
            Date date = null;
            try {
                // If parsing fails, date stays null and no elapsed time is shown; addedOn must
                // match the pattern.
                date = simpleDateFormat.parse(addedOn);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Split the time since the item was added into days, hours, minutes and seconds
            long elapsed = date == null ? 0 : System.currentTimeMillis() - date.getTime();
            // For example, 90,061,000 ms elapsed gives 1 day and leaves 3,661,000, which gives 1
            // hr, 1 min and 1 sec; only the largest nonzero unit is shown, so the text is 1 day
            // ago.
            long days = elapsed / 86400000;
            long dayRemainder = elapsed % 86400000;
            long hours = dayRemainder / 3600000;
            long hourRemainder = dayRemainder % 3600000;
            long minutes = hourRemainder / 60000;
            long seconds = (hourRemainder % 60000) / 1000;
            // Under one second, a failed parse or a time in the future leaves every unit at zero
            // or below, so the text is empty. A count of exactly 1 uses the singular unit.
            textView.setText(days > 0 ? days == 1 ? days + " day ago" : days + " days ago" : hours > 0 ? hours == 1 ? hours + " hr ago" : hours + " hrs ago" : minutes > 0 ? minutes == 1 ? minutes + " min ago" : minutes + " mins ago" : seconds > 0 ? seconds == 1 ? seconds + " sec ago" : seconds + " secs ago" : "");
            AppUtils.loadThumbnail(feedViewHolder.binding.getCardRoot().getContext(), (ImageView) feedViewHolder.binding.priceContainer, feedDataModel.getImageUrl());
            ((CardView) feedViewHolder.binding.proceedButton).setOnClickListener(new ItemClickListener(feedItemListener, feedDataModel, 8));
            // Visibility 0 is VISIBLE and 8 is GONE. The time is hidden only once remote
            // configuration has been updated and its HIDE_TIME_FROM_FEED value is 1, so until then
            // it shows.
            feedViewHolder.binding.finalPriceView.setVisibility(!(RemoteConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getBasic().getHIDE_TIME_FROM_FEED()) : false) ? 0 : 8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feed_item, viewGroup, false);
            // missingId moves forward before each lookup, so the exception names the first
            // required child view the layout lacks.
            int missingId = R.id.feedAddedOn;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.feedAddedOn);
            if (textView != null) {
                missingId = R.id.feedImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.feedImage);
                if (imageView != null) {
                    missingId = R.id.feedTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.feedTitle);
                    if (textView2 != null) {
                        CardView cardView = (CardView) inflate;
                        return new FeedViewHolder(new CourseUpsellDialogBinding((ViewGroup) cardView, textView, (View) imageView, (View) textView2, (View) cardView, 4));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Every type other than 0, here the loading type 1, gets the loading layout.
        return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.items.get(position) == null ? 1 : 0;
    }

    public static final class FeedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Matches the type getItemViewType returns for non-null items.
         */
        public static final int VIEW_TYPE;
        public final CourseUpsellDialogBinding binding;

        static {
            VIEW_TYPE = 0;
        }

        public FeedViewHolder(CourseUpsellDialogBinding courseUpsellDialogBinding) {
            super(courseUpsellDialogBinding.getCardRoot());
            this.binding = courseUpsellDialogBinding;
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }
}
