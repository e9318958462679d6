/*
 * Wraps the views of one PDF notes card so callers reach them as typed fields instead of repeated
 * lookups. Either inflate overload inflates the layout and hands its root to bind. bind finds each
 * of eight child views by id and calls the private constructor only after all are found, so every
 * instance built here holds non-null views. The binding keeps no state beyond these final
 * references, and the views belong to the inflated hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of item_pdf_notes_dynamic, a PDF notes card with its price and demo buttons.
 */
public final class PdfNotesItemBinding implements ViewBinding {
    /**
     * The inflated layout root. bind casts it to LinearLayout, so a root of any other type ends in
     * a ClassCastException there.
     */
    @NonNull
    public final LinearLayout rootView;

    public final TextView nameView;

    public final TextView subtitleView;

    public final TextView priceView;

    public final TextView mrpView;

    public final TextView demoButton;

    public final TextView viewDemoButton;

    public final LinearLayout actionLayout;

    public final LinearLayout shareLayout;

    private PdfNotesItemBinding(LinearLayout rootView, TextView nameView, TextView subtitleView,
            TextView priceView, TextView mrpView, TextView demoButton, TextView viewDemoButton,
            LinearLayout actionLayout, LinearLayout shareLayout) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.mrpView = mrpView;
        this.demoButton = demoButton;
        this.viewDemoButton = viewDemoButton;
        this.actionLayout = actionLayout;
        this.shareLayout = shareLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The root view as the LinearLayout it is in this layout. */
    @NonNull
    public LinearLayout getLinearLayout() {
        return rootView;
    }

    @NonNull
    public static PdfNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is not added anywhere and takes no
        // layout params from a parent, so the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfNotesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root itself rather
        // than parent, which bind needs, while a given parent still supplies layout params.
        // attachToParent true therefore requires a non-null parent, because addView is then called
        // on it.
        View root = inflater.inflate(R.layout.item_pdf_notes_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static PdfNotesItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null the break
        // leaves id naming that view. For example, if name_view is found but subtitle_view is not,
        // id is R.id.subtitle_view and the later checks never run.
        missingId: {
            id = R.id.name_view;
            TextView nameView = rootView.findViewById(id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            TextView subtitleView = rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.price_view;
            TextView priceView = rootView.findViewById(id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.mrp_view;
            TextView mrpView = rootView.findViewById(id);
            if (mrpView == null) {
                break missingId;
            }

            id = R.id.demo_button;
            TextView demoButton = rootView.findViewById(id);
            if (demoButton == null) {
                break missingId;
            }

            id = R.id.view_demo_button;
            TextView viewDemoButton = rootView.findViewById(id);
            if (viewDemoButton == null) {
                break missingId;
            }

            id = R.id.action_layout;
            LinearLayout actionLayout = rootView.findViewById(id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.share_layout;
            LinearLayout shareLayout = rootView.findViewById(id);
            if (shareLayout == null) {
                break missingId;
            }

            return new PdfNotesItemBinding((LinearLayout) rootView, nameView, subtitleView,
                    priceView, mrpView, demoButton, viewDemoButton, actionLayout, shareLayout);
        }
        // getResourceName turns the int id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
