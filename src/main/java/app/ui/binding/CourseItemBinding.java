/*
 * Collects the views of a course card so callers reach them through fields instead of id lookups.
 * bind walks the inflated card by id in a fixed order and stops at the first absent view with a
 * NullPointerException naming it. If every view is found, bind passes them to the constructor,
 * which stores one per field and adds five alias fields pointing at the same buttons and tag
 * image. The card root serves as both cardRoot and courseCard.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bharticoncept.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once, and there are no setters, so a binding keeps referring to the
 * views it was built with.
 */
public final class CourseItemBinding {
    /**
     * After bind, this field and courseCard are the same CardView, the root that was passed to
     * bind.
     */
    public final CardView cardRoot;

    public final Button courseButton;
    public final CardView courseCard;
    public final Button courseInstallment;
    public final TextView coursePrice;
    public final TextView discountRange;
    public final ImageView examLogo;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView feature4;
    public final TextView feature5;
    public final Button free;
    /**
     * liveCourse (live_course) and livetag (livetag) are separate ImageViews; the liveTag alias
     * refers to livetag, not liveCourse.
     */
    public final ImageView liveCourse;
    public final ImageView livetag;
    public final TextView mrp;
    public final TextView name;
    public final LinearLayout priceLayout;

    public final LinearLayout shareLayout;

    public final LinearLayout teacherLayout;
    public final ImageView thumbnail;
    public final Button viewCourse;
    public final Button viewDetails;

    // The names the course list reads; each is the same view as the field named in its comment.

    /** Same as courseInstallment. */
    public final Button installmentButton;

    /** Same as livetag. */
    public final ImageView liveTag;

    /** Same as free. */
    public final Button freeButton;

    /** Same as viewCourse. */
    public final Button viewCourseButton;

    /** Same as viewDetails. */
    public final Button viewDetailsButton;

    /**
     * Takes the 23 views in field order and stores each one unchanged.
     */
    public CourseItemBinding(CardView cardRoot, Button courseButton, CardView courseCard,
                              Button courseInstallment, TextView coursePrice,
                              TextView discountRange, ImageView examLogo, TextView feature1,
                              TextView feature2, TextView feature3, TextView feature4,
                              TextView feature5, Button free, ImageView liveCourse, ImageView livetag,
                              TextView mrp, TextView name, LinearLayout priceLayout,
                              LinearLayout shareLayout, LinearLayout teacherLayout,
                              ImageView thumbnail, Button viewCourse, Button viewDetails) {
        this.cardRoot = cardRoot;
        this.courseButton = courseButton;
        this.courseCard = courseCard;
        this.courseInstallment = courseInstallment;
        this.coursePrice = coursePrice;
        this.discountRange = discountRange;
        this.examLogo = examLogo;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.free = free;
        this.liveCourse = liveCourse;
        this.livetag = livetag;
        this.mrp = mrp;
        this.name = name;
        this.priceLayout = priceLayout;
        this.shareLayout = shareLayout;
        this.teacherLayout = teacherLayout;
        this.thumbnail = thumbnail;
        this.viewCourse = viewCourse;
        this.viewDetails = viewDetails;
        // Aliases are assigned from the constructor parameters, not from the fields. They still
        // equal their source fields, because those fields were set from the same parameters just
        // above.
        this.installmentButton = courseInstallment;
        this.liveTag = livetag;
        this.freeButton = free;
        this.viewCourseButton = viewCourse;
        this.viewDetailsButton = viewDetails;
    }

    /**
     * Requires rootView to be a CardView containing every id looked up below, 27 in all. The
     * binding keeps 21 of the views it finds; the other two fields hold the root itself.
     */
    public static CourseItemBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are missing: the first
            // one in this sequence wins, for example course_button before free.
            id = R.id.course_button;
            Button courseButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (courseButton == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because it is the card itself. The cast
            // follows the course_button check, so a non-CardView root throws ClassCastException
            // only when course_button exists; otherwise the missing-view exception comes first.
            CardView cardView = (CardView) rootView;

            id = R.id.course_installment;
            Button courseInstallment = (Button) ViewBindings.findChildViewById(rootView, id);
            if (courseInstallment == null) {
                break missingId;
            }

            id = R.id.course_price;
            TextView coursePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coursePrice == null) {
                break missingId;
            }

            id = R.id.discount_range;
            TextView discountRange = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discountRange == null) {
                break missingId;
            }

            id = R.id.exam_logo;
            ImageView examLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (examLogo == null) {
                break missingId;
            }

            id = R.id.feature_1;
            TextView feature1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feature1 == null) {
                break missingId;
            }

            id = R.id.feature_2;
            TextView feature2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feature2 == null) {
                break missingId;
            }

            id = R.id.feature_3;
            TextView feature3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feature3 == null) {
                break missingId;
            }

            id = R.id.feature_4;
            TextView feature4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feature4 == null) {
                break missingId;
            }

            id = R.id.feature_5;
            TextView feature5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feature5 == null) {
                break missingId;
            }

            id = R.id.free;
            Button free = (Button) ViewBindings.findChildViewById(rootView, id);
            if (free == null) {
                break missingId;
            }

            // bind fails without linearlivetag even though no field of the binding stores it. The
            // same holds for price_ic, share, share_tv, teacherImage and teacherName.
            id = R.id.linearlivetag;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.live_course;
            ImageView liveCourse = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (liveCourse == null) {
                break missingId;
            }

            id = R.id.livetag;
            ImageView livetag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (livetag == null) {
                break missingId;
            }

            id = R.id.mrp;
            TextView mrp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mrp == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.price_ic;
            ImageView priceIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (priceIc == null) {
                break missingId;
            }

            id = R.id.price_layout;
            LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.share_layout;
            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.share_tv;
            TextView shareTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shareTv == null) {
                break missingId;
            }

            id = R.id.teacherImage;
            CircleImageView teacherImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherImage == null) {
                break missingId;
            }

            id = R.id.teacherLayout;
            LinearLayout teacherLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacherLayout == null) {
                break missingId;
            }

            id = R.id.teacherName;
            TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.view_course;
            Button viewCourse = (Button) ViewBindings.findChildViewById(rootView, id);
            if (viewCourse == null) {
                break missingId;
            }

            id = R.id.view_details;
            Button viewDetails = (Button) ViewBindings.findChildViewById(rootView, id);
            if (viewDetails == null) {
                break missingId;
            }

            // rootView is passed twice, as cardRoot and as courseCard, so both fields hold one
            // object. The remaining arguments follow the constructor's field order.
            return new CourseItemBinding((CardView) rootView, courseButton, cardView,
                    courseInstallment, coursePrice, discountRange, examLogo, feature1, feature2,
                    feature3, feature4, feature5, free, liveCourse, livetag, mrp, name, priceLayout,
                    shareLayout, teacherLayout, thumbnail, viewCourse, viewDetails);
        }
        // id still holds the failing id, and getResourceName gives its package:type/name form. A
        // card without view_details therefore yields a message ending in id/view_details.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
