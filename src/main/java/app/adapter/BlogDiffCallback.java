/*
 * Tells DiffUtil how to compare NewBlogsDataModel entries: the same item means equal ids, and the
 * same content means the whole models are equal. Intrinsics.areEqual is null-safe, so two null ids
 * count as the same item.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NewBlogsDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class BlogDiffCallback extends DiffUtil.ItemCallback {

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
       NewBlogsDataModel oldBlogs = (NewBlogsDataModel) oldItem;
       NewBlogsDataModel newBlogs = (NewBlogsDataModel) newItem;
       // Any difference seen by the model's equals makes DiffUtil rebind that row.
       return Intrinsics.areEqual(oldBlogs, newBlogs);
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
       NewBlogsDataModel oldBlogs = (NewBlogsDataModel) oldItem;
       NewBlogsDataModel newBlogs = (NewBlogsDataModel) newItem;
       return Intrinsics.areEqual(oldBlogs.getId(), newBlogs.getId());
   }

}
