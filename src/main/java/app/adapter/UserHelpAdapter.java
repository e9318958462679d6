/*
 * Shows help requests in the platform's two-line list item and reads each row's texts from a list
 * held by reference; the caller owns that list and must announce any change to it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.UserHelpModel;

import java.util.List;

/** The user's help requests (MyHelpActivity), one row each: the issue picked and what was written. */
public final class UserHelpAdapter extends RecyclerView.Adapter<UserHelpAdapter.HelpHolder> {
    public final List<UserHelpModel> requests;

    public UserHelpAdapter(List<UserHelpModel> requests) {
        this.requests = requests;
    }

    @Override
    public HelpHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_2 is the platform's layout with text1 above text2, so this row needs no
        // app resource.
        return new HelpHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(HelpHolder holder, int position) {
        // The reason fills the top line and the issue the bottom one; swapping the two ids in
        // HelpHolder would swap them on screen.
        holder.reasonView.setText(requests.get(position).getReason());
        holder.issueView.setText(requests.get(position).getIssue());
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    /** One request row. */
    public static final class HelpHolder extends RecyclerView.ViewHolder {
        public final TextView reasonView;
        public final TextView issueView;

        public HelpHolder(View view) {
            super(view);
            reasonView = view.findViewById(android.R.id.text1);
            issueView = view.findViewById(android.R.id.text2);
        }
    }
}
