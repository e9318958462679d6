/*
 * Holds typed references to the views of the payment layout, so screens can reach them by field
 * instead of looking each one up. inflate builds the layout and passes its root to bind. bind
 * finds each required view by id in a fixed order and, at the first one not found, throws with
 * that view's resource name instead of building an instance. The private constructor stores what
 * bind found and points several extra fields at views it already holds, so one view can be reached
 * under two names. It also looks up two more views itself, without a check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bharticoncept.R;

/**
 * Binding of the payment sheet: the price breakdown, the coupon and referral-credit controls and
 * the payment options. The course, test series, cart and instalment screens each read the part
 * of it they show.
 */
public final class PaymentsBinding implements ViewBinding {
    /**
     * The view bind was given, cast to LinearLayout; root refers to this same object typed as
     * View, and getRoot returns this one.
     */
    @NonNull
    public final LinearLayout rootView;

    /** The root view, under the name some readers use. */
    public final View root;

    public final TextView amountText;

    public final LinearLayout appliedCouponLayout;

    /**
     * Named as a button but typed LinearLayout: the view under its id must be a LinearLayout or a
     * subclass, and anything else makes bind throw ClassCastException rather than report a missing
     * view. applyCouponLayout is a different view, found under its own id.
     */
    public final LinearLayout applyCouponButton;

    public final LinearLayout applyCouponLayout;

    /** The price before the coupon, which the checkout screens work it out from; looked up by id. */
    public final TextView basePriceText;

    public final LinearLayout checkingGroup;

    public final ImageView closeButton;

    /**
     * couponAppliedLayout and appliedCouponLayout come from different ids, so they are two
     * separate views; only couponAppliedLayout is also reachable under a second name,
     * couponAppliedView.
     */
    public final LinearLayout couponAppliedLayout;

    public final TextView couponButton;

    /**
     * couponCode, couponEdit, couponEditText, couponInput, couponField, couponCodeInput and
     * couponForm each come from a different id, so they are separate EditTexts. Text typed into
     * one is not seen through the others, and code reading a coupon must read the field the screen
     * actually shows.
     */
    public final EditText couponCode;

    public final EditText couponEdit;

    public final EditText couponEditText;

    public final TextView couponHint;

    public final ImageView couponIcon;

    public final EditText couponInput;

    /**
     * couponInputLayout, couponLayout, couponRow and couponSection are four LinearLayouts from
     * four ids; hiding one leaves the others as they were.
     */
    public final LinearLayout couponInputLayout;

    public final LinearLayout couponLayout;

    public final TextView couponStatus;

    public final ImageView couponStatusIcon;

    public final LinearLayout couponStatusLayout;

    public final TextView couponStatusText;

    /**
     * creditsCheckBox, useCreditsCheckBox and referralCheckBox are bound from three different ids,
     * so each keeps its own checked state; ticking one does not change what isChecked returns on
     * the others.
     */
    public final CheckBox creditsCheckBox;

    public final TextView creditsInfo;

    public final TextView creditsText;

    public final LinearLayout detailsLayout;

    public final TextView discountAmount;

    public final TextView discountDetails;

    public final LinearLayout discountInfoRow;

    public final LinearLayout discountLayout;

    public final TextView discountStatus;

    /**
     * None of the discount TextViews has a second name; discountText, discountView,
     * discountMessage and the rest are each their own view.
     */
    public final TextView discountText;

    public final TextView discountToggle;

    public final TextView discountView;

    public final LinearLayout extraPaymentLayout;

    /** Same as totalPriceText: the total to pay, as the payment fragments write it. */
    public final TextView finalPrice;

    /**
     * inputField, paymentInput and phoneNumberInput are three separate EditTexts from three ids;
     * none of them is an alias of another.
     */
    public final EditText inputField;

    public final TextView installmentButton;

    public final TextView installmentView;

    /** Same as kickerText, under the name the payment fragments read. */
    public final TextView kickerAmount;

    /**
     * A separate view from kickerText; only kickerText has a second name, kickerAmount.
     */
    public final TextView kickerLabel;

    public final LinearLayout kickerLayout;

    /** Same as kickerLayout, under the name the checkout screens read. */
    public final LinearLayout kickerRow;

    public final TextView kickerText;

    /** Same as priceText: the price the coupon is worked out from, as the payment fragments read it. */
    public final TextView originalPrice;

    /**
     * Declared as plain View, so any view class under this id is accepted, and only View methods
     * can be used on it without a cast.
     */
    public final View overlay;

    /**
     * The LinearLayout that payLayout also points at. Since both names reach one view, a click
     * listener set through either replaces the one set through the other.
     */
    public final LinearLayout payButton;

    public final TextView payLaterButton;

    /**
     * A different view from paynow, found under its own id; the two are not aliases, despite the
     * similar names.
     */
    public final LinearLayout payNowLayout;

    public final ImageView paymentImage;

    public final EditText paymentInput;

    public final LinearLayout paymentLayout;

    /**
     * paymentLayout, paymentsLayout, paymentsContainer and paymentOptionLayout are four
     * LinearLayouts from four ids; the one-letter difference between paymentLayout and
     * paymentsLayout names two different views.
     */
    public final LinearLayout paymentOptionLayout;

    public final LinearLayout paymentsContainer;

    public final LinearLayout paymentsLayout;

    public final TextView planPriceText;

    public final LinearLayout priceBreakdownLayout;

    public final TextView priceText;

    public final LinearLayout proceedLayout;

    /**
     * progressBar and emiLoader come from different ids, so showing or hiding one leaves the other
     * as it was.
     */
    public final ProgressBar progressBar;

    public final LinearLayout purchaseLayout;

    public final CheckBox referralCheckBox;

    public final LinearLayout resultGroup;

    public final LinearLayout summaryLayout;

    public final TextView totalPriceText;

    public final CheckBox useCreditsCheckBox;

    public final ViewPager viewPager;

    public final TextView discountButton;

    public final TextView couponMessage;

    public final LinearLayout cardOption;

    public final LinearLayout upiOption;

    public final TextView emiOption;

    public final TextView emiView;

    /**
     * Its own view, found under its own id; it is neither payButton nor payLayout.
     */
    public final LinearLayout payButtonLayout;

    /** Same as couponStatusText, under the name the purchase screen reads. */
    public final TextView couponStatusView;

    /** Same as couponAppliedLayout, under the name the purchase screen reads. */
    public final LinearLayout couponAppliedView;

    /** Same as payButton, under the name the purchase screen reads. */
    public final LinearLayout payLayout;

    /** Same as secondOption (applies the typed coupon), under the name the quiz series sheet reads. */
    public final TextView optionLayout1;

    /** Same as setRootOption (goes on to payment), under the name the quiz series sheet reads. */
    public final TextView optionLayout2;

    /** The remove-coupon link; looked up by id in the constructor. */
    public final TextView removeCouponView;

    public final TextView couponText;

    public final LinearLayout upiLayout;

    public final ProgressBar emiLoader;

    public final EditText couponField;

    public final LinearLayout couponRow;

    public final TextView setRootOption;

    public final TextView secondOption;

    /**
     * emiButton, emiOption, emiView and emiSelector are four views from four ids; only emiSelector
     * is a LinearLayout, and the other three are TextViews.
     */
    public final TextView emiButton;

    public final TextView discountMessage;

    public final EditText couponCodeInput;

    public final LinearLayout discountDetailsLayout;

    public final LinearLayout emiSelector;

    public final LinearLayout radioRZP;

    public final EditText couponForm;

    /**
     * couponIssue, couponMessage, couponStatus, couponStatusText, couponText and couponHint are
     * separate TextViews; only couponStatusText has a second name, so a status written to
     * couponStatus does not show through couponStatusView.
     */
    public final TextView couponIssue;

    public final LinearLayout couponSection;

    public final LinearLayout paynow;

    public final EditText phoneNumberInput;

    /**
     * Private, so instances come only from bind, which passes each view it found in the same order
     * as these parameters. Many neighbours share a type, such as the runs of TextView and
     * LinearLayout, so swapping two arguments would still compile and quietly bind a field to the
     * wrong view; any change here must keep bind's argument list in step. The alias fields and the
     * two extra lookups are not parameters; they are filled from the arguments below.
     */
    private PaymentsBinding(LinearLayout rootView, TextView amountText,
            LinearLayout appliedCouponLayout, LinearLayout applyCouponButton,
            LinearLayout applyCouponLayout, LinearLayout checkingGroup,
            ImageView closeButton, LinearLayout couponAppliedLayout, TextView couponButton,
            EditText couponCode, EditText couponEdit, EditText couponEditText, TextView couponHint,
            ImageView couponIcon, EditText couponInput, LinearLayout couponInputLayout,
            LinearLayout couponLayout, TextView couponStatus, ImageView couponStatusIcon,
            LinearLayout couponStatusLayout, TextView couponStatusText, CheckBox creditsCheckBox,
            TextView creditsInfo, TextView creditsText, LinearLayout detailsLayout,
            TextView discountAmount, TextView discountDetails, LinearLayout discountInfoRow,
            LinearLayout discountLayout, TextView discountStatus, TextView discountText,
            TextView discountToggle, TextView discountView, LinearLayout extraPaymentLayout,
            EditText inputField, TextView installmentButton,
            TextView installmentView, TextView kickerLabel,
            LinearLayout kickerLayout, TextView kickerText,
            View overlay, LinearLayout payButton, TextView payLaterButton,
            LinearLayout payNowLayout, ImageView paymentImage, EditText paymentInput,
            LinearLayout paymentLayout, LinearLayout paymentOptionLayout,
            LinearLayout paymentsContainer, LinearLayout paymentsLayout, TextView planPriceText,
            LinearLayout priceBreakdownLayout, TextView priceText, LinearLayout proceedLayout,
            ProgressBar progressBar, LinearLayout purchaseLayout, CheckBox referralCheckBox,
            LinearLayout resultGroup, LinearLayout summaryLayout, TextView totalPriceText,
            CheckBox useCreditsCheckBox, ViewPager viewPager, TextView discountButton,
            TextView couponMessage, LinearLayout cardOption, LinearLayout upiOption,
            TextView emiOption, TextView emiView, LinearLayout payButtonLayout,
            TextView couponText, LinearLayout upiLayout, ProgressBar emiLoader,
            EditText couponField, LinearLayout couponRow, TextView setRootOption,
            TextView secondOption, TextView emiButton, TextView discountMessage,
            EditText couponCodeInput, LinearLayout discountDetailsLayout, LinearLayout emiSelector,
            LinearLayout radioRZP, EditText couponForm, TextView couponIssue,
            LinearLayout couponSection, LinearLayout paynow, EditText phoneNumberInput) {
        // Assignment order here does not matter: each line reads a parameter, and the two lookups
        // search the rootView parameter, not a field.
        this.rootView = rootView;
        // root and rootView are the same object; readers that want the root as a plain View use
        // root, others use rootView or getRoot.
        this.root = rootView;
        this.amountText = amountText;
        this.appliedCouponLayout = appliedCouponLayout;
        this.applyCouponButton = applyCouponButton;
        this.applyCouponLayout = applyCouponLayout;
        // Looked up here rather than in bind, with no null check. If the layout has no view with
        // this id, findViewById returns null and the field stays null, while construction still
        // succeeds. It searches the same tree bind searched.
        this.basePriceText = rootView.findViewById(R.id.base_price_text);
        this.checkingGroup = checkingGroup;
        this.closeButton = closeButton;
        this.couponAppliedLayout = couponAppliedLayout;
        this.couponButton = couponButton;
        this.couponCode = couponCode;
        this.couponEdit = couponEdit;
        this.couponEditText = couponEditText;
        this.couponHint = couponHint;
        this.couponIcon = couponIcon;
        this.couponInput = couponInput;
        this.couponInputLayout = couponInputLayout;
        this.couponLayout = couponLayout;
        this.couponStatus = couponStatus;
        this.couponStatusIcon = couponStatusIcon;
        this.couponStatusLayout = couponStatusLayout;
        this.couponStatusText = couponStatusText;
        this.creditsCheckBox = creditsCheckBox;
        this.creditsInfo = creditsInfo;
        this.creditsText = creditsText;
        this.detailsLayout = detailsLayout;
        this.discountAmount = discountAmount;
        this.discountDetails = discountDetails;
        this.discountInfoRow = discountInfoRow;
        this.discountLayout = discountLayout;
        this.discountStatus = discountStatus;
        this.discountText = discountText;
        this.discountToggle = discountToggle;
        this.discountView = discountView;
        this.extraPaymentLayout = extraPaymentLayout;
        // finalPrice is given the totalPriceText argument, not a view of its own. For example,
        // setText on finalPrice followed by getText on totalPriceText returns that same text.
        this.finalPrice = totalPriceText;
        this.inputField = inputField;
        this.installmentButton = installmentButton;
        this.installmentView = installmentView;
        // kickerAmount takes kickerText, while kickerLabel stays a distinct view from its own id.
        this.kickerAmount = kickerText;
        this.kickerLabel = kickerLabel;
        this.kickerLayout = kickerLayout;
        // kickerRow and kickerLayout hold one LinearLayout, so hiding it through either name hides
        // it for readers of both.
        this.kickerRow = kickerLayout;
        this.kickerText = kickerText;
        // originalPrice takes priceText; planPriceText and basePriceText are separate views, so
        // text written to them does not show through originalPrice.
        this.originalPrice = priceText;
        this.overlay = overlay;
        this.payButton = payButton;
        this.payLaterButton = payLaterButton;
        this.payNowLayout = payNowLayout;
        this.paymentImage = paymentImage;
        this.paymentInput = paymentInput;
        this.paymentLayout = paymentLayout;
        this.paymentOptionLayout = paymentOptionLayout;
        this.paymentsContainer = paymentsContainer;
        this.paymentsLayout = paymentsLayout;
        this.planPriceText = planPriceText;
        this.priceBreakdownLayout = priceBreakdownLayout;
        this.priceText = priceText;
        this.proceedLayout = proceedLayout;
        this.progressBar = progressBar;
        this.purchaseLayout = purchaseLayout;
        this.referralCheckBox = referralCheckBox;
        this.resultGroup = resultGroup;
        this.summaryLayout = summaryLayout;
        this.totalPriceText = totalPriceText;
        this.useCreditsCheckBox = useCreditsCheckBox;
        this.viewPager = viewPager;
        this.discountButton = discountButton;
        this.couponMessage = couponMessage;
        this.cardOption = cardOption;
        this.upiOption = upiOption;
        this.emiOption = emiOption;
        this.emiView = emiView;
        this.payButtonLayout = payButtonLayout;
        this.couponText = couponText;
        this.upiLayout = upiLayout;
        this.emiLoader = emiLoader;
        this.couponField = couponField;
        this.couponRow = couponRow;
        this.setRootOption = setRootOption;
        this.secondOption = secondOption;
        this.emiButton = emiButton;
        this.discountMessage = discountMessage;
        this.couponCodeInput = couponCodeInput;
        this.discountDetailsLayout = discountDetailsLayout;
        this.emiSelector = emiSelector;
        this.radioRZP = radioRZP;
        this.couponForm = couponForm;
        this.couponIssue = couponIssue;
        this.couponSection = couponSection;
        this.paynow = paynow;
        this.phoneNumberInput = phoneNumberInput;
        // These five assignments reuse arguments already stored above, so no new view is involved.
        // Each pair shares one view, and a click listener set through either name replaces one set
        // through the other.
        this.couponStatusView = couponStatusText;
        this.couponAppliedView = couponAppliedLayout;
        this.payLayout = payButton;
        // optionLayout1 takes secondOption and optionLayout2 takes setRootOption, which crosses
        // the order in which bind looks the two up (set_root_option first); the numbers in the
        // alias names do not follow lookup order.
        this.optionLayout1 = secondOption;
        this.optionLayout2 = setRootOption;
        // Like basePriceText, looked up without a check: it is null when the layout has no
        // remove_coupon_view, and its absence never makes bind throw.
        this.removeCouponView = rootView.findViewById(R.id.remove_coupon_view);
    }

    /**
     * Returns rootView, the same object as root; after inflate with attachToParent false, it is
     * not yet in any parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to build LayoutParams
     * for, and the view stays detached until the caller adds it.
     */
    @NonNull
    public static PaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams suited to parent from the
        // root's layout_ attributes without adding the view, so adding happens only in the branch
        // below.
        View root = inflater.inflate(R.layout.payments, parent, false);
        if (attachToParent) {
            // Added before bind runs; bind searches only under root, so attaching first does not
            // change which views it finds. attachToParent true needs a non-null parent, since
            // addView is called on it.
            parent.addView(root);
        }
        // When a view is missing, the root has already been inflated and, with attachToParent
        // true, already added to parent by the time bind throws.
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static PaymentsBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id whose
        // lookup failed, which the code after the block names in the exception.
        int id;
        // Every failed lookup breaks out of this block and skips the return at its end, so the
        // code below the block runs only when a required view is missing.
        missingId: {
            // Lookups run top to bottom and stop at the first miss, so with several views missing
            // only the earliest in this order, starting from amount_text, is reported.
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id.
            id = R.id.amount_text;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.applied_coupon_layout;
            LinearLayout appliedCouponLayout = rootView.findViewById(id);
            if (appliedCouponLayout == null) {
                break missingId;
            }

            id = R.id.apply_coupon_button;
            LinearLayout applyCouponButton = rootView.findViewById(id);
            if (applyCouponButton == null) {
                break missingId;
            }

            id = R.id.apply_coupon_layout;
            LinearLayout applyCouponLayout = rootView.findViewById(id);
            if (applyCouponLayout == null) {
                break missingId;
            }

            id = R.id.checking_group;
            LinearLayout checkingGroup = rootView.findViewById(id);
            if (checkingGroup == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.coupon_applied_layout;
            LinearLayout couponAppliedLayout = rootView.findViewById(id);
            if (couponAppliedLayout == null) {
                break missingId;
            }

            // findViewById's result is cast to the variable's type on assignment. A Button under
            // coupon_button fits, since Button extends TextView, but an ImageView there would
            // throw ClassCastException rather than the missing-view exception.
            id = R.id.coupon_button;
            TextView couponButton = rootView.findViewById(id);
            if (couponButton == null) {
                break missingId;
            }

            id = R.id.coupon_code;
            EditText couponCode = rootView.findViewById(id);
            if (couponCode == null) {
                break missingId;
            }

            id = R.id.coupon_edit;
            EditText couponEdit = rootView.findViewById(id);
            if (couponEdit == null) {
                break missingId;
            }

            id = R.id.coupon_edit_text;
            EditText couponEditText = rootView.findViewById(id);
            if (couponEditText == null) {
                break missingId;
            }

            id = R.id.coupon_hint;
            TextView couponHint = rootView.findViewById(id);
            if (couponHint == null) {
                break missingId;
            }

            id = R.id.coupon_icon;
            ImageView couponIcon = rootView.findViewById(id);
            if (couponIcon == null) {
                break missingId;
            }

            id = R.id.coupon_input;
            EditText couponInput = rootView.findViewById(id);
            if (couponInput == null) {
                break missingId;
            }

            id = R.id.coupon_input_layout;
            LinearLayout couponInputLayout = rootView.findViewById(id);
            if (couponInputLayout == null) {
                break missingId;
            }

            id = R.id.coupon_layout;
            LinearLayout couponLayout = rootView.findViewById(id);
            if (couponLayout == null) {
                break missingId;
            }

            id = R.id.coupon_status;
            TextView couponStatus = rootView.findViewById(id);
            if (couponStatus == null) {
                break missingId;
            }

            id = R.id.coupon_status_icon;
            ImageView couponStatusIcon = rootView.findViewById(id);
            if (couponStatusIcon == null) {
                break missingId;
            }

            id = R.id.coupon_status_layout;
            LinearLayout couponStatusLayout = rootView.findViewById(id);
            if (couponStatusLayout == null) {
                break missingId;
            }

            id = R.id.coupon_status_text;
            TextView couponStatusText = rootView.findViewById(id);
            if (couponStatusText == null) {
                break missingId;
            }

            id = R.id.credits_check_box;
            CheckBox creditsCheckBox = rootView.findViewById(id);
            if (creditsCheckBox == null) {
                break missingId;
            }

            id = R.id.credits_info;
            TextView creditsInfo = rootView.findViewById(id);
            if (creditsInfo == null) {
                break missingId;
            }

            id = R.id.credits_text;
            TextView creditsText = rootView.findViewById(id);
            if (creditsText == null) {
                break missingId;
            }

            id = R.id.details_layout;
            LinearLayout detailsLayout = rootView.findViewById(id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.discount_amount;
            TextView discountAmount = rootView.findViewById(id);
            if (discountAmount == null) {
                break missingId;
            }

            id = R.id.discount_details;
            TextView discountDetails = rootView.findViewById(id);
            if (discountDetails == null) {
                break missingId;
            }

            id = R.id.discount_info_row;
            LinearLayout discountInfoRow = rootView.findViewById(id);
            if (discountInfoRow == null) {
                break missingId;
            }

            id = R.id.discount_layout;
            LinearLayout discountLayout = rootView.findViewById(id);
            if (discountLayout == null) {
                break missingId;
            }

            id = R.id.discount_status;
            TextView discountStatus = rootView.findViewById(id);
            if (discountStatus == null) {
                break missingId;
            }

            id = R.id.discount_text;
            TextView discountText = rootView.findViewById(id);
            if (discountText == null) {
                break missingId;
            }

            id = R.id.discount_toggle;
            TextView discountToggle = rootView.findViewById(id);
            if (discountToggle == null) {
                break missingId;
            }

            id = R.id.discount_view;
            TextView discountView = rootView.findViewById(id);
            if (discountView == null) {
                break missingId;
            }

            id = R.id.extra_payment_layout;
            LinearLayout extraPaymentLayout = rootView.findViewById(id);
            if (extraPaymentLayout == null) {
                break missingId;
            }

            id = R.id.input_field;
            EditText inputField = rootView.findViewById(id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.installment_button;
            TextView installmentButton = rootView.findViewById(id);
            if (installmentButton == null) {
                break missingId;
            }

            id = R.id.installment_view;
            TextView installmentView = rootView.findViewById(id);
            if (installmentView == null) {
                break missingId;
            }

            id = R.id.kicker_label;
            TextView kickerLabel = rootView.findViewById(id);
            if (kickerLabel == null) {
                break missingId;
            }

            id = R.id.kicker_layout;
            LinearLayout kickerLayout = rootView.findViewById(id);
            if (kickerLayout == null) {
                break missingId;
            }

            id = R.id.kicker_text;
            TextView kickerText = rootView.findViewById(id);
            if (kickerText == null) {
                break missingId;
            }

            // Found as plain View, so this lookup fails only when no view has the id, never
            // because of the view's class.
            id = R.id.overlay;
            View overlay = rootView.findViewById(id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.pay_button;
            LinearLayout payButton = rootView.findViewById(id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.pay_later_button;
            TextView payLaterButton = rootView.findViewById(id);
            if (payLaterButton == null) {
                break missingId;
            }

            id = R.id.pay_now_layout;
            LinearLayout payNowLayout = rootView.findViewById(id);
            if (payNowLayout == null) {
                break missingId;
            }

            id = R.id.payment_image;
            ImageView paymentImage = rootView.findViewById(id);
            if (paymentImage == null) {
                break missingId;
            }

            id = R.id.payment_input;
            EditText paymentInput = rootView.findViewById(id);
            if (paymentInput == null) {
                break missingId;
            }

            id = R.id.payment_layout;
            LinearLayout paymentLayout = rootView.findViewById(id);
            if (paymentLayout == null) {
                break missingId;
            }

            id = R.id.payment_option_layout;
            LinearLayout paymentOptionLayout = rootView.findViewById(id);
            if (paymentOptionLayout == null) {
                break missingId;
            }

            id = R.id.payments_container;
            LinearLayout paymentsContainer = rootView.findViewById(id);
            if (paymentsContainer == null) {
                break missingId;
            }

            id = R.id.payments_layout;
            LinearLayout paymentsLayout = rootView.findViewById(id);
            if (paymentsLayout == null) {
                break missingId;
            }

            id = R.id.plan_price_text;
            TextView planPriceText = rootView.findViewById(id);
            if (planPriceText == null) {
                break missingId;
            }

            id = R.id.price_breakdown_layout;
            LinearLayout priceBreakdownLayout = rootView.findViewById(id);
            if (priceBreakdownLayout == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.proceed_layout;
            LinearLayout proceedLayout = rootView.findViewById(id);
            if (proceedLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.purchase_layout;
            LinearLayout purchaseLayout = rootView.findViewById(id);
            if (purchaseLayout == null) {
                break missingId;
            }

            id = R.id.referral_check_box;
            CheckBox referralCheckBox = rootView.findViewById(id);
            if (referralCheckBox == null) {
                break missingId;
            }

            id = R.id.result_group;
            LinearLayout resultGroup = rootView.findViewById(id);
            if (resultGroup == null) {
                break missingId;
            }

            id = R.id.summary_layout;
            LinearLayout summaryLayout = rootView.findViewById(id);
            if (summaryLayout == null) {
                break missingId;
            }

            id = R.id.total_price_text;
            TextView totalPriceText = rootView.findViewById(id);
            if (totalPriceText == null) {
                break missingId;
            }

            id = R.id.use_credits_check_box;
            CheckBox useCreditsCheckBox = rootView.findViewById(id);
            if (useCreditsCheckBox == null) {
                break missingId;
            }

            // Needs the androidx ViewPager or a subclass under view_pager; a view of another class
            // here throws ClassCastException from this assignment.
            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.discount_button;
            TextView discountButton = rootView.findViewById(id);
            if (discountButton == null) {
                break missingId;
            }

            id = R.id.coupon_message;
            TextView couponMessage = rootView.findViewById(id);
            if (couponMessage == null) {
                break missingId;
            }

            id = R.id.card_option;
            LinearLayout cardOption = rootView.findViewById(id);
            if (cardOption == null) {
                break missingId;
            }

            id = R.id.upi_option;
            LinearLayout upiOption = rootView.findViewById(id);
            if (upiOption == null) {
                break missingId;
            }

            id = R.id.emi_option;
            TextView emiOption = rootView.findViewById(id);
            if (emiOption == null) {
                break missingId;
            }

            id = R.id.emi_view;
            TextView emiView = rootView.findViewById(id);
            if (emiView == null) {
                break missingId;
            }

            id = R.id.pay_button_layout;
            LinearLayout payButtonLayout = rootView.findViewById(id);
            if (payButtonLayout == null) {
                break missingId;
            }

            id = R.id.coupon_text;
            TextView couponText = rootView.findViewById(id);
            if (couponText == null) {
                break missingId;
            }

            id = R.id.upi_layout;
            LinearLayout upiLayout = rootView.findViewById(id);
            if (upiLayout == null) {
                break missingId;
            }

            id = R.id.emi_loader;
            ProgressBar emiLoader = rootView.findViewById(id);
            if (emiLoader == null) {
                break missingId;
            }

            id = R.id.coupon_field;
            EditText couponField = rootView.findViewById(id);
            if (couponField == null) {
                break missingId;
            }

            id = R.id.coupon_row;
            LinearLayout couponRow = rootView.findViewById(id);
            if (couponRow == null) {
                break missingId;
            }

            // set_root_option is looked up before second_option; when both are missing, the
            // exception names set_root_option.
            id = R.id.set_root_option;
            TextView setRootOption = rootView.findViewById(id);
            if (setRootOption == null) {
                break missingId;
            }

            id = R.id.second_option;
            TextView secondOption = rootView.findViewById(id);
            if (secondOption == null) {
                break missingId;
            }

            id = R.id.emi_button;
            TextView emiButton = rootView.findViewById(id);
            if (emiButton == null) {
                break missingId;
            }

            id = R.id.discount_message;
            TextView discountMessage = rootView.findViewById(id);
            if (discountMessage == null) {
                break missingId;
            }

            id = R.id.coupon_code_input;
            EditText couponCodeInput = rootView.findViewById(id);
            if (couponCodeInput == null) {
                break missingId;
            }

            id = R.id.discount_details_layout;
            LinearLayout discountDetailsLayout = rootView.findViewById(id);
            if (discountDetailsLayout == null) {
                break missingId;
            }

            id = R.id.emi_selector;
            LinearLayout emiSelector = rootView.findViewById(id);
            if (emiSelector == null) {
                break missingId;
            }

            id = R.id.radio_rzp;
            LinearLayout radioRZP = rootView.findViewById(id);
            if (radioRZP == null) {
                break missingId;
            }

            id = R.id.coupon_form;
            EditText couponForm = rootView.findViewById(id);
            if (couponForm == null) {
                break missingId;
            }

            id = R.id.coupon_issue;
            TextView couponIssue = rootView.findViewById(id);
            if (couponIssue == null) {
                break missingId;
            }

            id = R.id.coupon_section;
            LinearLayout couponSection = rootView.findViewById(id);
            if (couponSection == null) {
                break missingId;
            }

            id = R.id.paynow;
            LinearLayout paynow = rootView.findViewById(id);
            if (paynow == null) {
                break missingId;
            }

            // The last required lookup; control reaches the constructor call below only when it
            // succeeds.
            id = R.id.phone_number_input;
            EditText phoneNumberInput = rootView.findViewById(id);
            if (phoneNumberInput == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The cast needs the root itself to be
            // a LinearLayout; any other root class throws ClassCastException here, even though all
            // the child views were found.
            return new PaymentsBinding((LinearLayout) rootView, amountText, appliedCouponLayout,
                    applyCouponButton, applyCouponLayout, checkingGroup,
                    closeButton, couponAppliedLayout, couponButton, couponCode, couponEdit,
                    couponEditText, couponHint, couponIcon, couponInput, couponInputLayout,
                    couponLayout, couponStatus, couponStatusIcon, couponStatusLayout,
                    couponStatusText, creditsCheckBox, creditsInfo, creditsText, detailsLayout,
                    discountAmount, discountDetails, discountInfoRow, discountLayout,
                    discountStatus, discountText, discountToggle, discountView, extraPaymentLayout,
                    inputField, installmentButton, installmentView, kickerLabel, kickerLayout, kickerText, overlay,
                    payButton, payLaterButton, payNowLayout, paymentImage, paymentInput,
                    paymentLayout, paymentOptionLayout, paymentsContainer, paymentsLayout,
                    planPriceText, priceBreakdownLayout, priceText, proceedLayout, progressBar,
                    purchaseLayout, referralCheckBox, resultGroup, summaryLayout, totalPriceText,
                    useCreditsCheckBox, viewPager, discountButton, couponMessage, cardOption,
                    upiOption, emiOption, emiView, payButtonLayout, couponText, upiLayout,
                    emiLoader, couponField, couponRow, setRootOption, secondOption, emiButton,
                    discountMessage, couponCodeInput, discountDetailsLayout, emiSelector, radioRZP,
                    couponForm, couponIssue, couponSection, paynow, phoneNumberInput);
        }
        // getResourceName turns the failed id into its full package:type/entry form, so the
        // message names the missing view rather than a number; it runs only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is thrown, never returned as null, so a caller either gets an instance with
        // every bind-checked field set or no instance at all; basePriceText and removeCouponView
        // fall outside this guarantee.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
