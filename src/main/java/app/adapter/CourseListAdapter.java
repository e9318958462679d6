/*
 * Shows course cards in one of two layouts, recorded or live, chosen once for the whole adapter by
 * isRecorded. getItemViewType is not overridden, so onCreateViewHolder and onBindViewHolder both
 * branch on the same flag, which keeps each holder cast matched to the layout it was built from.
 * Each card shows a thumbnail, name, subcategory chip and price, with a button that reads buy or
 * view depending on paid state and price. openCourse sends a chosen course to the activity:
 * purchased courses open, and others go to purchase or plan selection.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ClickHandler;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.bharticoncept.R;
import com.google.android.material.chip.Chip;

import app.listeners.ActionClickListener2;
import app.listeners.DispatchClickListener;
import app.listeners.ItemClickListener;
import app.ui.binding.ChatItemBinding;
import app.ui.binding.TestSeriesBinding;
import app.util.AppUtils;
import app.view.CourseCallbacks;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      CourseModel courseModel = courseList.get(position);
      if (isRecorded) {
         RecordedCourseViewHolder recordedCourseViewHolder = (RecordedCourseViewHolder) holder;
         // ChatItemBinding's field names don't describe the widgets they hold; going by the casts,
         // commentsLink is the thumbnail, chatTitleView the title, subtitleView the action button,
         // listView the card, headerLayout the subcategory chip and titleView the price.
         AppUtils.loadThumbnail(recordedCourseViewHolder.itemView.getContext(), (ImageView) recordedCourseViewHolder.binding.commentsLink, courseModel.getCourseThumbnail());
         ((TextView) recordedCourseViewHolder.binding.chatTitleView).setText(courseModel.getCourseName());
         ((TextView) recordedCourseViewHolder.binding.chatTitleView).setSelected(true);
         // Buy is shown only when isPaid is not "1" and the price is neither "0" nor "-3"; e.g.
         // isPaid "0" with price "499" reads buy, while price "0" or isPaid "1" reads view.
         // getPrice must be non-null unless isPaid is "1", because the last test calls equals on
         // it.
         if (!"1".equals(courseModel.getIsPaid()) && !"0".equals(courseModel.getPrice()) && !courseModel.getPrice().equals("-3")) {
            ((Button) recordedCourseViewHolder.binding.subtitleView).setText(activity.getResources().getString(R.string.buy_course));
         } else {
            ((Button) recordedCourseViewHolder.binding.subtitleView).setText(activity.getResources().getString(R.string.view_course));
         }
         ((CardView) recordedCourseViewHolder.binding.listView).setOnClickListener(new ItemClickListener(this, courseModel, 16));
         ((Button) recordedCourseViewHolder.binding.subtitleView).setOnClickListener(new ClickHandler(this, courseModel, 20));
         ((Chip) recordedCourseViewHolder.binding.headerLayout).setSelected(true);
         ((Chip) recordedCourseViewHolder.binding.headerLayout).setText(AppUtils.capitalizeWords(courseModel.getSubCategory()));
         if (!"1".equals(courseModel.getIsPaid())) {
            ((TextView) recordedCourseViewHolder.binding.titleView).setText(AppUtils.formatRsPrice(courseModel.getPrice()));
         }
         } else {
         LiveCourseViewHolder liveCourseViewHolder = (LiveCourseViewHolder) holder;
         AppUtils.loadThumbnail(liveCourseViewHolder.itemView.getContext(), (ImageView) liveCourseViewHolder.binding.thumbnailView, courseModel.getCourseThumbnail());
         liveCourseViewHolder.binding.titleView.setText(courseModel.getCourseName());
         liveCourseViewHolder.binding.titleView.setSelected(true);
         // Same rule as the recorded branch, turned around: a purchased course, price "0" or price
         // "-3" each give view, and only when none holds does the button read buy.
         if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice()) || courseModel.getPrice().equals("-3")) {
            ((Button) liveCourseViewHolder.binding.buyButton).setText(activity.getResources().getString(R.string.view_course));
         } else {
            ((Button) liveCourseViewHolder.binding.buyButton).setText(activity.getResources().getString(R.string.buy_course));
         }
         ((CardView) liveCourseViewHolder.binding.cardView).setOnClickListener(new ActionClickListener2(this, courseModel, 16));
         ((Button) liveCourseViewHolder.binding.buyButton).setOnClickListener(new DispatchClickListener(this, courseModel, 18));
         ((Chip) liveCourseViewHolder.binding.categoryChip).setText(AppUtils.capitalizeWords(courseModel.getSubCategory()));
         if (!"1".equals(courseModel.getIsPaid())) {
            liveCourseViewHolder.binding.priceView.setText(AppUtils.formatRsPrice(courseModel.getPrice()));
         }
      }
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = null;
      // i always holds the id of the view being looked up, so when a lookup returns null and the
      // nesting falls through, the exception at the end names that exact view.
      int i = R.id.category;
      if (isRecorded) {
         // Lookups run category, price, recorded_thumbnail, recorded_title, recorded_viewButton;
         // the first missing one stops the chain, e.g. a layout without recorded_title leaves i at
         // R.id.recorded_title.
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_home_recorded_course_item, parent, false);
         Chip category = (Chip) ViewBindings.findChildViewById(view, i);
         if (category != null) {
            i = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(view, i);
            if (price != null) {
               // The inflated root is itself the card, and it fills two slots of the binding.
               CardView cardView = (CardView) view;
               i = R.id.recorded_thumbnail;
               ImageView recordedThumbnail = (ImageView) ViewBindings.findChildViewById(view, i);
               if (recordedThumbnail != null) {
                  i = R.id.recorded_title;
                  TextView recordedTitle = (TextView) ViewBindings.findChildViewById(view, i);
                  if (recordedTitle != null) {
                     i = R.id.recorded_viewButton;
                     Button recordedViewButton = (Button) ViewBindings.findChildViewById(view, i);
                     if (recordedViewButton != null) {
                        ChatItemBinding chatItemBinding = new ChatItemBinding(cardView, category, price, cardView, recordedThumbnail, recordedTitle, recordedViewButton);
                        return (RecyclerView.ViewHolder) (new RecordedCourseViewHolder(chatItemBinding));
                     }
                  }
               }
            }
         }
      } else {
         // The live layout checks category first, then live_thumbnail, live_title,
         // live_viewButton, and price last, an order that differs from the recorded one.
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_home_live_course_item, parent, false);
         Chip category = (Chip) ViewBindings.findChildViewById(view, i);
         if (category != null) {
            CardView cardView1 = (CardView) view;
            i = R.id.live_thumbnail;
            ImageView liveThumbnail = (ImageView) ViewBindings.findChildViewById(view, i);
            if (liveThumbnail != null) {
               i = R.id.live_title;
               TextView liveTitle = (TextView) ViewBindings.findChildViewById(view, i);
               if (liveTitle != null) {
                  i = R.id.live_viewButton;
                  Button liveViewButton = (Button) ViewBindings.findChildViewById(view, i);
                  if (liveViewButton != null) {
                     i = R.id.price;
                     TextView price = (TextView) ViewBindings.findChildViewById(view, i);
                     if (price != null) {
                        TestSeriesBinding testSeriesBinding = new TestSeriesBinding(cardView1, category, cardView1, liveThumbnail, liveTitle, liveViewButton, price);
                        return (RecyclerView.ViewHolder) (new LiveCourseViewHolder(testSeriesBinding));
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup above failed; getResourceName turns the stored id into a
      // readable name for the message.
      String id = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(id));
   }



   public static final class RecordedCourseViewHolder extends RecyclerView.ViewHolder {
      public ChatItemBinding binding;

      public RecordedCourseViewHolder(ChatItemBinding binding) {
         super(binding.getCardView());
         this.binding = binding;
      }
   }

   public static final class LiveCourseViewHolder extends RecyclerView.ViewHolder {
      public TestSeriesBinding binding;

      public LiveCourseViewHolder(TestSeriesBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   /**
    * Supplies the button label strings and the navigation targets that openCourse calls.
    */
   public final MainActivity activity;
   @NonNull
   public final CourseCallbacks courseListener;
   /**
    * Final, so switching between recorded and live layouts means building a new adapter; holders
    * already created would not match.
    */
   public final boolean isRecorded;
   public final List<CourseModel> courseList;

   public CourseListAdapter(List<CourseModel> courseList, MainActivity activity, boolean isRecorded, @NonNull CourseCallbacks courseListener) {
      super();
      this.courseList = courseList;
      this.activity = activity;
      this.isRecorded = isRecorded;
      this.courseListener = courseListener;
   }

   public int getItemCount() {
      return this.courseList.size();
   }

   /**
    * Example: isPaid "1" opens the purchased course with its id, test series id and paid flag;
    * otherwise an empty pricing plan list starts a purchase with "-1" as the second argument, and
    * a non-empty list shows the plans instead.
    */
   public final void openCourse(CourseModel courseModel){
      if ("1".equals(courseModel.getIsPaid())) {
         this.activity.openPurchasedCourse(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
         } else {
         if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
            this.activity.startCoursePurchase(courseModel, "-1");
         } else {
            this.activity.showPricingPlans(courseModel);
         }
      }
   }
}
