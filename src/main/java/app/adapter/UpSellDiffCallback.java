/*
 * Tells DiffUtil how to compare upsell items: two rows are the same item when their ids are equal,
 * with two null ids counting as equal, and are unchanged when the models are equal by equals.
 */
package app.adapter;

import com.tornevo.core.model.CourseUpSellModel;
import kotlin.jvm.internal.Intrinsics;

public final class UpSellDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        CourseUpSellModel o1 = (CourseUpSellModel) oldItem;
        CourseUpSellModel o2 = (CourseUpSellModel) newItem;
        return o1.equals(o2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CourseUpSellModel oldObj = (CourseUpSellModel) oldItem;
        CourseUpSellModel newObj = (CourseUpSellModel) newItem;
        return Intrinsics.areEqual(oldObj.getId(), newObj.getId());
    }
}
