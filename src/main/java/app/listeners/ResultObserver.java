/*
 * Observes emitted values for one of three owners, chosen by kind, casting the untyped owner and
 * value to the types that branch expects. Kind 1 passes a non-null subcategory response to the
 * fragment for display. Any other kind besides 0 and 1 stops the drive course fragment's refresh
 * indicator.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.fragments.GoogleDriveCourseFragment;
import app.fragments.SubCategoryFragment;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.GoogleDriveCourseListResponse;

import java.util.Objects;

public final class ResultObserver implements Observer {
   public final int kind;

   public final Object owner;

   public ResultObserver(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
      case 0:
         DynamicLinksActivity activity = (DynamicLinksActivity)this.owner;
         String link = (String)value;
         Objects.requireNonNull(activity);
         break;
      case 1:
         SubCategoryFragment fragment = (SubCategoryFragment)this.owner;
         CourseSubCategoryResponse response = (CourseSubCategoryResponse)value;
         int defaultValue = SubCategoryFragment.DEFAULT_POSITION;
         Objects.requireNonNull(fragment);
         // A null response skips the update entirely, so showSubCategories only ever receives a
         // value.
         if (response != null) {
            fragment.showSubCategories(response);
         }
         break;
      default:
         GoogleDriveCourseFragment driveFragment = (GoogleDriveCourseFragment)this.owner;
         GoogleDriveCourseListResponse driveResponse = (GoogleDriveCourseListResponse)value;
         // The value is never inspected here, so the refresh indicator stops on every emission,
         // including null.
         driveFragment.swipeRefreshLayout.setRefreshing(false);
      }

   }
}
