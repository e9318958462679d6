// Stand-in for androidx.databinding:databinding-adapters (not served by the registry here): how a binding
// writes text into a TextView.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/** Binding adapters of TextView. */
public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text unless it already is that text (so the cursor and listeners are left alone). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // Spans are ignored here; the library resets text whose spans differ.
        if (text != null && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
