package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.bharticoncept.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The study passes (course portals) as cards with picture and name, loaded page by page: a null
 * item is the loading row at the end while the next page comes. A tap opens the pass's portal
 * (GenericClickListener action 1).
 */
public final class StudyPassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MainActivity activity;
    public final List<StudyPassDataModel> items = new ArrayList<>();

    public StudyPassAdapter(MainActivity activity) {
        this.activity = activity;
    }

    /** Drops every pass shown. */
    public void renewItems() {
        items.clear();
        // Every row is gone, so a whole-set change is reported.
        notifyDataSetChanged();
    }

    /** Adds a page of passes after those shown. */
    public void addStacks(List<StudyPassDataModel> stacks) {
        // start is the first new index: with 10 rows and a page of 5, rows 10 to 14 are announced.
        // A loading row still at the end would leave the page after it, so call removeLast first.
        int start = items.size();
        items.addAll(stacks);
        notifyItemRangeInserted(start, stacks.size());
    }

    /** Adds one item at the end; null adds the loading row. */
    public void addLast(StudyPassDataModel stack) {
        items.add(stack);
        // The new item is the last one, at size minus 1.
        notifyItemInserted(items.size() - 1);
    }

    /** Removes the last item (the loading row once the page has come). */
    public void removeLast() {
        // On an empty list nothing is removed and nothing is announced.
        if (!items.isEmpty()) {
            items.remove(items.size() - 1);
            // After removal, the old last index equals the new size: from 6 rows, index 5 goes and
            // 5 is reported.
            notifyItemRemoved(items.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null marks the loading row as type 1. Every other item takes itemType, which must stay
        // different from 1.
        return items.get(position) == null ? 1 : StudyPassViewHolder.itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new LoadingViewHolder(inflater.inflate(R.layout.item_loading, parent, false));
        }
        return new StudyPassViewHolder(inflater.inflate(R.layout.element_exam_categories, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyPassDataModel stack = items.get(position);
        // The loading row has nothing to bind.
        if (stack == null) {
            return;
        }
        StudyPassViewHolder passHolder = (StudyPassViewHolder) holder;
        passHolder.nameView.setText(stack.getName());
        AppUtils.loadThumbnail(activity, passHolder.pictureView, stack.getPicture());
        passHolder.cardView.setOnClickListener(new GenericClickListener(stack, this, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One study pass card. */
    public static final class StudyPassViewHolder extends RecyclerView.ViewHolder {
        /** The view type of a pass row. */
        public static int itemType = 0;

        public final CardView cardView;
        public final TextView nameView;
        public final ImageView pictureView;

        public StudyPassViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.topicrowcard);
            nameView = view.findViewById(R.id.textviewtopic);
            pictureView = view.findViewById(R.id.logo);
        }
    }

    /** The loading row at the end of the list. */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }
}
