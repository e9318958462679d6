/*
 * Shows course subjects as list rows or grid tiles, each with a name and a round logo. A tap goes
 * to an ItemClickListener built with this adapter, the subject and the selector 25. The layout is
 * chosen from remote configuration each time a view is created, so a changed setting affects only
 * views inflated afterwards.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;
import app.listeners.ItemClickListener;
import app.util.AppUtils;

import com.tornevo.core.model.MyCourseStudyModel;
import com.bharticoncept.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectAdapter extends RecyclerView.Adapter {
    public Context context;
    public SubjectListener listener;
    public List<MyCourseStudyModel> subjects;

    /**
     * The interface declares no methods. The adapter only stores the instance it is given.
     */
    public interface SubjectListener {
    }

    public SubjectAdapter(Context context, List<MyCourseStudyModel> list, SubjectListener subjectListener) {
        this.context = context;
        this.subjects = list;
        this.listener = subjectListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The list layout is used only when the configuration has been updated and the flag equals
        // "1". Intrinsics.areEqual accepts null, so a null flag, like a configuration that has not
        // been loaded, falls through to the grid layout.
        if ((RemoteConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getCourse().getLIST_VIEW_IN_RECORDED_TAB()) : false)) {
            view = android.support.v4.media.CommonCalls.inflate(parent, R.layout.list_view_subject_element, parent, false);
        } else {
            view = android.support.v4.media.CommonCalls.inflate(parent, R.layout.grid_view_subject_element, parent, false);
        }
        // Both layouts must provide imageView3, textView2 and a LinearLayout mainlayout, because
        // the holder looks them up by these ids.
        return new SubjectViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubjectViewHolder holder = (SubjectViewHolder) viewHolder;
        MyCourseStudyModel subject = this.subjects.get(position);
        holder.name.setText(subject.getSubject_name());
        // The selected state is what lets a marquee title scroll, and a configuration flag sets it
        // on each bind.
        holder.name.setSelected(RemoteConfig.isSubjectTitleScrollable());
        // AppUtils loads the logo into the holder's round image view using the adapter's context.
        AppUtils.loadThumbnail(context, holder.logo, subject.getSubject_logo());
        // The listener captures the subject object, so it stays tied to this item even if
        // positions change.
        holder.layout.setOnClickListener(new ItemClickListener(this, subject, 25));
    }

    @Override
    public final int getItemCount() {
        return subjects.size();
    }

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView logo;
        public TextView name;
        public LinearLayout layout;

        public SubjectViewHolder(View view) {
            super(view);
            this.logo = (CircleImageView) view.findViewById(R.id.imageView3);
            this.name = (TextView) view.findViewById(R.id.textView2);
            this.layout = (LinearLayout) view.findViewById(R.id.mainlayout);
        }
    }
}
