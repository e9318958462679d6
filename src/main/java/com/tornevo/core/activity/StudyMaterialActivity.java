package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityStudyMaterialBinding;
import com.tornevo.core.model.StudyModel;

import app.callback.DelayedAction;
import app.fragments.CategorizedBookFragment;
import app.fragments.OnlyBooksFragment;
import app.fragments.StudyMaterialFragment4;
import app.listeners.CheckoutActivity;
import app.listeners.StudyPriceClickListener;

/**
 * The study material opened from the home menu (with the tile's "title"): the books alone
 * (OnlyBooksFragment) when started with "onlyBook", the books by category
 * (CategorizedBookFragment) with "categorizedBook", otherwise the study material tabs
 * (StudyMaterialFragment4), each given the intent's extras. A paid material is bought through the
 * payment sheet (StudyPriceClickListener, startPurchase). A book's detail shows over the list
 * (R.id.content), its order over that (R.id.frame). The search button opens the store search
 * (ClickDispatcher 25).
 */
public class StudyMaterialActivity extends CheckoutActivity {
    public ActivityStudyMaterialBinding binding;
    /** Shown by DelayedAction 10 when a payment failed. */
    public Dialog dialog;
    public BottomSheetDialog paymentDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyMaterialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra("title"));
        // dialog points to the payment-failed dialog set up by CheckoutActivity. DelayedAction 10
        // shows this field.
        dialog = paymentFailedDialog;
        findViewById(R.id.search_button).setOnClickListener(new app.listeners.ClickDispatcher(this, 25));
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the one already added, and adding another would stack two.
        if (savedInstanceState == null) {
            Fragment fragment;
            // "onlyBook" wins when both flags are set; with neither flag, the tabs show.
            if (getIntent().getBooleanExtra("onlyBook", false)) {
                fragment = new OnlyBooksFragment();
            } else if (getIntent().getBooleanExtra("categorizedBook", false)) {
                fragment = new CategorizedBookFragment();
            } else {
                fragment = new StudyMaterialFragment4();
            }
            // Each fragment gets all of the intent's extras, "title" included.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /** The payment-failed dialog opens 200 ms later (DelayedAction 10); it cannot be cancelled. */
    @Override
    public void showPaymentFailedDialog() {
        // Both settings are made before the delayed show, so neither back nor a touch outside
        // dismisses the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The show is posted on the main looper, so it runs on the UI thread 200 ms after this
        // call.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 10), 200);
    }

    /** Offers a study material for sale. */
    public void openStudyMaterial(int id, String title, StudyModel studyModel) {
        openPaidMaterial(id, title, studyModel);
    }

    /** Shows the payment sheet of a paid study material. */
    public void openPaidMaterial(int id, String title, StudyModel studyModel) {
        // A new sheet is built on every offer; the field holds only the latest one.
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(R.layout.dialog_payments);
        paymentDialog.setCanceledOnTouchOutside(true);
        // The coupon row is hidden when the layout has one, so study material is offered here
        // without a coupon.
        TextView applyCoupon = paymentDialog.findViewById(R.id.apply_coupon);
        if (applyCoupon != null) {
            applyCoupon.setVisibility(android.view.View.GONE);
        }
        // Unlike the coupon row, this lookup is not checked for null, so R.layout.dialog_payments
        // must contain R.id.razorpay_layout.
        paymentDialog.findViewById(R.id.razorpay_layout).setOnClickListener(new StudyPriceClickListener(this, id, title, studyModel));
        paymentDialog.show();
    }

    /** Makes the server's order for the item at the given price; the payment then fails here, nothing is paid. */
    public void startPurchase(int itemId, int itemType, String title, String price) {
        // The empty string goes where a coupon would be.
        paymentViewModel.callPaymentApi(this, itemId, itemType, "", price, this, 0);
    }
}
