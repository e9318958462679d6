/*
 * Shows a teacher's paid courses as cards, each with a thumbnail, exam logo, name, animated live
 * icon and a course button. The holder looks up its views once, hides the details and share areas,
 * and enlarges the thumbnail height. onBindViewHolder fills each card from the
 * TeacherPaidCourseModel at its position. Click handlers on the button, details text, share area
 * and card receive this adapter and the model or position. The constructor sets useSpecialLayout,
 * which getItemViewType turns into each row's view type.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CategoryClickListener;
import app.util.AppUtils;
import app.view.TeacherCoursesView;

import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;

import java.util.List;

public final class TeacherCourseAdapter extends RecyclerView.Adapter {

    public List<TeacherPaidCourseModel> courses;
    public Context context;
    public TeacherCoursesView listener;
    public boolean useSpecialLayout;
    public UpTeacherDetailsActivity activity;

    public final class TeacherCourseViewHolder extends RecyclerView.ViewHolder {
        public CardView courseCardView;

        public ImageView thumbnail;
        public ImageView liveCourseIcon;

        public TextView name;
        public TextView viewDetails;
        public LinearLayout teacherLayout;
        public ImageView examLogo;
        public TextView courseButton;
        public LinearLayout shareLayout;

        public TeacherCourseViewHolder(View view) {
            super(view);
            courseCardView = view.findViewById(R.id.course_cardview);
            thumbnail = view.findViewById(R.id.thumbnail);
            liveCourseIcon = view.findViewById(R.id.live_course);
            name = view.findViewById(R.id.name);
            viewDetails = view.findViewById(R.id.view_details);
            teacherLayout = view.findViewById(R.id.teacherLayout);
            TextView feature1 = view.findViewById(R.id.feature_1);
            TextView feature2 = view.findViewById(R.id.feature_2);
            TextView feature3 = view.findViewById(R.id.feature_3);
            TextView feature4 = view.findViewById(R.id.feature_4);
            TextView feature5 = view.findViewById(R.id.feature_5);
            TextView feature5Copy = view.findViewById(R.id.feature_5);
            examLogo = view.findViewById(R.id.exam_logo);
            courseButton = view.findViewById(R.id.course_button);
            shareLayout = view.findViewById(R.id.share_layout);
            // Hidden once at creation and not changed on bind, so every recycled card keeps these
            // two areas hidden.
            viewDetails.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);

            // The cast requires the thumbnail's parent to be a LinearLayout. The height grows by
            // 30% with truncation: 100 px becomes 130 and 101 px becomes 131. MATCH_PARENT (-1)
            // and WRAP_CONTENT (-2) come through unchanged, because -1.3 and -2.6 truncate toward
            // zero to -1 and -2.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) thumbnail.getLayoutParams();
            params.height = (int) (params.height * 1.3);
            params.width = params.width;
            thumbnail.setLayoutParams(params);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate the layout
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TeacherCourseViewHolder viewHolder;

        // Both view types inflate the same element_course layout into the same holder class, so
        // rows look alike whichever type getItemViewType reports.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.element_course, parent, false);
            viewHolder = new TeacherCourseViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.element_course, parent, false);
            viewHolder = new TeacherCourseViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeacherCourseViewHolder courseViewHolder = (TeacherCourseViewHolder) holder;
        final TeacherPaidCourseModel paidCourseModel = courses.get(position);
        courseViewHolder.name.setText(paidCourseModel.getCourseName());
        AppUtils.loadThumbnail(context, courseViewHolder.thumbnail, paidCourseModel.getCourseThumbnail());
        AppUtils.loadThumbnail(context, courseViewHolder.examLogo, paidCourseModel.getExamLogo());

        courseViewHolder.teacherLayout.setVisibility(View.GONE);

        // The GIF is loaded on every bind. Glide clears any earlier request on the same ImageView,
        // so a recycled icon does not receive a stale load.
        Glide.with(context)
                .asGif()
                .load(R.drawable.live_gif)
                .into(courseViewHolder.liveCourseIcon);

        // String.valueOf accepts a paid flag of any type and turns null into the text null, which
        // fails the match. A course gets the view label when paid is "1" or its price is exactly
        // "0"; a price such as "0.00" still gets the buy label.
        if ("1".equals(String.valueOf(paidCourseModel.getIsPaid())) || "0".equals(paidCourseModel.getPrice())) {
            courseViewHolder.courseButton.setText(context.getResources().getString(R.string.view_course));
        } else {
            courseViewHolder.courseButton.setText(context.getResources().getString(R.string.buy_course));
        }

        // The handlers are rebuilt on each bind so they carry this row's model, not one from an
        // earlier binding of the recycled holder.
        courseViewHolder.courseButton.setOnClickListener(new TeacherCourseClickListener(this, paidCourseModel));
        courseViewHolder.viewDetails.setOnClickListener(new CourseDetailsClickListener(this, paidCourseModel));

        courseViewHolder.shareLayout.setOnClickListener(new CategoryClickListener(this, position, 13));
        courseViewHolder.courseCardView.setOnClickListener(new TeacherCartClickListener(this, paidCourseModel));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    // Define a method to determine which layout to use
    @Override
    public int getItemViewType(int position) {
        // The constructor sets the flag to true, so unless a caller changes the public field,
        // every row reports type 0.
        if (useSpecialLayout) {
            return 0;
        } else {
            return 1;
        }
    }

    public TeacherCourseAdapter(Context context, TeacherCoursesView listener, List courses, UpTeacherDetailsActivity activity) {
        this.courses = courses;
        this.context = context;
        this.listener = listener;
        this.useSpecialLayout = true;
        // getSharedPreferences is called on the context here, so a null context fails during
        // construction.
        SharedPreferences loginPrefs = context.getSharedPreferences("login-check", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = loginPrefs.edit();
        this.activity = activity;
    }



}
