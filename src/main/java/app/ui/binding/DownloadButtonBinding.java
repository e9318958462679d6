package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bharticoncept.R;
import com.google.android.material.button.MaterialButton;

public final class DownloadButtonBinding extends ButtonTextBinding {

  /**
   * Maps view IDs to slots in the bindings array: 2 is the button and 3 is the progress bar. Slots
   * 0 and 1 are the untagged root and the label.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final TextView labelView;

  static {
    sViewIds.put(R.id.btn_download, 2);
    sViewIds.put(R.id.progress_bar, 3);
  }

  public DownloadButtonBinding(final View root) {
    // Four slots are collected from root, matching indexes 0 to 3.
    this(root, ViewDataBinding.mapBindings(root, 4, sViewIds));
  }

  // the mapped views are needed before the superclass constructor runs
  private DownloadButtonBinding(final View root, final Object[] bindings) {
    // Slot 2 must be a MaterialButton, or the cast fails during construction.
    super(root, (MaterialButton) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    this.labelView = (TextView) bindings[1];
    this.labelView.setTag(null);
    // Registers this binding on the root view under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 0x2 marks the initial full bind, so the first executeBindings() sets the label even before setText
      // is called.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void setText(final String Text) {
    this.mText = Text;
    synchronized (this) {
      // Bit 0x1 marks the text as changed. executeBindings() consumes both bits under the same lock.
      dirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reads and clears the flags together, so a setText racing with this pass leaves its bit set
    // for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final String androidTextGetterMTextMText = mText;
    // 0x3 covers the text-change bit and the initial-bind bit; either one refreshes the label.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.labelView, androidTextGetterMTextMText);
    }
  }

}
