package app.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a long description cut to maxLength characters followed by a clickable "Read More" that
 * brings back the whole text; a shorter text is shown whole.
 */
public final class ReadMoreUtils {
    public static final String READ_MORE = "Read More";

    private ReadMoreUtils() {
    }

    /**
     * A null text shows nothing. The listener, when given, is called after the full text is shown
     * again.
     */
    public static void applyReadMore(TextView textView, String text, int maxLength, boolean isBolded, View.OnClickListener onExpanded) {
        String fullText = text == null ? "" : text;
        // The tag is set before the early return, so it always holds the full text.
        textView.setTag(fullText);
        // maxLength must not be negative, or substring throws.
        if (fullText.length() <= maxLength) {
            textView.setText(fullText);
            return;
        }
        // "Hello world" with maxLength 5 gives "Hello... Read More".
        SpannableStringBuilder shortened = new SpannableStringBuilder(fullText.substring(0, maxLength)).append("... ");
        // Only "Read More" is clickable, because the span starts after the "... ".
        int start = shortened.length();
        shortened.append(READ_MORE);
        shortened.setSpan(new ReadMoreSpan(isBolded, textView) {
            @Override
            public void onClick(View widget) {
                // The full text is shown again before the listener runs.
                super.onClick(widget);
                if (onExpanded != null) onExpanded.onClick(widget);
            }
        }, start, shortened.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a movement method, the span receives no clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(shortened, TextView.BufferType.SPANNABLE);
    }
}
