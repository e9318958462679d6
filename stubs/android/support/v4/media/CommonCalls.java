// Stand-in for the helper calls that the code names in android.support.v4.media and
// androidx.appcompat.widget (packages of served AndroidX libraries): the shrinker had moved small pieces
// of the app's code there as shared helpers, which those libraries do not hold. They are written out
// here once, under readable names, and every caller is pointed at them.
package android.support.v4.media;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

/** Small calls that many screens make alike. */
public final class CommonCalls {
    private CommonCalls() {
    }

    /** A builder that starts with the text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The builder's text followed by the error's message. */
    public static String appendThrowable(Throwable error, StringBuilder builder) {
        return builder.append(error.getMessage()).toString();
    }

    /** The value followed by the text. */
    public static String concat(long value, String text) {
        return value + text;
    }

    /** The two texts joined. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** A mutable map holding the one entry. */
    public static java.util.HashMap<String, String> newMap(String key, String value) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Whether the field holds nothing but blanks. */
    public static boolean isEmpty(EditText field) {
        return field.getText().toString().trim().isEmpty();
    }

    /** The length of the field's text, blanks at either end left out. */
    public static int lengthOf(EditText field) {
        return field.getText().toString().trim().length();
    }

    /** The field's text. */
    public static String textOf(EditText field) {
        return field.getText().toString();
    }

    /** Removes the key from the preferences. */
    public static void removeKey(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }

    /** Inflates the layout with the parent's context into root (attached or not). */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** As inflate, failing with the message if the layout gives no view. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String message) {
        View view = inflate(parent, layoutId, root, attachToRoot);
        if (view == null) {
            throw new NullPointerException(message);
        }
        return view;
    }

    /** Shows the string resource (read from resources) as a toast in context. */
    public static void toast(Context resources, int stringId, Context context, int duration) {
        Toast.makeText(context, resources.getResources().getString(stringId), duration).show();
    }

    /** Shows the binding's views in the dialog, closing it on a touch outside when asked. */
    public static void showSheet(ViewBinding binding, Dialog dialog, boolean cancelOnTouchOutside) {
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }
}
