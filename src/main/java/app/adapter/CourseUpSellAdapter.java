/*
 * Lists upsell offers for one course as checkable rows, in one of two layouts. When selectedIds is
 * empty, each row uses the upsell layout and UpSellViewHolder; otherwise it uses the cart layout
 * and CartViewHolder. onCreateViewHolder and onBindViewHolder make the same test, so the map must
 * not switch between empty and non-empty while holders are alive, or the cast in bind fails. Items
 * come from an AsyncListDiffer whose current list drives both the count and the binding. Each
 * row's checkbox reflects whether selectedIds contains the item's id, and check changes go to an
 * UpSellCheckListener built with this adapter and the item.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CourseUtils;
import app.ui.binding.ElementOptionsBinding;
import app.util.AppUtils;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CourseUpSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnUpSellActionListener listener;
    public final CourseModel courseModel;
    /**
     * Keyed by item id; only key presence is read here, both as each row's checked state and as
     * the layout switch.
     */
    public final Map<String, String> selectedIds;
    public final androidx.recyclerview.widget.AsyncListDiffer<CourseUpSellModel> differ;
    public CourseUpSellAdapter(OnUpSellActionListener listener, CourseModel courseModel,
                               Map<String, String> selectedIds) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");

        this.listener = listener;
        this.courseModel = courseModel;
        this.selectedIds = selectedIds;

        new ArrayMap<>();

        UpSellDiffCallback differCallback = new UpSellDiffCallback();

        // The differ compares submitted lists on a background thread using UpSellDiffCallback and
        // posts the resulting updates to this adapter, so its current list is what count and bind
        // read.
        differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, differCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // This is the same emptiness test as in onBindViewHolder, and it chooses the holder type;
        // no view type is reported, so RecyclerView treats all holders as interchangeable.
        if (AppUtils.isMapEmpty(selectedIds)) {
            return new UpSellViewHolder(CourseUtils.inflate(parent, R.layout.upsell_item_layout,
                    parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
        }
        return new CartViewHolder(CourseUtils.inflate(parent, R.layout.cart_item_layout,
                parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Position indexes the last list the differ has applied, not a list held by this class.
        List<CourseUpSellModel> list = differ.getCurrentList();
        CourseUpSellModel item = list.get(position);

        if (AppUtils.isMapEmpty(selectedIds)) {
            UpSellViewHolder holder = (UpSellViewHolder) viewHolder;
            Intrinsics.checkNotNullExpressionValue(item, "item");

            ElementOptionsBinding itemBinding = holder.binding;

            // Bind course title
            TextView mathView = (TextView) itemBinding.mathView;
            mathView.setText(item.getTitle());

            // Load image
            Context context = itemBinding.getRelativeRoot().getContext();
            // Glide loads the image asynchronously into the row's image view; loading into a
            // recycled view replaces that view's earlier request.
            Glide.with(context)
                    .load(item.getImage())
                    .into((ImageView) itemBinding.buttonView);

            // Bind prices
            TextView numberView = (TextView) itemBinding.numberView;
            // The discount price is shown plainly, and the regular price below it is struck
            // through; both are prefixed with the currency sign.
            numberView.setText("\u20b9 " + item.getDiscountPrice());

            TextView contentView = (TextView) itemBinding.contentView;
            contentView.setText("\u20b9 " + item.getPrice());
            contentView.setPaintFlags(contentView.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);

            // Checkbox setup
            CheckBox checkBox = (CheckBox) itemBinding.imageView;
            // The previous listener is cleared and the new one attached below, so this programmatic
            // change cannot fire the previous item's listener on a recycled row.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(selectedIds.containsKey(item.getId()));


            // Upsell rows and cart rows use the same check listener.
            checkBox.setOnCheckedChangeListener(new UpSellCheckListener(this, item));
        }
        else {
            // The cart branch binds the same fields as the upsell branch but takes the context
            // from the card root.
            CartViewHolder holder = (CartViewHolder) viewHolder;
            Intrinsics.checkNotNullExpressionValue(item, "item");

            ElementOptionsBinding binder = holder.binding;

            TextView itemName = (TextView) binder.mathView;
            itemName.setText(item.getTitle());

            Context context = binder.getCardRoot().getContext();

            Glide.with(context)
                    .load(item.getImage())
                    .into((ImageView) binder.buttonView);

            TextView priced = (TextView) binder.numberView;
            priced.setText("\u20b9 " + item.getDiscountPrice());

            TextView discounted = (TextView) binder.contentView;
            discounted.setText("\u20b9 " + item.getPrice());

            discounted.setPaintFlags(discounted.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);

            CheckBox checkBox = (CheckBox) binder.imageView;
            checkBox.setOnCheckedChangeListener(null);
            // Example: with selectedIds holding key "42", the row whose item id is "42" is bound
            // checked and every other row unchecked.
            checkBox.setChecked(selectedIds.containsKey(item.getId()));
            checkBox.setOnCheckedChangeListener(new UpSellCheckListener(this, item));

        }
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, so the count and the bound items always come from the
        // same list.
        List<CourseUpSellModel> list = differ.getCurrentList();
        return list.size();
    }

    public interface OnUpSellActionListener {
        /**
         * Carries the offer whose checkbox changed, its new checked state and the course given to
         * the adapter's constructor.
         */
        void onUpSellChecked(CourseUpSellModel item, boolean isChecked, CourseModel parentCourse);
    }

    public final class UpSellViewHolder extends RecyclerView.ViewHolder {
        public final ElementOptionsBinding binding;

        /**
         * Resolves the five child views of the upsell row layout, whose root must be a
         * RelativeLayout; id follows each lookup so that a missing view is named in the exception.
         */
        public UpSellViewHolder(View itemView) {
            super(itemView);
            int id = R.id.check_box;
            CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);

            if (checkBox != null) {
                id = R.id.discount_price;
                TextView discountPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);

                if (discountPrice != null) {
                    id = com.razorpay.R.id.image;
                    ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);

                    if (image != null) {
                        id = R.id.price;
                        TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);

                        if (price != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);

                            if (title != null) {
                                binding = new ElementOptionsBinding((RelativeLayout) itemView, checkBox, discountPrice, image, price, title, 8);
                                return;
                            }

                        }
                    }

                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));


        }
    }

    public final class CartViewHolder extends RecyclerView.ViewHolder {
        public final ElementOptionsBinding binding;

        /**
         * Makes the same lookups as UpSellViewHolder, for the cart layout, whose root must be a
         * CardView.
         */
        public CartViewHolder(View itemView) {
            super(itemView);



            int id = R.id.check_box;
            CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
            if (checkBox != null) {
                id = R.id.discount_price;
                TextView discountPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);

                if (discountPrice != null) {
                    id = com.razorpay.R.id.image;
                    ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                    if (image != null) {
                        id = R.id.price;
                        TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);

                        if (price != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);

                            if (title != null) {
                                binding = new ElementOptionsBinding((CardView) itemView, checkBox, discountPrice, image, price, title, 2);
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; id then holds the missing view's id, so if
            // price is absent the message ends with the resource name of R.id.price.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));

        }
    }
}
