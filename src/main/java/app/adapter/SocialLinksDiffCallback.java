/*
 * Tells DiffUtil how to compare social link entries: entries are matched by their position value
 * and count as unchanged when the whole models are equal.
 */
package app.adapter;

import com.tornevo.core.model.SocialLinksModel;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLinksDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return Intrinsics.areEqual((SocialLinksModel) oldItem, (SocialLinksModel) newItem);
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      SocialLinksModel oldModel = (SocialLinksModel) oldItem;
      SocialLinksModel newModel = (SocialLinksModel) newItem;
      // Two entries with the same position count as the same row even if other fields differ.
      // Whether that row is redrawn is then decided by areContentsTheSame.
      return oldModel.getPosition() == newModel.getPosition();
   }
}
