/*
 * Clears the saved "SELECTED_DISCOUNT_MODEL" preference entry whenever a dialog is dismissed, so a
 * discount chosen in that dialog does not persist afterwards. The kind picks which owner's
 * preferences are cleared: a course-detail activity, a course-detail fragment, or a purchase
 * fragment.
 */
package app.listeners;

import android.content.DialogInterface;

import app.fragments.CourseDetailFragment4;
import app.fragments.CoursePurchaseFragment;
import app.util.PreferenceHelper;

import com.tornevo.core.activity.FolderCourseDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountDismissListener implements DialogInterface.OnDismissListener {
   /**
    * 0 and 1 select specific owners, and every other value falls to the purchase-fragment branch,
    * so the owner's runtime type must match.
    */
   public final int kind;

   public final Object owner;

   public DiscountDismissListener(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      switch(this.kind) {
      case 0:
         FolderCourseDetailActivity activity = (FolderCourseDetailActivity)this.owner;
         int defaultValue = FolderCourseDetailActivity.DEFAULT_VALUE;
         // Throws if the owner is null, before the preferences are touched.
         Intrinsics.checkNotNullParameter(activity, "this$0");
         PreferenceHelper.clearKey(activity.preferences, "SELECTED_DISCOUNT_MODEL");
         break;
      case 1:
         PreferenceHelper.clearKey(((CourseDetailFragment4)this.owner).preferences6, "SELECTED_DISCOUNT_MODEL");
         break;
      default:
         CoursePurchaseFragment fragment = (CoursePurchaseFragment)this.owner;
         int index = CoursePurchaseFragment.defaultIndex;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         PreferenceHelper.clearKey(fragment.preferences, "SELECTED_DISCOUNT_MODEL");
      }

   }
}
