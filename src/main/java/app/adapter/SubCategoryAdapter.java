/*
 * Lists SubCategoryDataModel entries as cards showing each subcategory name, and reports taps
 * through a CategoryClickListener built with the adapter and the row position. The list is kept by
 * reference, so changes callers make to it need a notify call before they show.
 */
package app.adapter;

import android.support.v4.media.CommonCalls;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.SubCategoryDataModel;
import com.bharticoncept.R;

import app.listeners.CategoryClickListener;
import app.view.SubCategoryView;

import java.util.List;

public final class SubCategoryAdapter extends RecyclerView.Adapter {
    public final class SubCategoryViewHolder extends  RecyclerView.ViewHolder{
        public CardView cardView;
        public TextView titleView;

        public SubCategoryViewHolder(View itemView) {
            super(itemView);
            this.cardView= this.itemView.findViewById(R.id.categorized_book_card);
            this.titleView= this.itemView.findViewById(R.id.categorized_book_title);
            ImageView logoView= this.itemView.findViewById(R.id.categorized_book_logo);
        }
    }


    public List<SubCategoryDataModel> list;
    public SubCategoryView clickListener;

    public SubCategoryAdapter(List<SubCategoryDataModel> list, SubCategoryView clickListener) {
        this.list = list;
        this.clickListener = clickListener;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonCalls.inflate(parent, R.layout.category_book_item, parent, false);
        // The inflated row gets full width and content height, whatever layout params its layout
        // file gives the root.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new SubCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubCategoryViewHolder viewHolder = (SubCategoryViewHolder) holder;
        viewHolder.titleView.setText(list.get(position).getSubCategory());

        // The listener gets the position at this bind, not the model; it is rebuilt on each bind,
        // so the index points to this row's entry in list until the list changes.
        viewHolder.cardView.setOnClickListener(new CategoryClickListener(this, position, 11));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
