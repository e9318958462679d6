/*
 * Abstract data-binding base holding a MaterialButton and an mText string; subclasses decide how
 * setText stores and shows the text.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public String mText;

  public final MaterialButton button;

  public ButtonTextBinding(View view, MaterialButton button) {
    super(view);
    this.button = button;
  }

  public abstract void setText(String text);

}
