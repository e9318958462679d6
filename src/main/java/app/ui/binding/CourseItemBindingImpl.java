/*
 * Builds the course row binding from an inflated item. The static table maps each child id to a
 * slot, mapBindings fills an array of seven views from it, and the private constructor hands those
 * slots to the abstract holder. The layout declares no variables, so a bind only clears the dirty
 * mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bharticoncept.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CourseItemBindingImpl extends AbstractCourseItemBinding {

  /**
   * Slots 1 to 6 hold the children; the count of 7 passed to mapBindings must stay one above the
   * largest slot, or the array is too short for the casts below.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.iv_item_logo, 1);
    VIEW_IDS.put(R.id.tv_item_name, 2);
    VIEW_IDS.put(R.id.tv_item_desc, 3);
    VIEW_IDS.put(R.id.btn_view_course, 4);
    VIEW_IDS.put(R.id.btn_view_invoice, 5);
    VIEW_IDS.put(R.id.btn_download, 6);
  }

  /**
   * Starts with every bit set; the constructor sets it to 1 before asking for the first rebind.
   */
  public long dirtyFlags = -1L;

  public CourseItemBindingImpl(final View root) {
    this(root, ViewDataBinding.mapBindings(root, 7, VIEW_IDS));
  }

  // views holds the mapped children, indexed as in VIEW_IDS; index 0 is the card root.
  private CourseItemBindingImpl(final View root, final Object[] views) {
    super(root,
        (MaterialButton) views[6],
        (MaterialButton) views[4],
        (MaterialButton) views[5],
        (ImageView) views[1],
        (MaterialTextView) views[3],
        (MaterialTextView) views[2]);
    ((MaterialCardView) views[0]).setTag(null);
    // Tagging the root with this binding lets the data-binding library find the binding again from
    // the view.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Marks one pending change so the first requestRebind() call schedules a bind.
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flags under the lock is the whole bind. From here hasPendingBindings reports
      // false until a bit is set again.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }
}
