/*
 * Shows a list of CourseModel entries as cards in a RecyclerView. onCreateViewHolder inflates the
 * search course row, checks that its date, image, title and details-button children exist, and
 * wraps them in an ElementOptionsBinding held by CourseViewHolder. onBindViewHolder then fills
 * that binding from the course at the given position. Whether an expiry line appears depends on
 * RemoteConfig, read on every bind, and on the course's own expiry string. The activity supplies
 * inflation, string resources and the tablet check.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.config.RemoteConfig;
import app.listeners.ClickListener;
import app.ui.binding.ElementOptionsBinding;
import app.util.AppUtils;

import com.tornevo.core.model.CourseModel;
import com.bharticoncept.R;

import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class CourseAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<CourseModel> courses;


    public CourseAdapter(Activity mActivity, List<CourseModel> mCourseModelList) {
        this.activity = mActivity;
        this.courses = mCourseModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.element_search_course_item, parent, false);
        CardView cardView = (CardView) view;
        // missingId is moved to each child's id just before that child is looked up. When a lookup
        // returns null, the exception below therefore names the first absent view: a row with a
        // date but no image reports the image id.
        int missingId = R.id.date;
        TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.date);
        if (dateView != null) {
            missingId = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (imageView != null) {
                missingId = com.razorpay.R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (titleView != null) {
                    missingId = R.id.view_details;
                    Button viewDetailsButton = (Button) ViewBindings.findChildViewById(view, R.id.view_details);
                    if (viewDetailsButton != null) {
                        ElementOptionsBinding binding = new ElementOptionsBinding(cardView, cardView, dateView, imageView, titleView, viewDetailsButton, 5);
                        return new CourseViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when one of the four lookups failed, so creation stops with the resource
        // name instead of returning a half-built holder.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;

        ((TextView) courseViewHolder.binding.contentView).setText(courses.get(position).getCourseName());
        ((TextView) courseViewHolder.binding.contentView).setSelected(true);

        // Comparing from the literal keeps a null paid flag from throwing: null counts as unpaid
        // and gets the literal View Details label.
        if ("1".equals(courses.get(position).getIsPaid())) {
            ((Button) courseViewHolder.binding.mathView).setText(activity.getResources().getString(R.string.view_course));
        } else {
            ((Button) courseViewHolder.binding.mathView).setText("View Details");
        }

        // checkExpiry ends up true only after the remote configuration has been updated and its
        // expiry flag is anything but "1", and then the expiry line is hidden on every row. Until
        // the configuration arrives it stays false, so each course's own date decides.
        boolean checkExpiry = false;
        if (RemoteConfig.isConfigurationUpdated()) {
            checkExpiry = !Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getCourse().getEXPIRY_DATE_ENABLED());
        }

        if (checkExpiry) {
            courseViewHolder.binding.numberView.setVisibility(View.GONE);
        } else {
            String expiryDate = courses.get(position).getExpiryDate();
            // Each branch sets numberView's visibility explicitly because holders are recycled.
            // Without that, a row with no date would keep the date shown for a previous course.
            if (expiryDate == null || expiryDate.isEmpty()) {
                courseViewHolder.binding.numberView.setVisibility(View.GONE);
            } else {
                courseViewHolder.binding.numberView.setVisibility(View.VISIBLE);
                ((TextView) courseViewHolder.binding.numberView).setText(
                        AppUtils.isOlderThanTwoYears(expiryDate) ?
                                "Validity till exam" :
                                String.format("Expiry Date: %s", AppUtils.formatDateShort(expiryDate)));
            }
        }
        AppUtils.loadThumbnail(
                activity,
                (ImageView) courseViewHolder.binding.buttonView,
                courses.get(position).getCourseThumbnail());
        // CENTER_INSIDE keeps the thumbnail's aspect ratio inside the view on tablets, while
        // FIT_XY stretches it to fill the view on phones.
        if (AppUtils.isTablet(activity)) {
            ((ImageView) courseViewHolder.binding.buttonView).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            ((ImageView) courseViewHolder.binding.buttonView).setScaleType(ImageView.ScaleType.FIT_XY);
        }


        ((CardView) courseViewHolder.binding.imageView).setOnClickListener(new ClickListener(this, position, 5));
        ((Button) courseViewHolder.binding.mathView).setOnClickListener(new DialogCloseListener(courseViewHolder, 4));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ElementOptionsBinding binding;

        public CourseViewHolder(@NonNull ElementOptionsBinding binding) {
            super(binding.getCardRoot());
            this.binding = binding;
        }
    }
}
