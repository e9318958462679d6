package ob;

import android.widget.AutoCompleteTextView;

/**
 * Stands in for Material's dropdown-menu end icon (package-private in the library), under the name
 * the shrunk build gives it: it opens and closes the dropdown of its text field.
 */
public class k_2 {
    public final AutoCompleteTextView autoCompleteTextView;
    /** Whether the popup was just dismissed, so the next touch must not reopen it. */
    public boolean j;
    private long dropdownPopupActivatedAt = Long.MAX_VALUE;

    public k_2(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    /** Whether the popup has been up long enough (more than 300 ms) to count as open. */
    public boolean u() {
        long activeFor = System.currentTimeMillis() - dropdownPopupActivatedAt;
        return activeFor < 0 || activeFor > 300;
    }

    /** Shows the dropdown, or hides it when it is showing. */
    public void w() {
        if (autoCompleteTextView == null) {
            return;
        }
        if (u()) {
            j = false;
        }
        if (!j) {
            if (autoCompleteTextView.isPopupShowing()) {
                autoCompleteTextView.dismissDropDown();
            } else {
                autoCompleteTextView.requestFocus();
                autoCompleteTextView.showDropDown();
            }
        } else {
            j = false;
        }
    }

    /** Marks the popup as just toggled. */
    public void x() {
        j = true;
        dropdownPopupActivatedAt = System.currentTimeMillis();
    }
}
