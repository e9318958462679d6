/*
 * Shows one product passed in the "data" argument and lets the user pick a color, a size and a
 * quantity from 1 to 10, with a running total price. onViewCreated fills the spinners from the
 * product's comma-separated sizes and colors. It also shows the price, shipping and total, and
 * wires listeners that write each pick into a field. The quantity listener recomputes totalPrice
 * through updateTotal. The buy button packs the picks and the total into a new ProductDataItem and
 * swaps ProductCheckoutFragment into the "frame" container, together with the original product.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.model.ProductDataItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import timber.log.Timber;

public class ProductInfoFragment extends Fragment {

    private TextView title, desc, price, quantityChange , total, shippingPrice;
    private Spinner color, size, quantity;
    /**
     * Held from onAttach to onDetach and used for inflation, the adapters and Glide; it is null
     * outside that window.
     */
    private Context context;
    private List<String> colorList, sizeList, quantityList;
    private ArrayAdapter colorAdapter, sizeAdapter, quantityAdapter;
    private StringTokenizer stringTokenizer;
    private Button buy;
    /**
     * totalQuantity starts at "1" to match the first quantity entry, and totalPrice holds the
     * product price until a quantity pick rescales it; selectedColor and selectedSize stay null
     * until their spinner reports a selection.
     */
    private String selectedColor, selectedSize, totalText = "Total Price - Rs. ", totalQuantity = "1", totalPrice;
    private ProductDataItem product;
    private ImageView imageView;

    private static final String TAG = "ProductInfoFragment";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the attached context rather than the passed inflater, so it relies on
        // onAttach having already run.
        return LayoutInflater.from(this.context).inflate(R.layout.fragment_product_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment must be created with arguments holding a serialized ProductDataItem under
        // "data"; without arguments this line throws.
        product = (ProductDataItem) getArguments().get("data");

        imageView = view.findViewById(R.id.productImage);
        title = view.findViewById(R.id.productName);
        desc = view.findViewById(R.id.productDesc);
        color = view.findViewById(R.id.productColor);
        size = view.findViewById(R.id.productSize);
        total = view.findViewById(R.id.productTotal);
        quantity = view.findViewById(R.id.productQuantity);
        quantityChange = view.findViewById(R.id.quantityChange);
        price = view.findViewById(R.id.productPrice);
        buy = view.findViewById(R.id.buyBtn);
        shippingPrice = view.findViewById(R.id.shippingPrice);

        sizeList = new ArrayList<>();
        colorList = new ArrayList<>();
        quantityList = new ArrayList<>();

        // Quantity choices are the strings "1" through "10", so the first entry agrees with the
        // initial totalQuantity.
        for (int i = 1; i <= 10; i ++) {
            quantityList.add(String.valueOf(i));
        }

        // StringTokenizer skips empty pieces, so "S, M,,L " yields S, M and L after trimming.
        stringTokenizer = new StringTokenizer(product.getSizes(), ",");
        while(stringTokenizer.hasMoreTokens()) {
            sizeList.add(stringTokenizer.nextToken().trim());
        }

        stringTokenizer = new StringTokenizer(product.getColors(), ",");
        while(stringTokenizer.hasMoreTokens()) {
            colorList.add(stringTokenizer.nextToken().trim());
        }

        colorAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, colorList);
        sizeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, sizeList);
        quantityAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, quantityList);

        colorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        quantityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        size.setAdapter(sizeAdapter);
        color.setAdapter(colorAdapter);
        quantity.setAdapter(quantityAdapter);

        Glide.with(context).load(product.getImage()).into(imageView);
        title.setText(product.getTitle());
        desc.setText(product.getDescription());

        // The displayed total starts from getPrice, while the unit price line shows
        // getPriceWithoutShipping and shipping is shown on its own line.
        totalPrice = product.getPrice();
        price.setText(getActivity().getResources().getString(R.string.rs) + " " + product.getPriceWithoutShipping());
        shippingPrice.setText(getActivity().getResources().getString(R.string.rs) + " " + product.getShippingPrice());
        total.setText(getActivity().getResources().getString(R.string.rs) + " " + totalPrice);

        quantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Timber.e("onItemSelected: " + adapterView.getSelectedItem());
                // Kept as a string because it is later sent in the order's status field.
                totalQuantity = String.valueOf(adapterView.getSelectedItem());
                updateTotal(adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        size.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedSize = String.valueOf(adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        color.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedColor = String.valueOf(adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Builds a fresh ProductDataItem as the order: colors and sizes carry the chosen values,
        // price carries the current total and status carries the quantity, while the id comes from
        // the shown product. Both the order and the unchanged product are handed to checkout.
        buy.setOnClickListener(view1 -> {
            ProductDataItem item = new ProductDataItem();
            ProductCheckoutFragment checkoutFragment = new ProductCheckoutFragment();
            Bundle bundle = new Bundle();

            item.setColors(selectedColor);
            item.setSizes(selectedSize);
            item.setPrice(totalPrice);
            item.setId(product.getId());
            item.setStatus(totalQuantity);
            bundle.putSerializable("order", item);
            bundle.putSerializable("originalProduct", product);
            checkoutFragment.setArguments(bundle);
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, checkoutFragment).commit();
        });
    }

    /**
     * Multiplies the integer product price by the chosen quantity, e.g. price "450" and quantity
     * "3" give totalPrice "1350"; a price string that is not an integer makes parseInt throw
     * NumberFormatException.
     */
    private void updateTotal(Object selectedItem) {
        quantityChange.setText(String.valueOf(selectedItem));
        totalPrice = String.valueOf(Integer.parseInt(product.getPrice()) * Integer.parseInt(String.valueOf(selectedItem)));
        total.setText(getActivity().getResources().getString(R.string.rs) + " " + totalPrice);
    }
}
