/*
 * Shows store products in a RecyclerView and acts as the purchase view that a StoreViewModel calls
 * back. onCreateView inflates the layout and builds a binding from its required children.
 * onViewCreated then picks the loading call from the fragment arguments and the layout manager
 * from remote config. showProductList later fills the list. The context saved in onAttach is used
 * to build the adapter and layout managers and is cleared in onDetach, so those calls depend on
 * the fragment being attached.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.bharticoncept.R;

import java.util.List;

import app.config.RemoteConfig;
import app.adapter.ProductAdapter;
import app.ui.binding.ElementOptionsBinding;
import app.util.GridSpacingDecoration;
import app.util.DimensionUtils;
import app.view.ProductPurchaseView;
import kotlin.jvm.internal.Intrinsics;

public class StoreFragment extends BasePaymentFragment implements ProductPurchaseView {

    /**
     * Set in onCreateView; every later method that touches the UI reads views through it.
     */
    public ElementOptionsBinding binding;
    public StoreViewModel storeViewModel;
    /**
     * Set in onAttach and set back to null in onDetach.
     */
    public Context attachedContext;
    /**
     * Read from the "category" argument in onViewCreated; it stays null when that read throws.
     */
    public String category;

    @Override
    public final void showProductList(List<ProductDataItem> productDataItemList) {
        // Each call builds a new adapter over the given list, with the attached context and this
        // fragment as the purchase view, and swaps it in.
        ProductAdapter productAdapter = new ProductAdapter(productDataItemList, attachedContext, StoreFragment.this);
        ((RecyclerView) binding.storeRecycler).setAdapter(productAdapter);
    }

    @Override
    public final void setProgress(boolean isLoading) {
        // true shows the no-item layout and hides the recycler; false does the reverse.
        if (isLoading) {
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.storeRecycler.setVisibility(View.GONE);
        } else {
            binding.noItemLayout.setVisibility(View.GONE);
            binding.storeRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPurchaseStarted() {
        // Closes the hosting activity as soon as a purchase begins.
        getActivity().finish();
    }

    @Override
    public final void startPayment(int dataBaseId, int price, String name, String contact_no, Activity activity) {

    }

    @Override
    public final void onPaymentFailed(Boolean isSpecificPayment, String redirectUrl) {

    }

    @Override
    public final void showPaymentResult(int dataBaseId, String itemType, int transactionId) {

    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // root.
        View root = inflater.inflate(R.layout.fragment_store, null, false);
        // i always holds the id being looked up, so the exception below names the first child that
        // was not found.
        int i = R.id.no_corse_image;
        ImageView noCorseImage = ViewBindings.findChildViewById(root, i);
        if (noCorseImage != null) {
            i = R.id.no_item;
            TextView no_item = ViewBindings.findChildViewById(root, i);
            if (no_item != null) {
                i = R.id.no_item_layout;
                LinearLayout no_item_layout = ViewBindings.findChildViewById(root, i);
                if (no_item_layout != null) {
                    i = R.id.store_heading;
                    TextView store_heading = ViewBindings.findChildViewById(root, i);
                    if (store_heading != null) {
                        i = R.id.storeRecycler;
                        RecyclerView storeRecycler = ViewBindings.findChildViewById(root, i);
                        if (storeRecycler != null) {
                            binding = new ElementOptionsBinding((RelativeLayout) root, noCorseImage, no_item, no_item_layout, store_heading, storeRecycler, 7);
                            return binding.getRelativeRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that id goes into the
        // message.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        attachedContext = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the view model lives as long as the fragment does.
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // Without category arguments the whole product list is loaded
      try{
        // Only a thrown exception reaches the fallback, for example getArguments returning null. A
        // bundle without these keys passes null category and subCategory to getNewBooks instead of
        // loading all products.
        category = getArguments().getString("category");
        String subCategory = getArguments().getString("subCategory");
        storeViewModel.getNewBooks(this, category, subCategory);
      }catch (Exception e){
        // The fallback makes two view-model calls, both with this fragment as the receiving view.
        storeViewModel.getProducts(this);
        storeViewModel.fetchProducts(this);
      }
        // The grid is used only when remote config has loaded and its store grid flag is exactly
        // "1". A flag of "0", or a config that has not loaded, gives the single-column list.
        boolean gridStudyMaterial = RemoteConfig.isLoaded();
        if (gridStudyMaterial) {
            if (Intrinsics.areEqual("1", RemoteConfig.getConfig().getStudyMaterial().getGRID_LAYOUT_IN_STORE())) {
                gridStudyMaterial = true;
            } else {
                gridStudyMaterial = false;
            }
        }

        if (gridStudyMaterial) {
            ((RecyclerView) binding.storeRecycler).setLayoutManager(new GridLayoutManager(attachedContext, 2));
            int spacing = DimensionUtils.dpToPx(attachedContext, 0);
            RecyclerView.ItemDecoration itemDecoration = new GridSpacingDecoration(2, spacing);
            ((RecyclerView) binding.storeRecycler).addItemDecoration(itemDecoration);
        } else {
            ((RecyclerView) binding.storeRecycler).setLayoutManager(new LinearLayoutManager(attachedContext));
        }
        ((RecyclerView) binding.storeRecycler).setHasFixedSize(true);
    }
}
