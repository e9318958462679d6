/*
 * Shows each element of a raw List as the text of one notification_item row, with the row count
 * following the list size.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;

import java.util.List;

/**
 * The notifications stored on this device, one row each, as the notification screen hands them
 * over.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {
    public final Activity activity;
    /**
     * Raw List, so elements may be of any type; only their string form is shown.
     */
    public final List notifications;

    public NotificationAdapter(Activity activity, List notifications) {
        this.activity = activity;
        this.notifications = notifications;
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, int position) {
        // String.valueOf prints an element's toString, or "null" for a null element, without
        // throwing.
        holder.text.setText(String.valueOf(notifications.get(position)));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /** One notification row. */
    public static final class NotificationHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public NotificationHolder(View view) {
            super(view);
            // Looked up once per holder and reused on every rebind.
            text = view.findViewById(R.id.notification_text);
        }
    }
}
