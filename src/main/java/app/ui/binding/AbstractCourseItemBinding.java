/*
 * Holds the views of one course list row so adapters can set text and click listeners on them
 * directly. The views arrive already found by a subclass, and the constructor passes the root to
 * the data-binding base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractCourseItemBinding extends ViewDataBinding {

  public final MaterialButton btnDownload;

  public final MaterialButton btnViewCourse;

  public final MaterialButton btnViewInvoice;

  public final ImageView ivItemLogo;

  public final MaterialTextView tvItemDesc;

  public final MaterialTextView tvItemName;

  /** Same as getRoot(): the row's root view. */
  public final View container;

  /**
   * The subclass decides which found view fills each field, so this parameter order does not
   * follow the layout's child order.
   */
  public AbstractCourseItemBinding(final View view,
      final MaterialButton btnDownload, final MaterialButton btnViewCourse,
      final MaterialButton btnViewInvoice, final ImageView ivItemLogo,
      final MaterialTextView tvItemDesc, final MaterialTextView tvItemName) {
    super(view);
    this.btnDownload = btnDownload;
    this.btnViewCourse = btnViewCourse;
    this.btnViewInvoice = btnViewInvoice;
    this.ivItemLogo = ivItemLogo;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
    this.container = view;
  }
}
