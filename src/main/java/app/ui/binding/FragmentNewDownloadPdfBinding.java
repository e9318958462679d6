/*
 * Gives typed access to the switch, the empty-state layout and the list of
 * fragment_new_download_pdf. inflate builds the tree and passes the root to bind. bind finds
 * networkSwitch, no_item_layout and recyclerView in that order and stores them in finalPriceView,
 * proceedButton and headerView. A missing view ends the lookup with a NullPointerException naming
 * it. rootLayout is set only through the public constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of fragment_new_download_pdf: the offline switch, the downloads list and its empty state.
 */
public final class FragmentNewDownloadPdfBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the SwitchCompat found by id networkSwitch.
     */
    public final SwitchCompat finalPriceView;

    /**
     * Holds the LinearLayout found by id no_item_layout.
     */
    public final LinearLayout proceedButton;

    /**
     * Holds the RecyclerView found by id recyclerView.
     */
    public final RecyclerView headerView;

    /**
     * Null after bind; only the public constructor stores a value here.
     */
    public final LinearLayout rootLayout;

    private FragmentNewDownloadPdfBinding(LinearLayout rootView, SwitchCompat finalPriceView,
            LinearLayout proceedButton, RecyclerView headerView) {
        this.rootView = rootView;
        this.finalPriceView = finalPriceView;
        this.proceedButton = proceedButton;
        this.headerView = headerView;
        this.rootLayout = null;
    }

    /**
     * rootLayout comes second, before the three views that bind finds. rootView and rootLayout are
     * both LinearLayouts, so swapping them still compiles but stores the wrong view.
     */
    public FragmentNewDownloadPdfBinding(LinearLayout rootView, LinearLayout rootLayout,
            SwitchCompat finalPriceView, LinearLayout proceedButton, RecyclerView headerView) {
        this.rootView = rootView;
        this.finalPriceView = finalPriceView;
        this.proceedButton = proceedButton;
        this.headerView = headerView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The root view as the LinearLayout it is in this layout. */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentNewDownloadPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewDownloadPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout parameters; it must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_new_download_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static FragmentNewDownloadPdfBinding bind(@NonNull View rootView) {
        // Keeps the id in progress so the error path can name it; with no_item_layout absent, the
        // message names that id.
        int id;
        missingId: {
            id = R.id.networkSwitch;
            SwitchCompat finalPriceView = rootView.findViewById(id);
            if (finalPriceView == null) {
                break missingId;
            }

            id = R.id.no_item_layout;
            LinearLayout proceedButton = rootView.findViewById(id);
            if (proceedButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentNewDownloadPdfBinding((LinearLayout) rootView, finalPriceView,
                    proceedButton, headerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
