/*
 * Shows drive courses as cards, either filtered to one sub exam category or, for a teacher's page,
 * unfiltered. The constructor used decides the filtering and teacherMode, which sets the view
 * type. Binding fills each card from its model, marks free or already paid courses as purchased,
 * and attaches fresh click listeners that carry the row's model. Both activities are stored in
 * context, so each must be a CheckoutActivity for the assignment to compile; context serves image
 * loading and string lookups.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;

import app.listeners.CheckoutActivity;
import app.listeners.ShareClickListener;
import app.util.AppUtils;
import app.view.CourseListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class CourseAdapter5 extends RecyclerView.Adapter {
    public CheckoutActivity context;
    public boolean isTeacherList;
    /**
     * Holds the possibly filtered list; getItemCount and binding read it, and adapter positions
     * index into it.
     */
    public List<GoogleDriveCourseModel> courses;
    public GoogleDriveCourseActivity activity;
    public TeacherDetailsActivity teacherActivity;
    public CourseListener callback;
    public boolean teacherMode;
    public String category;

    /**
     * An empty category keeps the given list as the field, and any other value replaces it with a
     * new list of matching courses. Both category and every course's sub exam category must be
     * non-null, since equalsIgnoreCase is called on them.
     */
    public CourseAdapter5(GoogleDriveCourseActivity context, CourseListener callback, List courses, String category) {
        this.courses = courses;
        this.activity = context;
        this.callback = callback;
        this.teacherMode = false;
        this.category = category;
        this.context = context;
        if (!category.equalsIgnoreCase("")) {
            ArrayList arrayList = new ArrayList();
            for (GoogleDriveCourseModel googleDriveCourseModel : this.courses) {
                // Matching ignores case, so a category of ssc keeps a course filed as SSC; with
                // category known to be non-empty here, each match is added once.
                if (googleDriveCourseModel.getSubExamCategory().equalsIgnoreCase(this.category)) {
                    if (!this.category.isEmpty() && googleDriveCourseModel.getSubExamCategory().equalsIgnoreCase(this.category)) {
                        arrayList.add(googleDriveCourseModel);
                    } else if (this.category.isEmpty()) {
                        arrayList.add(googleDriveCourseModel);
                    }
                }
            }
            this.courses = arrayList;
        }
    }

    /**
     * Teacher pages use an empty category, so no filtering is done and the list is used as given.
     */
    public CourseAdapter5(TeacherDetailsActivity context, CourseListener courseListener, List list) {
        this.category = "";
        this.courses = list;
        this.teacherActivity = context;
        this.context = context;
        this.callback = courseListener;
        this.teacherMode = true;
        this.isTeacherList = true;
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // teacherMode is fixed per adapter, so every row of one adapter shares a type, and
        // onCreateViewHolder inflates the same layout for both types.
        return this.teacherMode ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        GoogleDriveCourseModel googleDriveCourseModel = this.courses.get(position);
        courseViewHolder.title.setText(googleDriveCourseModel.getTitle());
        courseViewHolder.teacherLabel.setText(String.format("by %s", googleDriveCourseModel.getTeacherName()));
        courseViewHolder.teacherName.setText(googleDriveCourseModel.getTeacherName());
        AppUtils.loadThumbnail(this.context, courseViewHolder.teacherImage, googleDriveCourseModel.getTeacherImage());
        AppUtils.loadThumbnail(this.context, courseViewHolder.thumbnail, googleDriveCourseModel.getThumbnail());
        AppUtils.loadThumbnail(this.context, courseViewHolder.examLogo, googleDriveCourseModel.getExamLogo());
        Glide.with(this.context).asGif().load(R.drawable.live_gif).into(courseViewHolder.liveBadge);
        // String.valueOf lets the paid check match whether getIsPaid yields a number or text. A
        // course counts as purchased when that value is 1 or its price is the string 0, so a
        // course with price 0 and isPaid 0 still shows purchased and hides view details.
        if ("1".equals(String.valueOf(googleDriveCourseModel.getIsPaid())) || "0".equals(googleDriveCourseModel.getPrice())) {
            courseViewHolder.courseButton.setText(this.context.getResources().getText(R.string.purchased));
            courseViewHolder.viewDetails.setVisibility(View.GONE);
        } else {
            courseViewHolder.courseButton.setText(this.context.getResources().getString(R.string.buy_course));
            courseViewHolder.viewDetails.setVisibility(View.VISIBLE);
        }
        // New listeners are built on every bind so each one holds this position's model rather
        // than one from a recycled row.
        courseViewHolder.courseButton.setOnClickListener(new GoogleDrivePurchaseClickListener(this, googleDriveCourseModel));
        courseViewHolder.viewDetails.setOnClickListener(new GoogleDriveOpenClickListener(this, googleDriveCourseModel));
        // The share layout is set to GONE in the holder constructor, and this method never shows
        // it again.
        courseViewHolder.shareLayout.setOnClickListener(new ShareClickListener(this, position, 2));
        courseViewHolder.courseCard.setOnClickListener(new GoogleDriveOpenClickListener(this, googleDriveCourseModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both branches inflate element_google_drive_course without attaching it, leaving
        // RecyclerView to add the view.
        if (viewType == 0) {
            return new CourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_google_drive_course, viewGroup, false));
        }
        return new CourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_google_drive_course, viewGroup, false));
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CardView courseCard;
        public TextView courseButton;
        public TextView title;
        public TextView viewDetails;
        public ImageView examLogo;
        public CircleImageView teacherImage;
        public TextView teacherName;
        public TextView teacherLabel;
        public ImageView liveBadge;
        public ImageView thumbnail;
        public LinearLayout shareLayout;

        public CourseViewHolder(View view) {
            super(view);
            this.courseCard = (CardView) view.findViewById(R.id.course_cardview);
            CardView cardView = (CardView) view.findViewById(R.id.teacher_card);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.liveBadge = (ImageView) view.findViewById(R.id.live_course);
            this.title = (TextView) view.findViewById(R.id.name);
            this.teacherLabel = (TextView) view.findViewById(R.id.teacher);
            this.teacherName = (TextView) view.findViewById(R.id.teacher_name);
            this.teacherImage = (CircleImageView) view.findViewById(R.id.teacher_image);
            this.viewDetails = (TextView) view.findViewById(R.id.view_details);
            TextView textView = (TextView) view.findViewById(R.id.feature_1);
            TextView textView2 = (TextView) view.findViewById(R.id.feature_2);
            TextView textView3 = (TextView) view.findViewById(R.id.feature_3);
            TextView textView4 = (TextView) view.findViewById(R.id.feature_4);
            TextView textView5 = (TextView) view.findViewById(R.id.feature_5);
            TextView textView6 = (TextView) view.findViewById(R.id.feature_5);
            this.examLogo = (ImageView) view.findViewById(R.id.exam_logo);
            this.courseButton = (TextView) view.findViewById(R.id.course_button);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.share_layout);
            this.shareLayout = linearLayout;
            linearLayout.setVisibility(View.GONE);
        }
    }
}
