/*
 * Caches the 27 child views of new_course_detail_fragment_layout together with its RelativeLayout
 * root. Both inflate overloads load the layout and pass the result to bind. bind resolves every
 * child by id in a fixed order and then either throws for the first absent one or constructs the
 * binding. After construction nothing changes, because each field is final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of new_course_detail_fragment_layout, the course page of CoursePurchaseFragment.
 */
public final class CourseDetailFragmentBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts its argument to that class; a layout whose top
     * element is some other ViewGroup fails that cast.
     */
    @NonNull
    public final RelativeLayout rootView;

    public final ImageView courseDetailBanner;

    /**
     * courseDetailBuy, free and joinNow are all Buttons in this layout, although free is a
     * LinearLayout in the other course detail layout under the same id.
     */
    public final Button courseDetailBuy;

    public final TextView courseDetailDescription;

    public final TextView courseDetailPrice;

    public final CardView courseDetailVideo;

    public final ImageView courseDetailVideoPlay;

    public final LinearLayout descriptionLayout;

    public final TextView discountRange;

    public final TextView dppsCount;

    public final TextView dppssCount;

    public final TextView endTime;

    public final LinearLayout facultyLayout;

    public final RecyclerView facultyRecycler;

    public final LinearLayout faqLayout;

    public final RecyclerView faqRecycler;

    public final LinearLayout featuresLayout;

    public final Button free;

    public final Button joinNow;

    public final TextView llCount;

    public final TextView mrp;

    public final RecyclerView offers;

    public final NestedScrollView scroll;

    public final PlayerView simpleExoPlayerView;

    public final LinearLayout startEndLayout;

    public final TextView startTime;

    public final TextView testsCount;

    public final ImageView volumeControl;

    /**
     * Assigns each argument to its field without checks; going through bind is what guarantees
     * that none of them is null.
     */
    public CourseDetailFragmentBinding(RelativeLayout rootView, ImageView courseDetailBanner,
            Button courseDetailBuy, TextView courseDetailDescription, TextView courseDetailPrice,
            CardView courseDetailVideo, ImageView courseDetailVideoPlay,
            LinearLayout descriptionLayout, TextView discountRange, TextView dppsCount,
            TextView dppssCount, TextView endTime, LinearLayout facultyLayout,
            RecyclerView facultyRecycler, LinearLayout faqLayout, RecyclerView faqRecycler,
            LinearLayout featuresLayout, Button free, Button joinNow, TextView llCount,
            TextView mrp, RecyclerView offers, NestedScrollView scroll,
            PlayerView simpleExoPlayerView, LinearLayout startEndLayout, TextView startTime,
            TextView testsCount, ImageView volumeControl) {
        this.rootView = rootView;
        this.courseDetailBanner = courseDetailBanner;
        this.courseDetailBuy = courseDetailBuy;
        this.courseDetailDescription = courseDetailDescription;
        this.courseDetailPrice = courseDetailPrice;
        this.courseDetailVideo = courseDetailVideo;
        this.courseDetailVideoPlay = courseDetailVideoPlay;
        this.descriptionLayout = descriptionLayout;
        this.discountRange = discountRange;
        this.dppsCount = dppsCount;
        this.dppssCount = dppssCount;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.featuresLayout = featuresLayout;
        this.free = free;
        this.joinNow = joinNow;
        this.llCount = llCount;
        this.mrp = mrp;
        this.offers = offers;
        this.scroll = scroll;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.testsCount = testsCount;
        this.volumeControl = volumeControl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The root given to the constructor, which is the inflated layout root when the binding
        // came from inflate.
        return rootView;
    }

    @NonNull
    public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with no parent from which to derive layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root itself, which
        // bind needs; with true it would return parent instead.
        View root = inflater.inflate(R.layout.new_course_detail_fragment_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The view is added with the layout parameters the inflater built
        // from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a bind failure leaves the view already inside
        // parent.
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static CourseDetailFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that the failure path after the labeled block can
        // name it.
        int id;
        // Any null result breaks out of this block. The lookups run in declaration order, so with
        // both faq_recycler and start_time missing, the message names faq_recycler.
        missingId: {
            // findViewById searches the root and all its descendants, so these views may be nested
            // at any depth. If an id occurs twice in the tree, only one of those views is bound.
            id = R.id.course_detail_banner;
            ImageView courseDetailBanner = rootView.findViewById(id);
            if (courseDetailBanner == null) {
                break missingId;
            }

            id = R.id.course_detail_buy;
            Button courseDetailBuy = rootView.findViewById(id);
            if (courseDetailBuy == null) {
                break missingId;
            }

            id = R.id.course_detail_description;
            TextView courseDetailDescription = rootView.findViewById(id);
            if (courseDetailDescription == null) {
                break missingId;
            }

            id = R.id.course_detail_price;
            TextView courseDetailPrice = rootView.findViewById(id);
            if (courseDetailPrice == null) {
                break missingId;
            }

            id = R.id.course_detail_video;
            CardView courseDetailVideo = rootView.findViewById(id);
            if (courseDetailVideo == null) {
                break missingId;
            }

            id = R.id.course_detail_video_play;
            ImageView courseDetailVideoPlay = rootView.findViewById(id);
            if (courseDetailVideoPlay == null) {
                break missingId;
            }

            id = R.id.description_layout;
            LinearLayout descriptionLayout = rootView.findViewById(id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.discount_range;
            TextView discountRange = rootView.findViewById(id);
            if (discountRange == null) {
                break missingId;
            }

            id = R.id.dpps_count;
            TextView dppsCount = rootView.findViewById(id);
            if (dppsCount == null) {
                break missingId;
            }

            id = R.id.dppss_count;
            TextView dppssCount = rootView.findViewById(id);
            if (dppssCount == null) {
                break missingId;
            }

            id = R.id.end_time;
            TextView endTime = rootView.findViewById(id);
            if (endTime == null) {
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

            id = R.id.faq_layout;
            LinearLayout faqLayout = rootView.findViewById(id);
            if (faqLayout == null) {
                break missingId;
            }

            id = R.id.faq_recycler;
            RecyclerView faqRecycler = rootView.findViewById(id);
            if (faqRecycler == null) {
                break missingId;
            }

            id = R.id.features_layout;
            LinearLayout featuresLayout = rootView.findViewById(id);
            if (featuresLayout == null) {
                break missingId;
            }

            id = R.id.free;
            Button free = rootView.findViewById(id);
            if (free == null) {
                break missingId;
            }

            id = R.id.join_now;
            Button joinNow = rootView.findViewById(id);
            if (joinNow == null) {
                break missingId;
            }

            id = R.id.ll_count;
            TextView llCount = rootView.findViewById(id);
            if (llCount == null) {
                break missingId;
            }

            id = R.id.mrp;
            TextView mrp = rootView.findViewById(id);
            if (mrp == null) {
                break missingId;
            }

            id = R.id.offers;
            RecyclerView offers = rootView.findViewById(id);
            if (offers == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = rootView.findViewById(id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.simple_exo_player_view;
            PlayerView simpleExoPlayerView = rootView.findViewById(id);
            if (simpleExoPlayerView == null) {
                break missingId;
            }

            id = R.id.start_end_layout;
            LinearLayout startEndLayout = rootView.findViewById(id);
            if (startEndLayout == null) {
                break missingId;
            }

            id = R.id.start_time;
            TextView startTime = rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.tests_count;
            TextView testsCount = rootView.findViewById(id);
            if (testsCount == null) {
                break missingId;
            }

            id = R.id.volume_control;
            ImageView volumeControl = rootView.findViewById(id);
            if (volumeControl == null) {
                break missingId;
            }

            // All 27 lookups have succeeded here. The cast to RelativeLayout comes last, so a
            // wrongly typed root is only detected after its children were found.
            return new CourseDetailFragmentBinding((RelativeLayout) rootView, courseDetailBanner,
                    courseDetailBuy, courseDetailDescription, courseDetailPrice, courseDetailVideo,
                    courseDetailVideoPlay, descriptionLayout, discountRange, dppsCount, dppssCount,
                    endTime, facultyLayout, facultyRecycler, faqLayout, faqRecycler,
                    featuresLayout, free, joinNow, llCount, mrp, offers, scroll,
                    simpleExoPlayerView, startEndLayout, startTime, testsCount, volumeControl);
        }
        // Converts the numeric id into a resource name of the form package:id/name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked exception carries that name, and no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
