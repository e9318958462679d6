package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small view helpers shared by the adapters and screens: inflating an item layout, giving a list a
 * linear layout, reading the length of a text field, and joining a label with a number.
 */
public final class CourseUtils {
    private CourseUtils() {
    }

    /**
     * Inflates layoutId with the parent's context into root. The description names the inflating
     * expression and is the message of the null check on the result.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String description) {
        // With attachToRoot true, the platform returns root itself and not the inflated layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
        // If the result is null, this throws a NullPointerException whose message names the
        // description.
        Intrinsics.checkNotNullExpressionValue(view, description);
        return view;
    }

    /** Gives the list a LinearLayoutManager with the given orientation and direction. */
    public static void setLinearLayoutManager(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        // orientation is RecyclerView.VERTICAL or HORIZONTAL; with reverseLayout true, items are
        // laid out from the end.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }

    /** Length of the field's text, so 0 means the field is empty. */
    public static int textLength(EditText editText) {
        // Spaces count, so "  " gives 2; only a truly empty field gives 0.
        return editText.getText().toString().length();
    }

    public static String concat(String prefix, int value) {
        // No separator is added, so concat("Day ", 3) gives "Day 3" only because the prefix ends
        // in a space.
        return prefix + value;
    }

    /** Shows the label followed by the value, for example "Total Price : ₹ 650". */
    public static void setLabeledValue(String label, int value, TextView textView) {
        textView.setText(label + value);
    }
}
