/*
 * Diff rules for plain strings: the same item and the same content are both plain equality, so an
 * edited string is treated as one item removed and another inserted, never as a changed row.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class StringDiffCallback extends DiffUtil.ItemCallback {
   
   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem){
      String oldTitle = (String)oldItem;
      String newTitle = (String)newItem;
      return Intrinsics.areEqual(oldTitle, newTitle);
      }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      String oldMessage = (String)oldItem;
      String newMessage = (String)newItem;
      return Intrinsics.areEqual(oldMessage, newMessage);
      }
}
