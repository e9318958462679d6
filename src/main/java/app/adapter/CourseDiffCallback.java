/*
 * Tells DiffUtil how to compare course entries: an equal id means the same item, and full equality
 * decides whether its content changed.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.CourseModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDiffCallback extends DiffUtil.ItemCallback<CourseModel> {

    @Override
    public final boolean areItemsTheSame(CourseModel courseModel, CourseModel courseModel2) {
        // Null-safe, so two null ids count as the same item.
        return Intrinsics.areEqual(courseModel.getId(), courseModel2.getId());
    }

    @Override
    public final boolean areContentsTheSame(CourseModel oldItem, CourseModel newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
