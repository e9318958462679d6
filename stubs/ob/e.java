package ob;

import android.view.View;
import android.widget.EditText;

/**
 * Stands in for Material's clear-text end icon (package-private in the library), under the name
 * the shrunk build gives it: its text field and the icon it shows while there is text.
 */
public class e {
    public EditText e;
    public View endIconView;

    public e(EditText editText, View endIconView) {
        this.e = editText;
        this.endIconView = endIconView;
    }

    /** Shows the icon only while the field holds text. */
    public void q() {
        if (endIconView != null) {
            boolean hasText = e != null && e.getText() != null && e.getText().length() > 0;
            // Material also needs the field focused; this checks text only.
            endIconView.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
    }
}
