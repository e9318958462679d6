/*
 * Shows a grid of tiles, each with a title, a remotely loaded image, a background drawable and
 * horizontal image padding taken from its GridModel. onCreateViewHolder inflates one tile layout,
 * and GridViewHolder resolves its child views, failing at once when one is missing.
 * onBindViewHolder then fills the tile and attaches a PositionClickListener that holds the bound
 * position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PositionClickListener;
import app.ui.binding.CardItemBinding2;
import com.tornevo.core.model.GridModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;

import java.util.List;

public final class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final Context context;
  public final List<GridModel> gridItems;
  public final OnGridItemClickListener listener;

  public static final class GridViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding2 binding;

    public GridViewHolder(View view) {
      super(view);
      // Look up the child views by hand and fail with the missing view's name, as view binding does.
      int id = R.id.home_layout;
      // The home_layout child is only checked for presence; it is not stored in the binding.
      if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
        id = com.razorpay.R.id.image;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
        if (imageView != null) {
          CardView cardView = (CardView) view;
          TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
          if (titleView != null) {
            // The root CardView is passed twice, so the binding's root and its innerCard are the
            // same view.
            this.binding = new CardItemBinding2(cardView, imageView, cardView, titleView);
            return;
          }
          id = com.razorpay.R.id.title;
        }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }

  public interface OnGridItemClickListener {
    void onItemClick(int position);
  }

  public GridAdapter(Context context, List<GridModel> gridItems, OnGridItemClickListener listener) {
    this.gridItems = gridItems;
    this.context = context;
    this.listener = listener;
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = android.support.v4.media.CommonCalls.inflate(parent, R.layout.element_home_grid, parent, false);
    return new GridViewHolder(view);
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof GridViewHolder) {
      GridViewHolder gridViewHolder = (GridViewHolder) holder;
      gridViewHolder.binding.titleText.setText(this.gridItems.get(position).getName());
      Glide.with(gridViewHolder.itemView).load(this.gridItems.get(position).getImage()).into(gridViewHolder.binding.imageView);
      // getBackgroundColor holds a drawable resource id, not a color value, because it is resolved
      // through getDrawable.
      gridViewHolder.binding.innerCard.setBackground(this.context.getResources().getDrawable(this.gridItems.get(position).getBackgroundColor()));
      // The same padding goes on left and right, with none on top and bottom.
      gridViewHolder.binding.imageView.setPadding(this.gridItems.get(position).getPadding(), 0, this.gridItems.get(position).getPadding(), 0);
      // The position is captured at bind time, so if rows move without a rebind the listener still
      // carries the old index.
      gridViewHolder.binding.innerCard.setOnClickListener(new PositionClickListener(this, position, 2));
    }
  }

  public int getItemCount() {
    return this.gridItems.size();
  }
}
