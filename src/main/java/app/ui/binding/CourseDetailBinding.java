/*
 * Holds direct references to the views of the inflated fragment_course_detail layout so callers
 * can reach them without looking each one up again. A caller either uses one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind finds
 * each required view under the root in a fixed order. It throws with the resource name of the
 * first view it cannot find; otherwise it hands all of them to the constructor. The instance keeps
 * no state besides these final view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of fragment_course_detail as CourseDetailFragment4 reads it: the player, the prices,
 * the features and the buttons of a course.
 */
public final class CourseDetailBinding implements ViewBinding {
    /**
     * The outermost view of the layout; bind casts its argument to LinearLayout, so this is the
     * very object that was passed to bind.
     */
    @NonNull
    public final LinearLayout rootView;

    public final LinearLayout buyCourse;

    public final LinearLayout courseInstallment;

    public final TextView description;

    public final TextView discountRange;

    public final LinearLayout facultyLayout;

    public final RecyclerView facultyRecycler;

    public final TextView feature1;

    public final TextView feature2;

    public final TextView feature3;

    public final TextView feature4;

    public final TextView feature5;

    /**
     * A LinearLayout here, while CourseDetailFragmentBinding binds the same R.id.free as a Button,
     * so code shared between the two screens cannot treat that view as one type.
     */
    public final LinearLayout free;

    public final FrameLayout imageOutline;

    public final TextView mrp;

    public final TextView name;

    public final RecyclerView offers;

    public final ImageButton playVideo;

    /** Same as playVideo: shown while the demo video is paused or stopped, hidden while it plays. */
    public final ImageButton loadingView;

    public final RelativeLayout playerLayout;

    public final PlayerView playerView;

    public final TextView price;

    public final ConstraintLayout priceLayout;

    public final LinearLayout requestDemo;

    public final LinearLayout requestEmi;

    public final TextView rupeeMrp;

    public final LinearLayout showDemoPdf;

    public final ImageView thumbnail;

    public final LinearLayout viewCourse;

    /**
     * Looked up under R.id.web_viewlayout, whose spelling differs from the field name; a lookup
     * using web_view_layout would not find it.
     */
    public final RelativeLayout webViewLayout;

    /**
     * Stores the views exactly as given and checks none of them for null, so a caller that builds
     * a binding directly instead of through bind must supply them all itself.
     */
    public CourseDetailBinding(LinearLayout rootView, LinearLayout buyCourse,
            LinearLayout courseInstallment, TextView description, TextView discountRange,
            LinearLayout facultyLayout, RecyclerView facultyRecycler, TextView feature1,
            TextView feature2, TextView feature3, TextView feature4, TextView feature5,
            LinearLayout free, FrameLayout imageOutline, TextView mrp, TextView name,
            RecyclerView offers, ImageButton playVideo, RelativeLayout playerLayout,
            PlayerView playerView, TextView price, ConstraintLayout priceLayout,
            LinearLayout requestDemo, LinearLayout requestEmi, TextView rupeeMrp,
            LinearLayout showDemoPdf, ImageView thumbnail, LinearLayout viewCourse,
            RelativeLayout webViewLayout) {
        this.rootView = rootView;
        this.buyCourse = buyCourse;
        this.courseInstallment = courseInstallment;
        this.description = description;
        this.discountRange = discountRange;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.free = free;
        this.imageOutline = imageOutline;
        this.mrp = mrp;
        this.name = name;
        this.offers = offers;
        this.playVideo = playVideo;
        // loadingView is not looked up on its own: it is the playVideo button itself. Showing,
        // hiding or clicking one therefore acts on the other, and a null playVideo leaves both
        // null.
        this.loadingView = this.playVideo;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.price = price;
        this.priceLayout = priceLayout;
        this.requestDemo = requestDemo;
        this.requestEmi = requestEmi;
        this.rupeeMrp = rupeeMrp;
        this.showDemoPdf = showDemoPdf;
        this.thumbnail = thumbnail;
        this.viewCourse = viewCourse;
        this.webViewLayout = webViewLayout;
    }

    /**
     * Returns the LinearLayout handed to the constructor, which is the top of the inflated layout
     * when the binding came from inflate.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the root gets no layout parameters derived from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always passed as false, so the inflater returns the layout's own root
        // rather than parent. Passing parent still lets the inflater build layout parameters that
        // suit it.
        View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
        // Attaching is done by hand instead; attachToParent true with a null parent throws
        // NullPointerException at addView, so parent must be non-null whenever the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view still throws even though root has
        // already been added to parent.
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static CourseDetailBinding bind(@NonNull View rootView) {
        // id always holds the id of the view currently being looked up, so after a break out of
        // the labeled block it names the view that was not found.
        int id;
        // Each null result breaks out of this block and skips the constructor. The lookups run in
        // field order, so only the earliest missing view is reported; for example, if both price
        // and thumbnail are absent, the message names price.
        missingId: {
            id = R.id.buy_course;
            LinearLayout buyCourse = rootView.findViewById(id);
            if (buyCourse == null) {
                break missingId;
            }

            id = R.id.course_installment;
            LinearLayout courseInstallment = rootView.findViewById(id);
            if (courseInstallment == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.discount_range;
            TextView discountRange = rootView.findViewById(id);
            if (discountRange == null) {
                break missingId;
            }

            id = R.id.faculty_layout;
            LinearLayout facultyLayout = rootView.findViewById(id);
            if (facultyLayout == null) {
                break missingId;
            }

            id = R.id.faculty_recycler;
            RecyclerView facultyRecycler = rootView.findViewById(id);
            if (facultyRecycler == null) {
                break missingId;
            }

            id = R.id.feature_1;
            TextView feature1 = rootView.findViewById(id);
            if (feature1 == null) {
                break missingId;
            }

            id = R.id.feature_2;
            TextView feature2 = rootView.findViewById(id);
            if (feature2 == null) {
                break missingId;
            }

            id = R.id.feature_3;
            TextView feature3 = rootView.findViewById(id);
            if (feature3 == null) {
                break missingId;
            }

            id = R.id.feature_4;
            TextView feature4 = rootView.findViewById(id);
            if (feature4 == null) {
                break missingId;
            }

            id = R.id.feature_5;
            TextView feature5 = rootView.findViewById(id);
            if (feature5 == null) {
                break missingId;
            }

            id = R.id.free;
            LinearLayout free = rootView.findViewById(id);
            if (free == null) {
                break missingId;
            }

            id = R.id.image_outline;
            FrameLayout imageOutline = rootView.findViewById(id);
            if (imageOutline == null) {
                break missingId;
            }

            id = R.id.mrp;
            TextView mrp = rootView.findViewById(id);
            if (mrp == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.offers;
            RecyclerView offers = rootView.findViewById(id);
            if (offers == null) {
                break missingId;
            }

            id = R.id.playVideo;
            ImageButton playVideo = rootView.findViewById(id);
            if (playVideo == null) {
                break missingId;
            }

            id = R.id.player_layout;
            RelativeLayout playerLayout = rootView.findViewById(id);
            if (playerLayout == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_layout;
            ConstraintLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.request_demo;
            LinearLayout requestDemo = rootView.findViewById(id);
            if (requestDemo == null) {
                break missingId;
            }

            id = R.id.request_emi;
            LinearLayout requestEmi = rootView.findViewById(id);
            if (requestEmi == null) {
                break missingId;
            }

            id = R.id.rupee_mrp;
            TextView rupeeMrp = rootView.findViewById(id);
            if (rupeeMrp == null) {
                break missingId;
            }

            id = R.id.showDemoPdf;
            LinearLayout showDemoPdf = rootView.findViewById(id);
            if (showDemoPdf == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.view_course;
            LinearLayout viewCourse = rootView.findViewById(id);
            if (viewCourse == null) {
                break missingId;
            }

            id = R.id.web_viewlayout;
            RelativeLayout webViewLayout = rootView.findViewById(id);
            if (webViewLayout == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeeded. The cast of the root to LinearLayout
            // happens only here, so a root of another type fails with ClassCastException only
            // after every child was found.
            return new CourseDetailBinding((LinearLayout) rootView, buyCourse, courseInstallment,
                    description, discountRange, facultyLayout, facultyRecycler, feature1, feature2,
                    feature3, feature4, feature5, free, imageOutline, mrp, name, offers, playVideo,
                    playerLayout, playerView, price, priceLayout, requestDemo, requestEmi,
                    rupeeMrp, showDemoPdf, thumbnail, viewCourse, webViewLayout);
        }
        // Turns the numeric id into its full package:type/entry resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers are not
        // forced to catch it, and nothing is returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
