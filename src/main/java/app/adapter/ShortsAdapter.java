package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.tornevo.core.model.ShortsDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the shorts pager, one full-screen page a short; the screen fills items page by page
 * and asks for more near the end.
 */
public final class ShortsAdapter extends RecyclerView.Adapter<ShortsAdapter.ShortHolder> {
    /**
     * The list is public and filled from outside. This adapter sends no change notifications of
     * its own, so whoever edits items has to send them.
     */
    public final List<ShortsDataModel> items = new ArrayList<>();

    @Override
    public ShortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShortHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short_page, parent, false));
    }

    @Override
    public void onBindViewHolder(ShortHolder holder, int position) {
        // A short carries no fields to show yet; its page stays blank.
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One short's page. */
    public static final class ShortHolder extends RecyclerView.ViewHolder {
        public ShortHolder(View view) {
            super(view);
        }
    }
}
