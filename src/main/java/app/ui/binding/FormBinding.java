/*
 * Holds the widgets of a form: a root RelativeLayout, an action button, nine EditText inputs, a
 * label, a spinner and a footer text, together with a layoutType that the caller supplies.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public final class FormBinding {

  public final int layoutType;

  public final RelativeLayout rootLayout;

  public final Button actionButton;

  public final EditText input1;

  public final TextView label;

  public final EditText input2;

  public final EditText input3;

  public final EditText input4;

  public final EditText input5;

  public final EditText input6;

  public final EditText input7;

  public final EditText input8;

  public final EditText input9;

  public final Spinner spinner;

  public final TextView footerText;

  /** Same as input8 (the pincode field of the order form). */
  public final EditText pincodeField;

  /**
   * Both branches return rootLayout, so layoutType has no effect on the result.
   */
  public final RelativeLayout getRootLayout() {
    switch (layoutType) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  /**
   * layoutType comes from the caller rather than being fixed by the constructor, and every
   * argument is stored as given, nulls included.
   */
  public FormBinding(final RelativeLayout rootLayout, final Button actionButton, final EditText input1,
      final TextView label, final EditText input2, final EditText input3, final EditText input4,
      final EditText input5, final EditText input6, final EditText input7, final EditText input8,
      final EditText input9, final Spinner spinner, final TextView footerText, final int layoutType) {
    this.layoutType = layoutType;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.input1 = input1;
    this.label = label;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
    this.input9 = input9;
    this.spinner = spinner;
    this.footerText = footerText;
    // pincodeField shares input8's EditText; this line must stay after the input8 assignment
    // because Java rejects reading a blank final field before it is assigned.
    this.pincodeField = this.input8;
  }

  /** Same as getRootLayout(). */
  public final RelativeLayout getRoot() {
    return getRootLayout();
  }
}
