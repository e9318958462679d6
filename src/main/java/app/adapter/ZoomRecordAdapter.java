/*
 * Lists recorded sessions as rows inflated from element_zoom_record. Each row shows a title, a
 * date-time string and a thumbnail, with a watch control that passes the adapter and the record to
 * a LivePdfClickListener. onCreateViewHolder builds a DemoFragmentBinding by looking up every
 * required child view and throws if one is absent. onBindViewHolder fills that binding for the
 * record at each position. The host activity serves as the inflation context, the thumbnail
 * context and the ZoomRecordListener.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DemoFragmentBinding;
import app.util.AppUtils;
import app.view.ZoomRecordListener;

import com.tornevo.core.model.ZoomRecordModel;
import com.bharticoncept.R;

import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class ZoomRecordAdapter extends RecyclerView.Adapter {
    public List<ZoomRecordModel> items;
    public Activity mContext;
    public ZoomRecordListener listener;

    public ZoomRecordAdapter(Activity activity, List<ZoomRecordModel> items) {
        this.items = items;
        this.mContext = activity;
        // The activity must implement ZoomRecordListener, otherwise this cast throws a
        // ClassCastException when the adapter is constructed.
        this.listener = ((ZoomRecordListener) activity);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZoomRecordViewHolder viewHolder = (ZoomRecordViewHolder) holder;
        ZoomRecordModel item = items.get(position);

        ((TextView) viewHolder.binding.title).setText(item.getTitle());
        // The date-time string is shown exactly as the model holds it, with no formatting.
        viewHolder.binding.time.setText(item.getDatetime());

        AppUtils.loadThumbnail(mContext, (ImageView) viewHolder.binding.icon, item.getThumbnail());

        ((LinearLayout) viewHolder.binding.watch).setOnClickListener(new LivePdfClickListener(this, item, 11));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater; attachToRoot is false so that RecyclerView can
        // attach the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.element_zoom_record, parent, false);
        // Look up each child view; the first one missing is reported by its resource name
        int viewId = R.id.data_layout;
        LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.data_layout);
        if (dataLayout != null) {
            // The icon, time and title ids come from com.razorpay.R rather than the app's own R.
            viewId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (icon != null) {
                viewId = R.id.layout;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
                if (layout != null) {
                    viewId = com.razorpay.R.id.time;
                    TextView time = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                    if (time != null) {
                        viewId = com.razorpay.R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                        if (title != null) {
                            viewId = R.id.watch;
                            LinearLayout watch = (LinearLayout) ViewBindings.findChildViewById(view, R.id.watch);
                            if (watch != null) {
                                // The layout root must be a LinearLayout, otherwise this cast
                                // throws a ClassCastException.
                                LinearLayout root = (LinearLayout) view;
                                DemoFragmentBinding binding = new DemoFragmentBinding(root, dataLayout, icon, layout, time, title, watch);
                                return new ZoomRecordViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the id of the first missing view; for example, a layout lacking only watch
        // reports watch's resource name.
        String resName = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(resName);
    }



    /**
     * Static, unlike the holders in the other adapters, so it keeps no reference to its adapter;
     * the binding's root becomes itemView.
     */
    public static final class ZoomRecordViewHolder extends RecyclerView.ViewHolder {
        public DemoFragmentBinding binding;
        public ZoomRecordViewHolder(DemoFragmentBinding itemView) {
            super(itemView.root());
            this.binding = itemView;
        }
    }
}
