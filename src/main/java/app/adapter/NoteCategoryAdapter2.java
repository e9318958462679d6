/*
 * Lists category name strings in a striped RecyclerView and forwards taps on a row to
 * app.listeners.CategoryClickListener together with this adapter and the row position.
 * onCreateViewHolder inflates element_note_categorized through CourseUtils, and the holder wraps
 * the view in a SmallLayoutBinding. onBindViewHolder writes the string and background colour into
 * views taken from that binding.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CourseUtils;
import app.view.NoteClickListener;

import com.bharticoncept.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class NoteCategoryAdapter2 extends RecyclerView.Adapter {

    public final List<String> items;
    /**
     * Checked non-null in the constructor, unlike items, which getItemCount reads without a check.
     */
    public final NoteClickListener listener;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final androidx.fragment.app.SmallLayoutBinding binding;

        public CategoryViewHolder(View view) {
            super(view);
            binding = androidx.fragment.app.SmallLayoutBinding.c(view);
        }
    }

    public NoteCategoryAdapter2(List<String> list, NoteClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = list;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder cVH = (CategoryViewHolder) viewHolder;
        androidx.fragment.app.SmallLayoutBinding binding = cVH.binding;

        TextView textView = (TextView) binding.z;
        textView.setText(items.get(position));

        LinearLayout linearLayout = (LinearLayout) binding.y;
        Context context = binding.l().getContext();
        // alternate row background
        int i = R.color.white;
        // Even positions stay white and odd ones get the grey list colour; for example, position 3
        // is grey and position 4 is white. ContextCompat resolves the colour resource against the
        // row's context.
        if (position % 2 != 0) {
            i = R.color.background_list_grey;
        }

        linearLayout.setBackgroundColor(ContextCompat.getColor(context, i));

        LinearLayout ll = (LinearLayout) binding.y;
        // The listener receives the adapter and the position captured at bind time, not the
        // holder.
        ll.setOnClickListener(new app.listeners.CategoryClickListener(this, position, 8));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new NoteCategoryAdapter2.CategoryViewHolder(
                CourseUtils.inflate(viewGroup, R.layout.element_note_categorized, viewGroup, false, "from(parent.context).inf\u2026tegorized, parent, false)")
        );
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
