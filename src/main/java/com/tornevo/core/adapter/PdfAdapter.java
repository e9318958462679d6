/*
 * Shows StudyModel items as one-line title rows. When a row is tapped, it starts PdfViewerActivity
 * with the title, a URL and the item's save flag as extras. The bind step decides which URL the
 * row will open: the full PDF link or the demo PDF.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.StudyModel;

import java.util.List;

/**
 * Lists class-note PDFs by title; a row opens its PDF in the viewer (a note neither free nor bought
 * opens its demo, as the study material rows do).
 */
public class PdfAdapter extends RecyclerView.Adapter<PdfAdapter.ViewHolder> {
    public final Activity activity;
    public final List<StudyModel> items;

    public PdfAdapter(Activity activity, List<StudyModel> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StudyModel item = items.get(position);
        holder.title.setText(item.getTitle());
        // The constant is on the left, so a null status counts as not open instead of throwing.
        // For example, free "0" and purchased "1" make open true, and the full link is sent; "0"
        // and null send the demo link.
        boolean open = "1".equals(item.getFreeStatus()) || "1".equals(item.getPurchasedStatus());
        // Both item and open are captured when the row is bound, so the tap uses the state at bind
        // time, not any later change to the list.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("title", item.getTitle());
            intent.putExtra("url", open ? item.getPdfLink() : item.getDemoPdf());
            // Passed through unchanged for PdfViewerActivity to read under the "save_flag" key.
            intent.putExtra("save_flag", item.getSaveFlag());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One PDF row. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
        }
    }
}
