/*
 * Holds the views of one layout so callers reach them through fields instead of repeated lookups.
 * inflate inflates faculty_item and hands the root to bind, which finds the image, name and
 * subject views by id under it. The public constructors instead take views a caller already holds,
 * each for one layout shape, together with a variant number. Each constructor fills one group of
 * view fields and sets every other view field to null, so a reader must know which constructor
 * built the holder before touching a field; getRoot gives the same root under every construction.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of a faculty card, also the holder of the live poll, the request-demo dialog and the
 * tab screens of SubscriptionCoursesFragment and ZoneFragment.
 */
public final class FacultyItemBinding implements ViewBinding {
    /** Which layout the holder was built for, as its builder numbers it; bind gives 0. */
    public final int variant;

    /**
     * The layout's root; root and cardView below refer to this same object in every constructor,
     * only typed as View.
     */
    @NonNull
    public final ViewGroup rootView;

    /** The root view, under the name some readers use. */
    public final View root;

    /** The root view, under the name some readers use. */
    public final View cardView;

    /**
     * Set by bind and by the CardView constructor, together with titleView and subtitleView; null
     * under every other constructor.
     */
    public final CircleImageView imageView;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Set only by the constructor taking a RecyclerView, TextView and ImageView, along with
     * pollQuestion and pollImage.
     */
    public final RecyclerView pollOptions;

    public final TextView pollQuestion;

    public final ImageView pollImage;

    /**
     * noDataLayout, tabLayout and viewPager are set together, only by the constructor taking a
     * FolderCourseLayoutBinding. A holder from the ConstraintLayout constructor leaves them null
     * and carries its tabs in pager, tabs and title instead.
     */
    public final FolderCourseLayoutBinding noDataLayout;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public final ViewPager pager;

    public final TabLayout tabs;

    public final TextView title;

    /**
     * cancelRequest, number and submitRequest are set only by the constructor taking two Buttons
     * and an EditText.
     */
    public final Button cancelRequest;

    public final EditText number;

    public final Button submitRequest;

    /**
     * Reached only from bind, after all three views were found non-null; variant is fixed at 0,
     * and the root may be any ViewGroup, not only a CardView.
     */
    private FacultyItemBinding(ViewGroup rootView, CircleImageView imageView, TextView titleView,
            TextView subtitleView) {
        this.variant = 0;
        this.rootView = rootView;
        this.root = rootView;
        this.cardView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.pollOptions = null;
        this.pollQuestion = null;
        this.pollImage = null;
        this.noDataLayout = null;
        this.tabLayout = null;
        this.viewPager = null;
        this.pager = null;
        this.tabs = null;
        this.title = null;
        this.cancelRequest = null;
        this.number = null;
        this.submitRequest = null;
    }

    public FacultyItemBinding(CardView rootView, CircleImageView imageView, TextView titleView,
            TextView subtitleView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.cardView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.pollOptions = null;
        this.pollQuestion = null;
        this.pollImage = null;
        this.noDataLayout = null;
        this.tabLayout = null;
        this.viewPager = null;
        this.pager = null;
        this.tabs = null;
        this.title = null;
        this.cancelRequest = null;
        this.number = null;
        this.submitRequest = null;
    }

    /**
     * Three overloads share a LinearLayout root and a trailing int; Java picks among them by the
     * static types of the three middle arguments, so a call with a view typed too broadly, such as
     * a plain View, fails to compile rather than fill the wrong group.
     */
    public FacultyItemBinding(LinearLayout rootView, RecyclerView pollOptions,
            TextView pollQuestion, ImageView pollImage, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.cardView = rootView;
        this.imageView = null;
        this.titleView = null;
        this.subtitleView = null;
        this.pollOptions = pollOptions;
        this.pollQuestion = pollQuestion;
        this.pollImage = pollImage;
        this.noDataLayout = null;
        this.tabLayout = null;
        this.viewPager = null;
        this.pager = null;
        this.tabs = null;
        this.title = null;
        this.cancelRequest = null;
        this.number = null;
        this.submitRequest = null;
    }

    public FacultyItemBinding(LinearLayout rootView, FolderCourseLayoutBinding noDataLayout,
            TabLayout tabLayout, ViewPager viewPager, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.cardView = rootView;
        this.imageView = null;
        this.titleView = null;
        this.subtitleView = null;
        this.pollOptions = null;
        this.pollQuestion = null;
        this.pollImage = null;
        this.noDataLayout = noDataLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pager = null;
        this.tabs = null;
        this.title = null;
        this.cancelRequest = null;
        this.number = null;
        this.submitRequest = null;
    }

    public FacultyItemBinding(ConstraintLayout rootView, ViewPager pager, TabLayout tabs,
            TextView title, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.cardView = rootView;
        this.imageView = null;
        this.titleView = null;
        this.subtitleView = null;
        this.pollOptions = null;
        this.pollQuestion = null;
        this.pollImage = null;
        this.noDataLayout = null;
        this.tabLayout = null;
        this.viewPager = null;
        this.pager = pager;
        this.tabs = tabs;
        this.title = title;
        this.cancelRequest = null;
        this.number = null;
        this.submitRequest = null;
    }

    public FacultyItemBinding(LinearLayout rootView, Button cancelRequest, EditText number,
            Button submitRequest, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.cardView = rootView;
        this.imageView = null;
        this.titleView = null;
        this.subtitleView = null;
        this.pollOptions = null;
        this.pollQuestion = null;
        this.pollImage = null;
        this.noDataLayout = null;
        this.tabLayout = null;
        this.viewPager = null;
        this.pager = null;
        this.tabs = null;
        this.title = null;
        this.cancelRequest = cancelRequest;
        this.number = number;
        this.submitRequest = submitRequest;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        // Returns the same root for every construction, so code that needs only the root can
        // ignore variant.
        return rootView;
    }

    @NonNull
    public static FacultyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FacultyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached even when attaching is asked for, and the root is added
        // afterwards. Passing the parent still lets the inflater build the root's LayoutParams
        // from it. When attachToParent is true, parent must be non-null, since addView is called
        // on it.
        View root = inflater.inflate(R.layout.faculty_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static FacultyItemBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.faculty_image;
            CircleImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                // Leaves the labeled block, skipping the construction below and falling through to
                // the error path with id still set.
                break missingId;
            }

            id = R.id.faculty_name;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.faculty_subject;
            TextView subtitleView = rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast needs the root to be a
            // ViewGroup and throws ClassCastException otherwise.
            return new FacultyItemBinding((ViewGroup) rootView, imageView, titleView, subtitleView);
        }
        // Example: if faculty_image and faculty_name are found but faculty_subject is not, id is
        // R.id.faculty_subject here, and the message ends with that id's full resource name in
        // Android's package:id/faculty_subject form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
