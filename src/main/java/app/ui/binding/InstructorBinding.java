/*
 * Wraps the views of the fragment_instructor layout so callers reach them as typed fields instead
 * of repeated id lookups. inflate creates the layout and hands it to bind, or a caller passes an
 * already inflated view straight to bind. bind resolves twelve ids under that view and stops at
 * the first one it cannot find. getRoot returns the ScrollView at the top of the layout, the view
 * a fragment hands back as its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of fragment_instructor: the instructor's profile and the search over their courses.
 */
public final class InstructorBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the view it receives, so the layout root must be a ScrollView
     * or bind fails with ClassCastException.
     */
    @NonNull
    public final ScrollView rootView;

    public final FrameLayout clearLayout;

    public final RecyclerView recyclerView;

    public final LinearLayout courseSearchLayout;

    public final TextView featuresText;

    public final ImageView headerImage;

    public final TextView headlineText;

    public final TextView nameText;

    public final LinearLayout nameLayout;

    public final CircleImageView pictureImage;

    public final TextView plansText;

    public final FrameLayout searchLayout;

    public final EditText searchText;

    public final View contentLayout;

    public final View loadingLayout;

    public final View searchField;

    /**
     * Stores the views as given and checks none of them; bind is the path that guarantees each
     * argument is non-null.
     */
    public InstructorBinding(ScrollView rootView, FrameLayout clearLayout,
            RecyclerView recyclerView, LinearLayout courseSearchLayout, TextView featuresText,
            ImageView headerImage, TextView headlineText, TextView nameText,
            LinearLayout nameLayout, CircleImageView pictureImage, TextView plansText,
            FrameLayout searchLayout, EditText searchText) {
        this.rootView = rootView;
        this.clearLayout = clearLayout;
        this.recyclerView = recyclerView;
        this.courseSearchLayout = courseSearchLayout;
        this.featuresText = featuresText;
        this.headerImage = headerImage;
        this.headlineText = headlineText;
        this.nameText = nameText;
        this.nameLayout = nameLayout;
        this.pictureImage = pictureImage;
        this.plansText = plansText;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
        // No constructor argument feeds these three, so every instance holds null here and code
        // that reads them has to allow for it.
        this.contentLayout = null;
        this.loadingLayout = null;
        this.searchField = null;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static InstructorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InstructorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false returns the new layout root itself, which bind
        // needs, while passing parent still lets its layout parameters apply; attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.fragment_instructor, parent, false);
        if (attachToParent) {
            // Runs only when the caller asks to attach, and relies on parent being non-null in
            // that case.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static InstructorBinding bind(@NonNull View rootView) {
        // Each step overwrites id before its findViewById, so when a lookup fails id still names
        // the view that was missing.
        int id;
        // Every successful path returns from inside this labelled block; a break out of it means a
        // view was not found and falls through to the exception below.
        missingId: {
            id = R.id.clear;
            // findViewById searches rootView and its descendants; the result is cast to the
            // declared type, so a view with this id but another class throws ClassCastException
            // instead of breaking out.
            FrameLayout clearLayout = rootView.findViewById(id);
            if (clearLayout == null) {
                break missingId;
            }

            id = R.id.course_recycler;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.course_search_layout;
            LinearLayout courseSearchLayout = rootView.findViewById(id);
            if (courseSearchLayout == null) {
                break missingId;
            }

            id = R.id.features;
            TextView featuresText = rootView.findViewById(id);
            if (featuresText == null) {
                break missingId;
            }

            id = R.id.header;
            ImageView headerImage = rootView.findViewById(id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.headline;
            TextView headlineText = rootView.findViewById(id);
            if (headlineText == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.name_ll;
            LinearLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.picture;
            CircleImageView pictureImage = rootView.findViewById(id);
            if (pictureImage == null) {
                break missingId;
            }

            id = R.id.plans;
            TextView plansText = rootView.findViewById(id);
            if (plansText == null) {
                break missingId;
            }

            id = R.id.search;
            FrameLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.search_text;
            EditText searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed, so every argument here is non-null.
            return new InstructorBinding((ScrollView) rootView, clearLayout, recyclerView,
                    courseSearchLayout, featuresText, headerImage, headlineText, nameText,
                    nameLayout, pictureImage, plansText, searchLayout, searchText);
        }
        // Turns the numeric id back into its full resource name, for example package:id/clear when
        // the first lookup fails, so the message names the layout entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
