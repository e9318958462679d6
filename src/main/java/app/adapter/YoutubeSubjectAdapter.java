/*
 * Binds a list of YoutubeClassStudyModel subjects into views inflated from
 * grid_view_subject_element, each showing the subject name and a round logo. Each bind sets the
 * name, marks the name view selected, loads the logo from the subject's logo value and attaches a
 * RowClickListener built with this adapter, the subject and code 19.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.tornevo.core.model.YoutubeClassStudyModel;
import com.bharticoncept.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class YoutubeSubjectAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Stored without copying; getItemCount and onBindViewHolder read it directly, so it must not
     * be null, and changes appear once the adapter is notified.
     */
    public List<YoutubeClassStudyModel> subjects;
    public String subjectType;

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView logo;
        public TextView name;
        public LinearLayout mainLayout;

        /**
         * Looks up the logo, name and main layout once per holder so that binds reuse them.
         * findViewById returns null for an id absent from the layout, and such a null fails later
         * at bind.
         */
        public SubjectViewHolder(View view) {
            super(view);
            this.logo = (CircleImageView) view.findViewById(R.id.imageView3);
            this.name = (TextView) view.findViewById(R.id.textView2);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.mainlayout);
            Button button = (Button) view.findViewById(R.id.viewpdfbutton);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.youtubelive_watch_layout);
        }
    }

    public YoutubeSubjectAdapter(Context context, List<YoutubeClassStudyModel> list, String subjectType) {
        this.subjects = list;
        this.context = context;
        this.subjectType = subjectType;
    }

    @Override
    public int getItemCount() {
        return this.subjects.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = android.support.v4.media.CommonCalls.inflate(viewGroup, R.layout.grid_view_subject_element, viewGroup, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubjectViewHolder subjectViewHolder = (SubjectViewHolder) viewHolder;
        YoutubeClassStudyModel youtubeClassStudyModel = this.subjects.get(position);
        subjectViewHolder.name.setText(youtubeClassStudyModel.getSubject_name());
        // A selected TextView is what lets marquee scrolling run for long names when the layout
        // sets marquee ellipsizing.
        subjectViewHolder.name.setSelected(true);
        AppUtils.loadThumbnail(this.context, subjectViewHolder.logo, youtubeClassStudyModel.getSubject_logo());
        // Each bind replaces the cell's click listener, so a recycled cell reports the subject now
        // at its position.
        subjectViewHolder.mainLayout.setOnClickListener(new com.amplifyframework.devmenu.RowClickListener(this, youtubeClassStudyModel, 19));
    }
}
