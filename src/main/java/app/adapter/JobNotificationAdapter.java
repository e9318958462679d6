/*
 * Shows job notifications in a RecyclerView list, where a null entry in the list is drawn as a
 * loading row. Each view type maps to its own holder. The loading holder only binds a progress
 * bar, while the notes holder looks up every child view and fails at once if one is absent.
 * Binding fills in the title and attaches click handlers for the info and share areas, each tied
 * to the notification and a fixed action code.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiActionClickListener;
import app.ui.binding.NotesItemBinding;
import app.ui.binding.ServiceProvider;
import com.tornevo.core.model.JobNotification;
import com.bharticoncept.R;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

public final class JobNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callers fill this list directly. Any null placed in it, usually at the end, becomes a
     * loading row, as getItemViewType shows.
     */
    public final ArrayList<JobNotification> items = new ArrayList<>();
    public final int type;
    public final Activity activity;

    public JobNotificationAdapter(int type, Activity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // A null entry stands for the loading row.
    @Override
    public int getItemViewType(int position) {
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows reach this method too, but they have no data, so nothing is bound for them.
        if (viewHolder instanceof JobNotificationAdapter.NotesViewHolder) {
            JobNotificationAdapter.NotesViewHolder holder = (JobNotificationAdapter.NotesViewHolder)viewHolder;
            // The cast holds because this holder type is only created for view type 0, which
            // getItemViewType gives to non-null entries.
            JobNotification notification = (JobNotification)this.items.get(position);
            ((NotesItemBinding)holder.binding).name.setText(notification.getTitle());
            ((LinearLayout)((NotesItemBinding)holder.binding).infoButton).setOnClickListener(new MultiActionClickListener(this, notification, holder, 11));
            ((LinearLayout)((NotesItemBinding)holder.binding).shareLayout).setOnClickListener(new com.amplifyframework.devmenu.RowClickListener(this, notification, 24));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes from a non-null item; any other value, in practice 1, gets the loading
        // layout.
        if (viewType == 0) {
            return new JobNotificationAdapter.NotesViewHolder(android.support.v4.media.CommonCalls.inflate(parent, R.layout.notes_list_content, parent, false));
        } else {
            return new JobNotificationAdapter.LoadingViewHolder(android.support.v4.media.CommonCalls.inflate(parent, R.layout.recycler_item_loading, parent, false));
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            // The loading row keeps no binding; it only needs its progress bar set up.
            ServiceProvider.bindProgressBar(view);
        }
    }

    public static final class NotesViewHolder extends RecyclerView.ViewHolder {
        public final NotesItemBinding binding;

        public NotesViewHolder(View view) {
            super(view);

            // The id is moved forward before each lookup, so it always names the view being
            // searched for. If the name TextView is absent, for example, the exception reports
            // R.id.name.
            int id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView)ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (icon != null) {
                id = R.id.info_button;
                LinearLayout infoButton = (LinearLayout)ViewBindings.findChildViewById(view, R.id.info_button);
                if (infoButton != null) {
                    // The inflated root itself is a LinearLayout. It goes into the binding twice,
                    // once as the root and once as a child slot.
                    LinearLayout root = (LinearLayout)view;
                    id = R.id.name;
                    TextView name = (TextView)ViewBindings.findChildViewById(view, R.id.name);
                    if (name != null) {
                        id = R.id.share;
                        ImageButton share = (ImageButton)ViewBindings.findChildViewById(view, R.id.share);
                        if (share != null) {
                            id = R.id.share_layout;
                            LinearLayout shareLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.share_layout);
                            if (shareLayout != null) {
                                id = R.id.share_tv;
                                TextView shareTv = (TextView)ViewBindings.findChildViewById(view, R.id.share_tv);
                                if (shareTv != null) {
                                    id = R.id.study_item_view_Btn;
                                    TextView studyItemViewBtn = (TextView)ViewBindings.findChildViewById(view, R.id.study_item_view_Btn);
                                    if (studyItemViewBtn != null) {
                                        this.binding = new NotesItemBinding(root, icon, infoButton, root, name, share, shareLayout, shareTv, studyItemViewBtn);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // This is reached only when some lookup above returned null. The row fails loudly here
            // rather than later, when a field would be null during binding.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
