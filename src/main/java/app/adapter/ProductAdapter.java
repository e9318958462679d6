/*
 * Lists store products as cards with a title, a formatted price, a thumbnail, an optional demo
 * button, a buy button and a share area, and shows a loading row for each null entry.
 * getItemViewType sends null items to type 1, and onCreateViewHolder inflates the loading or the
 * product layout. onBindViewHolder fills only product rows and attaches position-based listeners.
 * Whether the share area appears is decided once per holder from the kind of activity the
 * adapter's context is.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;
import app.listeners.CategoryClickListener;
import app.listeners.ClickListener;
import app.listeners.DemoClickListener;
import app.listeners.PositionClickListener;
import app.util.AppUtils;
import app.view.DynamicLinkView;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.model.ProductDataItem;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public Context context;
  /**
   * Share helper; it is null when the adapter is built through the first or the context-only
   * constructor.
   */
  public DynamicLinkView listener;
  public final List<ProductDataItem> products;

  /**
   * An inner class, so its constructor can read the adapter's context.
   */
  public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public CardView cardLayout;
    public Button buyButton;
    public Button demoButton;
    public ImageView image;
    public LinearLayout shareLayout;
    public TextView title;
    public TextView price;

    public ProductViewHolder(View view) {
      super(view);
      this.cardLayout = view.findViewById(R.id.cardLayout);
      this.image = view.findViewById(com.razorpay.R.id.image);
      this.title = view.findViewById(com.razorpay.R.id.title);
      this.price = view.findViewById(R.id.price);
      this.buyButton = view.findViewById(R.id.buyButton);
      this.demoButton = view.findViewById(R.id.demo);
      this.shareLayout = view.findViewById(R.id.share_layout);
      // Visibility is set when the holder is created, not at bind, because it depends only on the
      // context, which is the same for every row. Any other context keeps the layout's own
      // visibility.
      if (ProductAdapter.this.context instanceof StudyMaterialActivity) {
        if (RemoteConfig.isBooksDynamicLinkSharing()) {
          this.shareLayout.setVisibility(View.VISIBLE);
        } else {
          this.shareLayout.setVisibility(View.GONE);
        }
      } else if (ProductAdapter.this.context instanceof TeachersActivity) {
        this.shareLayout.setVisibility(View.GONE);
      } else if (ProductAdapter.this.context instanceof HomeStoreActivity) {
        this.shareLayout.setVisibility(View.GONE);
      }
    }
  }

  public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(View view) {
      super(view);
    }
  }

  public ProductAdapter(List<ProductDataItem> products, Context context) {
    this.products = products;
    this.context = context;
    this.listener = null;
  }

  public ProductAdapter(List<ProductDataItem> products, Context context, DynamicLinkView listener) {
    this.products = products;
    this.context = context;
    this.listener = listener;
  }

  /**
   * Starts with an empty ArrayList, and listener is left at its default null.
   */
  public ProductAdapter(Context context) {
    this.context = context;
    this.products = new ArrayList<>();
  }

  public int getItemViewType(int position) {
    return this.products.get(position) == null ? 1 : 0;
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any type other than 0 gets the loading layout.
    if (viewType != 0) {
      return new LoadingViewHolder(android.support.v4.media.CommonCalls.inflate(parent, R.layout.item_loading, parent, false));
    }
    return new ProductViewHolder(android.support.v4.media.CommonCalls.inflate(parent, R.layout.element_store_product, parent, false));
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Loading rows (null items) are skipped, since every call below reads fields of the item.
    if (getItemViewType(position) != 1) {
      ProductViewHolder productViewHolder = (ProductViewHolder) holder;
      productViewHolder.title.setText(this.products.get(position).getTitle());
      productViewHolder.price.setText(AppUtils.formatRsPrice(this.products.get(position).getPrice()));
      String image = this.products.get(position).getImage();
      AppUtils.loadThumbnail(this.context, productViewHolder.image, image);
      // The demo button is hidden when the demo PDF string is null or empty.
      productViewHolder.demoButton.setVisibility(AppUtils.isNullOrEmpty(this.products.get(position).getDemoPdf()) ? View.GONE : View.VISIBLE);
      // Each listener gets this adapter, the bound position and a numeric tag.
      productViewHolder.demoButton.setOnClickListener(new DemoClickListener(this, position, 4));
      productViewHolder.buyButton.setOnClickListener(new CategoryClickListener(this, position, 10));
      productViewHolder.cardLayout.setOnClickListener(new PositionClickListener(this, position, 4));
      productViewHolder.shareLayout.setOnClickListener(new ClickListener(this, position, 6));
    }
  }

  public int getItemCount() {
    return this.products.size();
  }
}
