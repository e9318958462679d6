package app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher2;
import app.util.AppUtils;
import app.util.UserSession;
import app.view.ProductPurchaseView;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.bharticoncept.R;

import java.util.List;

/**
 * Asks whether a store product can be delivered to a pincode. Its arguments are the order made on
 * the product page ("order") and the product itself ("originalProduct"); the verify button checks
 * the pincode through the store view model and the answer is shown under it. Once the pincode is
 * verified the order is sent, and then the product's payment starts.
 */
public class PincodeDialogFragment extends BasePaymentFragment implements ProductPurchaseView {

    public Binding binding;
    public StoreViewModel storeViewModel;
    public ProductDataItem order;
    public ProductDataItem product;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = Binding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            // Both arguments arrive as Serializable extras. A missing key leaves the field null
            // and its view unset.
            order = (ProductDataItem) args.getSerializable("order");
            product = (ProductDataItem) args.getSerializable("originalProduct");
        }
        if (product != null) {
            binding.titleView.setText(product.getTitle());
        }
        if (order != null) {
            // Shown as the R.string.rs text, a space, then the order's price exactly as given.
            binding.priceView.setText(getString(R.string.rs) + " " + order.getPrice());
        }
        binding.verifyButton.setOnClickListener(new ClickDispatcher2(this, 26));
    }

    /** The pincode answer: the message in green when delivery is possible, in red when not. */
    @Override
    public void onPaymentFailed(Boolean isVerified, String message) {
        // A null answer counts as not verified.
        boolean verified = Boolean.TRUE.equals(isVerified);
        // Once a pincode is verified it can no longer be edited, so the order carries the pincode
        // that was checked. A failed check leaves the field editable.
        binding.pincodeField.setEnabled(!verified);
        // An empty message hides the status line and returns before the order step, so no order is
        // sent even when verified.
        if (AppUtils.isNullOrEmpty(message)) {
            binding.statusView.setVisibility(View.GONE);
            return;
        }
        binding.statusView.setVisibility(View.VISIBLE);
        binding.statusView.setText(message);
        binding.statusView.setTextColor(ContextCompat.getColor(requireContext(), verified ? R.color.green_600 : R.color.red));
        if (verified) {
            StoreOrderModel storeOrder = new StoreOrderModel();
            // The product id must be a decimal integer, or Integer.parseInt throws
            // NumberFormatException.
            storeOrder.setPurchaseId(Integer.parseInt(product.getId()));
            storeOrder.setProductId(product.getId());
            storeOrder.setEmail(UserSession.getInstance().getEmail());
            storeOrder.setPhone(UserSession.getInstance().getContact());
            storeOrder.setPincode(binding.pincodeField.getText().toString().trim());
            // Colour, size, quantity and price come from the order made on the product page; the
            // ids and title come from the product.
            storeOrder.setColor(order.getColors());
            storeOrder.setSize(order.getSizes());
            // The quantity travels in the order's status field.
            storeOrder.setQuantity(order.getStatus());
            storeViewModel.submitOrder(storeOrder, 0, product.getTitle(), order.getPrice(), this, requireActivity());
        }
    }

    /**
     * These are left empty because this screen shows no progress, product list or payment result.
     */
    @Override
    public void onPurchaseStarted() {
    }

    @Override
    public void setProgress(boolean showProgress) {
    }

    @Override
    public void showPaymentResult(int code, String message, int value) {
    }

    @Override
    public void showProductList(List<ProductDataItem> products) {
    }

    /** The order is sent: the host's checkout makes the payment order for the product at the total. */
    @Override
    public void startPayment(int id, int type, String name, String value, Activity activity) {
        ((CheckoutActivity) activity).paymentViewModel.callPaymentApi(activity, id, value, activity, 0, 0, 0);
    }

    /** Views of fragment_pincode_dialog. */
    public static final class Binding implements ViewBinding {
        public final LinearLayout rootView;
        public final TextView titleView;
        public final TextView priceView;
        public final EditText pincodeField;
        public final Button verifyButton;
        public final TextView statusView;

        /**
         * Private, so inflate is the only caller. The root must be the LinearLayout of
         * fragment_pincode_dialog.
         */
        private Binding(LinearLayout rootView) {
            this.rootView = rootView;
            titleView = rootView.findViewById(R.id.pincode_product_title);
            priceView = rootView.findViewById(R.id.pincode_product_price);
            pincodeField = rootView.findViewById(R.id.pincode_field);
            verifyButton = rootView.findViewById(R.id.pincode_verify);
            statusView = rootView.findViewById(R.id.pincode_status);
        }

        public static Binding inflate(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false, so the fragment manager adds the view. The cast fails if the
            // layout's root is not a LinearLayout.
            return new Binding((LinearLayout) inflater.inflate(R.layout.fragment_pincode_dialog, parent, false));
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }
}
