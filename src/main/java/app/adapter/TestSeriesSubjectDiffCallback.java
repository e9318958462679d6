/*
 * Tells DiffUtil how to compare test series subjects. Two entries are the same item when their
 * subject ids are equal, and they have the same contents when the models are equal by equals.
 */
package app.adapter;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesSubjectDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((TestSeriesSubjectDataModel) obj, (TestSeriesSubjectDataModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Intrinsics.areEqual is null-safe, so two null subject ids count as the same item.
        return Intrinsics.areEqual(((TestSeriesSubjectDataModel) obj).getSubjectid(), ((TestSeriesSubjectDataModel) obj2).getSubjectid());
    }
}
