package app.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * The clickable "read more" suffix of a shortened text: a click puts back the full text, which
 * the shortening code keeps in the view's tag. The suffix is drawn without an underline, in bold
 * when asked.
 */
public class ReadMoreSpan extends ClickableSpan {
    public final boolean isBolded;
    public final TextView textView;

    public ReadMoreSpan(boolean isBolded, TextView textView) {
        this.isBolded = isBolded;
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        // ReadMoreUtils sets the tag to the full text before attaching this span. Any other tag
        // leaves the text unchanged.
        Object fullText = textView.getTag();
        if (fullText instanceof CharSequence) {
            textView.setText((CharSequence) fullText);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // The super call sets the link colour and an underline. That is why the overrides below
        // must come after it.
        super.updateDrawState(paint);
        paint.setUnderlineText(false);
        paint.setFakeBoldText(isBolded);
    }
}
