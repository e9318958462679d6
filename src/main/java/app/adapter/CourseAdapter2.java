/*
 * Shows a list of courses in a RecyclerView, where a null entry in the list stands for a loading
 * row. getItemViewType maps each entry to a row type, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder fills each course row with its name, thumbnail, price and
 * struck-through MRP, its comma-separated exam tags and the button or price block for its paid
 * state, then wires the click and share handlers. The mutable courses list is the state every
 * callback reads. addCourses and refreshItems both redraw the whole list, so callers that change
 * courses directly must call refreshItems afterwards.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.RowClickListener;
import com.tornevo.core.model.CourseModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

import app.config.RemoteConfig;
import app.common.CourseUtils;
import app.listeners.DispatchClickListener;
import app.ui.binding.ItemLoadingBinding;
import app.ui.binding.RecordRowBinding;
import app.util.AppUtils;
import app.view.DynamicLinkView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CourseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Chosen once in the constructor. Both of its branches in onCreateViewHolder inflate the same
     * layout.
     */
    public final boolean useFolderLayout;
    public final CourseClickListener listener;
    public final DynamicLinkView dynamicLinkListener;
    /**
     * Holds placeholders as well as courses, so getItemCount includes pending loading rows.
     */
    public List<CourseModel> courses;

    /** Redraws every row after the course list was changed in place (cleared for a reload). */
    public final void refreshItems() {
        notifyDataSetChanged();
    }

    /**
     * Appends to the end, so earlier rows keep their positions. notifyDataSetChanged then rebinds
     * every row, not only the new ones.
     */
    public final void addCourses(List<? extends CourseModel> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        courses.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Holds the child views of one course row, found once when the row is created so that binding
     * does not have to look them up again.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final RecordRowBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            // look up every child view; the id of the first missing one is reported
            int id = R.id.discount_percentage;
            TextView discountPercentage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discount_percentage);
            if (discountPercentage != null) {
                id = R.id.discount_price;
                TextView discountPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discount_price);
                if (discountPrice != null) {
                    id = com.razorpay.R.id.image;
                    ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                    if (image != null) {
                        id = R.id.price;
                        TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price);
                        if (price != null) {
                            id = R.id.price_layout;
                            LinearLayout priceLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price_layout);
                            if (priceLayout != null) {
                                id = R.id.share;
                                ImageView share = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share);
                                if (share != null) {
                                    id = R.id.share_layout;
                                    LinearLayout shareLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_layout);
                                    if (shareLayout != null) {
                                        id = R.id.share_tv;
                                        TextView shareTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_tv);
                                        if (shareTv != null) {
                                            id = R.id.tags;
                                            RecyclerView tags = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tags);
                                            if (tags != null) {
                                                id = com.razorpay.R.id.title;
                                                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                                if (title != null) {
                                                    id = R.id.view;
                                                    Button viewButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view);
                                                    if (viewButton != null) {
                                                        // The root view is cast to LinearLayout, so the
                                                        // inflated row layout must have a LinearLayout at
                                                        // its root.
                                                        this.binding = new RecordRowBinding((LinearLayout) view, discountPercentage,
                                                                discountPrice, image, price, priceLayout, share, shareLayout, shareTv,
                                                                tags, title, viewButton);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This line is reached only when one of the lookups above failed, because a complete
            // binding returns early.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Binding the view here only checks that the loading layout has its expected children. The
     * holder stores nothing, so loading rows need no work when bound.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) { super(view); ItemLoadingBinding.bind(view); }
    }

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        protected EmptyViewHolder() {
            super(null);
        }
    }

    public interface CourseClickListener {
        void onCourseClicked(CourseModel course);
        void onCourseShared(CourseModel course);
    }

    /**
     * Both listeners are checked for null here, so an adapter cannot be built without them. The
     * list starts empty.
     */
    public CourseAdapter2(CourseClickListener listener, boolean useFolderLayout, DynamicLinkView dynamicLinkListener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(dynamicLinkListener, "dynamicLinkListener");
        this.listener = listener;
        this.useFolderLayout = useFolderLayout;
        this.dynamicLinkListener = dynamicLinkListener;
        this.courses = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int i) {
        // 0 = course, 1 = loading
        return (this.courses.get(i) == null) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every view type other than 0, including the placeholder type 1, gets a loading row.
        if (viewType == 0) {
            if (this.useFolderLayout) {
                return new CourseViewHolder(CourseUtils.inflate(parent, R.layout.folder_new_course_item_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
            }
            View view = CourseUtils.inflate(parent, R.layout.folder_new_course_item_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)");
            return new CourseViewHolder(view);
        } else if (viewType == 1) {
            View view2 = CourseUtils.inflate(parent, R.layout.item_loading, parent, false, "from(parent.context)\n   \u2026m_loading, parent, false)");
            return new LoadingViewHolder(view2);
        } else {
            View view3 = CourseUtils.inflate(parent, R.layout.item_loading, parent, false, "from(parent.context)\n   \u2026m_loading, parent, false)");
            return new LoadingViewHolder(view3);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseHolder = (CourseViewHolder) holder;
            // Only type-0 rows reach this branch, and type 0 means the entry is non-null, so the
            // check does not fail in normal use.
            CourseModel course = this.courses.get(position);
            Intrinsics.checkNotNull(course);
            CourseModel courseItem = course;
            RecordRowBinding binding = courseHolder.binding;
            TextView tvCourseName = binding.title;
            tvCourseName.setText(courseItem.getCourseName());
            AppUtils.loadThumbnail(binding.getRoot().getContext(), binding.image, courseItem.getCourseThumbnail());
            // set price
            TextView tvPrice = binding.price;
            // The price is shown as given, after the rupee sign and a space. For example, a price
            // of "499" is displayed as "₹ 499".
            CharSequence priceStr = "\u20B9 " + courseItem.getPrice();
            tvPrice.setText(priceStr);
            // The strike-through MRP and the discount percentage are hidden when the MRP is null,
            // empty or exactly "0". A value such as "0.0" does not match "0", so it would still be
            // shown.
            if (AppUtils.isNullOrEmpty(courseItem.getMrp()) || Intrinsics.areEqual(courseItem.getMrp(), "0")) {
                binding.discountPrice.setVisibility(View.GONE);
                binding.discountPercentage.setVisibility(View.GONE);
            } else {
                binding.discountPrice.setVisibility(View.VISIBLE);
                binding.discountPercentage.setVisibility(View.VISIBLE);
                TextView tvMrp = binding.discountPrice;
                tvMrp.setText("\u20B9 " + courseItem.getMrp());
                // The strike-through flag is OR-ed in so the other paint flags stay as they are.
                // Because holders are recycled, a view keeps this flag once set, but it is hidden
                // whenever the MRP branch is skipped.
                tvMrp.setPaintFlags(tvMrp.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
                String discount = AppUtils.getDiscountPercent(courseItem.getMrp(), courseItem.getPrice());
                binding.discountPercentage.setText(discount);
            }
            // tags
            if (!AppUtils.isNullOrEmpty(courseItem.getExamName())) {
                // A new tag adapter and layout manager are attached on every bind. This keeps a
                // recycled row from showing the tags of the course it showed before.
                FolderExamNameAdapter tagAdapter = new FolderExamNameAdapter();
                binding.tags.setVisibility(View.VISIBLE);
                ((RecyclerView) binding.tags).setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), 0, false));
                ((RecyclerView) binding.tags).setAdapter(tagAdapter);
                String exam = courseItem.getExamName();
                Intrinsics.checkNotNull(exam);
                // The Kotlin split with a limit of 0 splits on every comma and does not trim. For
                // example, "A, B" becomes ["A", " B"], with a leading space on the second tag.
                String[] parts = {","};
                tagAdapter.differ.submitList(StringsKt.split(exam, parts, false, 0));
            } else {
                binding.tags.setVisibility(View.GONE);
            }
            // Only an isPaid value of exactly "0" shows the price block and hides the view button.
            // Any other value, including null, shows the button instead.
            if (Intrinsics.areEqual(courseItem.getIsPaid(), "0")) {
                binding.priceLayout.setVisibility(View.VISIBLE);
                binding.view.setVisibility(View.GONE);
            } else {
                binding.priceLayout.setVisibility(View.GONE);
                binding.view.setVisibility(View.VISIBLE);
            }
            ((Button) binding.view).setOnClickListener(new RowClickListener(this, courseItem, 17));
            binding.getRoot().setOnClickListener(new RowClickListener(this, courseItem, 17));
            if (RemoteConfig.isCourseDynamicLinkSharing()) {
                binding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                binding.shareLayout.setVisibility(View.GONE);
            }
            // The click handler is attached even when the share layout is hidden. It can only be
            // triggered while remote config keeps the layout visible.
            binding.shareLayout.setOnClickListener(new DispatchClickListener(this, courseItem, 14));
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
            CourseModel course2 = this.courses.get(position);
            Intrinsics.checkNotNull(course2);
            CourseModel courseItem2 = course2;
            throw null;
        } else if (holder instanceof LoadingViewHolder) {
            // Loading rows have nothing to bind.
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // The count includes null placeholder entries, so loading rows take up positions like
        // courses do.
        return this.courses.size();
    }
}
