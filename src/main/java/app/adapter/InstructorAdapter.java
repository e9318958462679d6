/*
 * Shows instructors as rows with a picture, a name and a verified badge, and handles choosing one.
 * addInstructors merges new data into the list by id, and each bound row gets an
 * ActionClickListener2 tied to its instructor. The static selectInstructor compares the chosen
 * instructor with the one saved under SELECTED_INSTRUCTOR and stops if the ids match. Otherwise it
 * stores the id under CURRENT_INSTRUCTOR, sets it on the host's CourseViewModel and opens the
 * instructor's details in a way that depends on the host activity. The adapter's context must be
 * one of the four activities handled there, or the call does nothing.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.InstructorDetailActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.razorpay.R;

import app.fragments.InstructorFragment;
import app.listeners.ActionClickListener2;
import app.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Raw types are used, so instructors is cast to InstructorDataItem wherever it is read.
 */
public final class InstructorAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList instructors;
    /**
     * Controls the verified badge for every row, since it is read when each holder is created.
     */
    public boolean isVerified;

    public InstructorAdapter(Context context, boolean isVerified) {
        this.context = context;
        this.isVerified = isVerified;
        this.instructors = new ArrayList();
    }

    public static void selectInstructor(InstructorAdapter adapter, InstructorDataItem item) {
        // With nothing saved, the default value skips the comparison and always goes on to select
        // the instructor.
        String string = AppUtils.getAppPreferences(adapter.context).getString("SELECTED_INSTRUCTOR", "");
        if (!string.equals("")) {
            // The saved JSON is parsed back into an InstructorDataItem so its id can be compared
            // with the tapped item.
            InstructorDataItem selected = (InstructorDataItem) new com.google.gson.Gson().fromJson(string, new InstructorTypeToken().getType());
            Timber.e("Selected: %s , current %s", item.getId(), string);
            // the tapped instructor is already the selected one
            if (selected.getId().equals(item.getId())) {
                return;
            }
        }
        // Which host activity is checked first decides how the detail screen is opened. Each
        // fragment path passes the id under the "Teacher_ID" argument.
        Context context = adapter.context;
        if (context instanceof MainActivity) {
            MainActivity activity = (MainActivity) context;
            activity.sharedPreferences.edit().putString("CURRENT_INSTRUCTOR", String.valueOf(item.getId())).apply();
            activity.courseViewModel.setSelectedInstructor(item);
            MainActivity mainActivity = (MainActivity) adapter.context;
            String id = item.getId();
            Objects.requireNonNull(mainActivity);
            Fragment fragment = new InstructorFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Teacher_ID", id);
            fragment.setArguments(bundle);
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            (mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction())
                    .add(R.id.content, fragment, "INSTRUCTOR_DETAIL");
            mainActivity.fragmentTransaction.addToBackStack("INSTRUCTOR_DETAIL");
            mainActivity.fragmentTransaction.commit();
        } else if (context instanceof CourseActivity) {
            CourseActivity activity = (CourseActivity) context;
            Objects.requireNonNull(activity);
            AppUtils.getAppPreferences(activity).edit().putString("CURRENT_INSTRUCTOR", item.getId()).apply();
            activity.courseViewModel.setSelectedInstructor(item);
            FragmentActivity courseActivity = (CourseActivity) adapter.context;
            String id = item.getId();
            Objects.requireNonNull(courseActivity);
            Fragment fragment = new InstructorFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Teacher_ID", id);
            fragment.setArguments(bundle);
            FragmentManager supportFragmentManager = courseActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // The fragment is added into the layout container, and the back-stack entry lets Back
            // return to the course screen.
            transaction.add(com.bharticoncept.R.id.layout, fragment, "INSTRUCTOR_DETAIL");
            transaction.addToBackStack("INSTRUCTOR_DETAIL");
            transaction.commit();
        } else if (context instanceof FitAppSliderCourseActivity) {
            FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) context;
            Objects.requireNonNull(activity);
            AppUtils.getAppPreferences(activity).edit().putString("CURRENT_INSTRUCTOR", item.getId()).apply();
            activity.courseViewModel.setSelectedInstructor(item);
            FitAppSliderCourseActivity sliderActivity = (FitAppSliderCourseActivity) adapter.context;
            String id = item.getId();
            // The slider content is hidden and its auto-cycle stopped before the container is
            // shown. Here replace is used instead of add, so the previous fragment in that
            // container is removed.
            sliderActivity.contentLayout.setVisibility(View.GONE);
            sliderActivity.sliderView.stopAutoCycle();
            sliderActivity.fragmentContainer.setVisibility(View.VISIBLE);
            Fragment fragment = new InstructorFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Teacher_ID", id);
            fragment.setArguments(bundle);
            FragmentManager supportFragmentManager = sliderActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(com.bharticoncept.R.id.layout, fragment, "INSTRUCTOR_DETAIL");
            transaction.addToBackStack("INSTRUCTOR_DETAIL");
            transaction.commit();
        } else if (context instanceof InstructorSearchActivity) {
            InstructorSearchActivity activity = (InstructorSearchActivity) context;
            Objects.requireNonNull(activity);
            Intrinsics.checkNotNullParameter(item, "instructor");
            activity.sharedPreferences.edit().putString("CURRENT_INSTRUCTOR", item.getId().toString()).apply();
            CourseViewModel model = activity.courseViewModel;
            // The courseViewModel field is lateinit in Kotlin, so reading it before it is set
            // throws instead of passing null on.
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
            model.setSelectedInstructor(item);
            // This host opens a separate activity instead of a fragment. The selected instructor
            // travels through the shared view model, not through intent extras.
            activity.startActivity(new Intent(activity, InstructorDetailActivity.class));
        }
    }

    /**
     * Each new item is compared by id against the current list, which by then includes items added
     * earlier in this same call. For example, an existing [A] with data [A, B, B] ends as [A, B],
     * and the first copy of each id wins.
     */
    public void addInstructors(List<InstructorDataItem> data) {
        for (InstructorDataItem newItem : data) {
            boolean exists = false;
            for (InstructorDataItem existing : (ArrayList<InstructorDataItem>) instructors) {
                if (existing.getId().equals(newItem.getId())) {
                    exists = true;
                }
            }
            if (!exists) {
                instructors.add(newItem);
            }
        }
        // A full redraw is done even when every incoming item was a duplicate.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return instructors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates InstructorViewHolder instances.
        InstructorViewHolder instructorHolder = (InstructorViewHolder) holder;
        InstructorDataItem instructor = (InstructorDataItem) instructors.get(position);

        AppUtils.loadThumbnail(context, instructorHolder.image, instructor.getPicture());
        instructorHolder.name.setText(instructor.getName());
        instructorHolder.features.setVisibility(View.GONE); // features are not shown

        // Each bind attaches a new listener for this position's instructor, so a recycled row
        // never keeps the previous instructor.
        instructorHolder.mainLayout.setOnClickListener(new ActionClickListener2(this, instructor, 19));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter's own context is used, not the parent's, so the inflated rows follow the
        // host activity's theme.
        View view = LayoutInflater.from(context).inflate(com.bharticoncept.R.layout.item_instructor, parent, false);
        return new InstructorViewHolder(view);
    }

    /**
     * The views are found once here. The row layout must contain all five ids, because later calls
     * use them without null checks.
     */
    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mainLayout;
        public CircleImageView image;
        public TextView name;
        public TextView features;
        public ImageView verified;

        public InstructorViewHolder(View itemView) {
            super(itemView);
            this.mainLayout = (LinearLayout) itemView.findViewById(com.bharticoncept.R.id.main_layout);
            this.image = (CircleImageView) itemView.findViewById(R.id.image);
            this.name = (TextView) itemView.findViewById(com.bharticoncept.R.id.name);
            this.features = (TextView) itemView.findViewById(com.bharticoncept.R.id.features);
            this.verified = (ImageView) itemView.findViewById(com.bharticoncept.R.id.verified);
            // Selecting the text views is what starts marquee scrolling when the layout enables
            // marquee ellipsizing.
            this.name.setSelected(true);
            this.features.setSelected(true);
            // The badge is set here and not on bind, so a later change to isVerified only affects
            // holders created after it.
            if (InstructorAdapter.this.isVerified) {
                this.verified.setVisibility(View.VISIBLE);
            } else {
                this.verified.setVisibility(View.GONE);
            }
        }
    }
}
