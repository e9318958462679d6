/*
 * Tells DiffUtil how to compare MatchedQuestion items. Two entries are the same item when their
 * question ids match, and have the same content when the objects are equal. DiffUtil asks about
 * content only for pairs already judged the same item, so MatchedQuestion's equals decides whether
 * an existing row is rebound.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.MatchedQuestion;

import kotlin.jvm.internal.Intrinsics;

public final class MatchedQuestionDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((MatchedQuestion) oldItem, (MatchedQuestion) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        MatchedQuestion oldModel = (MatchedQuestion) oldItem;
        MatchedQuestion newModel = (MatchedQuestion) newItem;
        // Null-safe: two questions with null ids are treated as the same item.
        return Intrinsics.areEqual(oldModel.getQuestionId(), newModel.getQuestionId());
    }
}
