package lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * One binding class for several small layouts; kind says which layout it holds and so which of
 * the named views are set (the others stay null).
 * <ul>
 * <li>3: a test-series list: noNetworkLayout, swipeRefresh, recyclerView</li>
 * <li>5: an exam list: list, noItemsLayout, titleView</li>
 * <li>7: a matched-question row: chapter, question, subject</li>
 * <li>9: an offline-centre row: imageView, cardView, textView</li>
 * <li>10 (bind): the no-network block: layout and its text</li>
 * <li>11 (inflate): a two-option dialog: firstOption, secondOption, confirmButton</li>
 * </ul>
 */
public final class ListModel implements ViewBinding {
    public final int kind;
    public final View root;

    public View noNetworkLayout;
    public View swipeRefresh;
    public View recyclerView;

    public View list;
    public View noItemsLayout;
    public View titleView;

    public View chapter;
    public View question;
    public View subject;

    public View imageView;
    public View cardView;
    public View textView;

    public View layout;
    public View text;

    public View firstOption;
    public View secondOption;
    public View confirmButton;

    public ListModel(View root, View first, View second, View third, int kind) {
        this.kind = kind;
        this.root = root;
        // Any kind other than 3, 5, 7, 9 or 10 fills the dialog fields, so an unknown kind lands
        // there and the other groups stay null.
        switch (kind) {
            case 3:
                noNetworkLayout = first;
                swipeRefresh = second;
                recyclerView = third;
                break;
            case 5:
                list = first;
                noItemsLayout = second;
                titleView = third;
                break;
            case 7:
                chapter = first;
                question = second;
                subject = third;
                break;
            case 9:
                imageView = first;
                cardView = second;
                textView = third;
                break;
            case 10:
                // Kind 10 has only two views, so third is ignored.
                layout = first;
                text = second;
                break;
            default:
                firstOption = first;
                secondOption = second;
                confirmButton = third;
                break;
        }
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the no-network block: the block itself and the first text view in it. */
    public static ListModel bind(View rootView) {
        // text is null when the block holds no TextView; the root itself counts if it is one.
        return new ListModel(rootView, rootView, firstTextView(rootView), null, 10);
    }

    /** Builds the two-option dialog: two option rows and a confirm button, stacked vertically. */
    public static ListModel inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        // Built in code rather than from a layout resource; the inflater is used only for its
        // context.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView first = new TextView(context);
        TextView second = new TextView(context);
        Button confirm = new Button(context);
        root.addView(first);
        root.addView(second);
        root.addView(confirm);
        return new ListModel(root, first, second, confirm, 11);
    }

    /**
     * Depth-first in child order, the view itself first. A Button extends TextView, so a button
     * can be returned.
     */
    private static View firstTextView(View view) {
        if (view instanceof TextView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
