/*
 * Shows one product, passed in the arguments under "data", with color, size and quantity pickers
 * and a price breakdown. onViewCreated binds the views and builds the spinner lists from the
 * product's comma-separated sizes and colors plus fixed quantities 1 to 10. It then fills in the
 * price, shipping and total, and a struck-through MRP when the product is discounted. The spinner
 * listeners keep selectedQuantity, selectedSize, selectedColor and priceValue current, recomputing
 * the total as price times quantity.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.ClickDispatcher3;
import app.logging.Logger;
import app.util.ReadMoreUtils;

import com.tornevo.core.model.ProductDataItem;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ProductInfoFragment extends BasePaymentFragment {

    /**
     * This is the quantity assumed before any spinner event and also the first entry of the
     * quantity list.
     */
    private static final int DEFAULT_QUANTITY = 1;

    public ImageView productImage;
    public TextView nameText, descriptionText, totalText, quantityChangeText, priceText, shippingPriceText, mrpTitleText, mrpText;
    public Spinner colorSpinner, sizeSpinner, quantitySpinner;
    public Button buyButton;

    public ProductDataItem product;
    public ArrayAdapter colorAdapter, sizeAdapter, quantityAdapter;
    /**
     * These raw lists hold String entries and back the ArrayAdapters, so their order is the
     * spinner order.
     */
    public ArrayList sizes, colors, quantities;
    public StringTokenizer tokenizer;

    /**
     * priceValue starts as the product's unit price and becomes price times quantity once a
     * quantity is reported. selectedSize and selectedColor stay null until their spinners report a
     * selection.
     */
    public String priceValue, selectedQuantity = String.valueOf(DEFAULT_QUANTITY), selectedSize, selectedColor;

    /**
     * Set in onAttach and cleared in onDetach. View inflation and the spinner adapters use it, so
     * both require an attached fragment.
     */
    public Context attachedContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.attachedContext = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must carry a ProductDataItem under "data". With no arguments set, this
        // call throws NullPointerException.
        product = (ProductDataItem) getArguments().get("data");

        productImage = view.findViewById(R.id.productImage);
        nameText = view.findViewById(R.id.productName);
        descriptionText = view.findViewById(R.id.productDesc);
        colorSpinner = view.findViewById(R.id.productColor);
        sizeSpinner = view.findViewById(R.id.productSize);
        totalText = view.findViewById(R.id.productTotal);
        quantitySpinner = view.findViewById(R.id.productQuantity);
        quantityChangeText = view.findViewById(R.id.quantityChange);
        priceText = view.findViewById(R.id.productPrice);
        buyButton = view.findViewById(R.id.buyBtn);
        shippingPriceText = view.findViewById(R.id.shippingPrice);
        mrpTitleText = view.findViewById(R.id.mrp_title);
        mrpText = view.findViewById(R.id.mrp);

        sizes = new ArrayList<>();
        colors = new ArrayList<>();
        quantities = new ArrayList<>();

        // Quantities are the strings "1" to "10", and the quantity listener parses them back to
        // int.
        for (int i = DEFAULT_QUANTITY; i <= 10; i++) {
            quantities.add(String.valueOf(i));
        }

        // StringTokenizer skips empty tokens, so "S, M,,L" yields "S", "M", "L" after trimming,
        // and an empty sizes string gives an empty spinner.
        tokenizer = new StringTokenizer(product.getSizes(), ",");
        while (tokenizer.hasMoreTokens()) {
            sizes.add(tokenizer.nextToken().trim());
        }

        tokenizer = new StringTokenizer(product.getColors(), ",");
        while (tokenizer.hasMoreTokens()) {
            colors.add(tokenizer.nextToken().trim());
        }

        colorAdapter = new ArrayAdapter(attachedContext, android.R.layout.simple_spinner_item, colors);
        sizeAdapter = new ArrayAdapter(attachedContext, android.R.layout.simple_spinner_item, sizes);
        quantityAdapter = new ArrayAdapter(attachedContext, android.R.layout.simple_spinner_item, quantities);

        colorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        quantityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        sizeSpinner.setAdapter(sizeAdapter);
        colorSpinner.setAdapter(colorAdapter);
        quantitySpinner.setAdapter(quantityAdapter);

        com.bumptech.glide.Glide.with(attachedContext).load(product.getImage()).into(productImage);
        nameText.setText(product.getTitle());
        ReadMoreUtils.applyReadMore(descriptionText, product.getDescription(), 500, true, null);
        priceValue = product.getPrice();
        // There are three price lines: the price without shipping, the shipping charge, and the
        // total, which starts as getPrice().
        priceText.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), product.getPriceWithoutShipping()));
        shippingPriceText.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), product.getShippingPrice()));
        totalText.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), priceValue));
        // The MRP is shown only when both strings are non-empty, parse as ints, and the MRP
        // exceeds a positive price. For example, MRP "500" with price "400" shows it, while equal
        // values or a price of "0" hide both MRP views.
        if (!product.getMrp().isEmpty() && !product.getPrice().isEmpty() && Integer.parseInt(product.getMrp()) > Integer.parseInt(product.getPrice()) && Integer.parseInt(product.getMrp()) > 0 && Integer.parseInt(product.getPrice()) > 0) {
            mrpText.setVisibility(View.VISIBLE);
            mrpTitleText.setVisibility(View.VISIBLE);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            mrpText.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), product.getMrp()), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) mrpText.getText();
            // The span runs from index 0 for as many characters as the MRP string has, counted on
            // the formatted text, which begins with the currency string.
            spannable.setSpan(strikethroughSpan, 0, product.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            mrpText.setVisibility(View.GONE);
            mrpTitleText.setVisibility(View.GONE);
        }

        quantitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Logger.debug("onItemSelected: %s", adapterView.getSelectedItem());
                // Android spinners also report their initial selection after layout, so this
                // normally runs once at setup with "1".
                selectedQuantity = String.valueOf(adapterView.getSelectedItem());
                quantityChangeText.setText(String.valueOf(adapterView.getSelectedItem()));
                int price = Integer.parseInt(product.getPrice());
                int quantity = Integer.parseInt(String.valueOf(adapterView.getSelectedItem()));
                // The total uses int arithmetic. For example, price "250" with quantity "3" gives
                // priceValue "750", which totalText then shows.
                priceValue = String.valueOf(price * quantity);

                totalText.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), priceValue));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedSize = String.valueOf(adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        colorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedColor = String.valueOf(adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        buyButton.setOnClickListener(new ClickDispatcher3(this, 20));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // This inflates through attachedContext rather than the given inflater, so it also depends
        // on onAttach having run.
        return LayoutInflater.from(attachedContext).inflate(R.layout.fragment_product_info, viewGroup, false);
    }
}
