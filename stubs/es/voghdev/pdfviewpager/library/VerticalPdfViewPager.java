// Stand-in for es.voghdev.pdfviewpager:library (not served by the registry here): the pager that
// shows the pages of a PDF one above the other.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** A pager of PDF pages. */
public class VerticalPdfViewPager extends ViewPager {
    public VerticalPdfViewPager(Context context) {
        super(context);
    }

    public VerticalPdfViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
