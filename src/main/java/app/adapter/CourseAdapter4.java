/*
 * Binds courses, a list kept by reference, into element_course cards; purchasedIds is built once
 * from the optional second list. Each bind works out from is_paid and price whether the course is
 * bought, free or for sale. That state sets the price, the MRP, which of the free and buy buttons
 * shows, the buy label and the demo button. Every listener is made fresh on each bind with this
 * adapter and the course. openCourse passes a course on to the activity.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.view.CourseCallbacks;
import app.view.DynamicLinkView;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Course cards of the course screen (element_course): a free course offers enrolment, a paid one
 * opens or buys; every card has a demo and a share action (CourseClickListener does each).
 */
public final class CourseAdapter4 extends RecyclerView.Adapter<CourseAdapter4.CourseViewHolder> {
    public final ExampurStyleCourseActivity activity;
    public final CourseCallbacks detailActionListener;
    public final DynamicLinkView dynamicLinkView;
    public final List<CourseModel> courses;
    /** Ids of the courses of the second list given; a paid course among them goes to payment. */
    public final List<String> purchasedIds = new ArrayList<>();

    public CourseAdapter4(ExampurStyleCourseActivity activity, CourseCallbacks detailActionListener, DynamicLinkView dynamicLinkView, List<CourseModel> courses, List<CourseModel> allCourses) {
        this.activity = activity;
        this.detailActionListener = detailActionListener;
        this.dynamicLinkView = dynamicLinkView;
        this.courses = courses;
        // A null second list leaves purchasedIds empty; ids are added in list order, with
        // duplicates kept.
        if (allCourses != null) {
            for (CourseModel course : allCourses) {
                purchasedIds.add(course.getId());
            }
        }
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final View card;
        public final ImageView thumbnail;
        public final TextView name;
        public final TextView price;
        public final TextView mrp;
        public final Button freeButton;
        public final Button buyButton;
        public final Button demoButton;
        public final Button installmentButton;
        public final LinearLayout shareLayout;

        public CourseViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.course_cardview);
            thumbnail = view.findViewById(R.id.thumbnail);
            name = view.findViewById(R.id.name);
            price = view.findViewById(R.id.course_price);
            mrp = view.findViewById(R.id.mrp);
            freeButton = view.findViewById(R.id.free);
            buyButton = view.findViewById(R.id.course_button);
            demoButton = view.findViewById(R.id.view_details);
            installmentButton = view.findViewById(R.id.course_installment);
            shareLayout = view.findViewById(R.id.share_layout);
        }
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(activity).inflate(R.layout.element_course, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        CourseModel course = courses.get(position);
        holder.name.setText(course.getCourseName());
        AppUtils.loadThumbnail(activity, holder.thumbnail, course.getCourseThumbnail());
        // is_paid "1" means bought: no price and a "View Course" button. Not bought, the price and
        // "Buy Course", or "Free" where the price is the free marker "-10" (as CourseAdapter3 reads it).
        boolean bought = "1".equals(course.getIsPaid());
        // Free needs both conditions. A bought course priced "-10" is bought, not free, and a
        // price of "0" is still for sale.
        boolean free = !bought && "-10".equals(course.getPrice());
        // Both texts are set on every bind, to "" when hidden, so a recycled card keeps no earlier
        // course's prices.
        holder.price.setText(bought || free ? "" : AppUtils.formatRsPrice(course.getPrice()));
        holder.mrp.setText(bought || free || AppUtils.isNullOrEmpty(course.getMrp()) ? "" : AppUtils.formatRsPrice(course.getMrp()));
        // Exactly one of the free and buy buttons is visible.
        holder.freeButton.setVisibility(free ? View.VISIBLE : View.GONE);
        holder.buyButton.setVisibility(free ? View.GONE : View.VISIBLE);
        holder.buyButton.setText(bought ? R.string.view_course : R.string.buy_course);
        // Shown only when getShowEmiPay() is 1; the label depends on whether the course is bought.
        holder.installmentButton.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        holder.installmentButton.setText(bought ? "Show Installment" : "Buy with Installment");
        // This click goes to CourseActionListener2 action 0, not to CourseClickListener like the
        // other buttons.
        holder.installmentButton.setOnClickListener(new CourseActionListener2(this, course, 0));
        holder.demoButton.setText(R.string.view_demo);
        // The demo is offered only for a course still to be paid for.
        holder.demoButton.setVisibility(bought || free ? View.GONE : View.VISIBLE);
        // CourseClickListener action 0 goes on the free button, 1 on the share row, 2 on the demo
        // button, and 3 on both the buy button and the card, so tapping the card equals tapping
        // buy.
        holder.freeButton.setOnClickListener(new CourseClickListener(this, course, 0));
        holder.shareLayout.setOnClickListener(new CourseClickListener(this, course, 1));
        holder.demoButton.setOnClickListener(new CourseClickListener(this, course, 2));
        holder.buyButton.setOnClickListener(new CourseClickListener(this, course, 3));
        holder.card.setOnClickListener(new CourseClickListener(this, course, 3));
    }

    /** A course that is not paid, or not to be paid for here, opens in the course screen. */
    public void openCourse(CourseModel course) {
        // Hands the activity the course id, its test series id and its is_paid value, unchanged.
        activity.openCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
