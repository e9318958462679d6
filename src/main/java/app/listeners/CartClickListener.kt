/*
 * Builds a cart screen's payment flow, with the branch chosen by mode. Mode 0 saves the activity's
 * upsell items as JSON in shared preferences, then builds a bottom-sheet payment dialog, wires its
 * controls and shows it. Any other mode reads the coupon field and sends a discount request
 * through the course view model. Mode 0 attaches a mode-1 instance to the pay-now view, so mode 1
 * uses the paymentBinding that mode 0 stored on the activity.
 */
package app.listeners

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import app.common.CourseUtils
import app.ui.binding.PaymentsBinding
import app.util.AppUtils
import com.tornevo.core.activity.CartActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PaymentDetailsModel
import com.bharticoncept.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class CartClickListener(val activity: CartActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                // Store the upsell items, then build and show the payment sheet
                activity.defaultSharedPreferences.edit()
                    .putString(
                        "COURSE_UPSELL_ITEMS", 
                        com.google.gson.Gson().toJson(activity.upsellItems),
                    ).apply()
                // Each mode-0 click inflates a new binding and dialog and replaces the ones held
                // by the activity, so every listener below is attached to the fresh views.
                activity.paymentBinding = PaymentsBinding.inflate(activity.layoutInflater)
                activity.paymentDialog = BottomSheetDialog(activity)
                activity.paymentDialog.setContentView(activity.paymentBinding.root)
                activity.paymentDialog.setCanceledOnTouchOutside(true)
                // orderModel.item must be a CourseModel here or the cast throws; a price of "EMI -
                // 999" shows the EMI selector, while "999" hides it.
                activity.paymentBinding.emiSelector.visibility =
                    if ((activity.orderModel.item as CourseModel).price.startsWith("EMI - ")) View.VISIBLE else View.GONE
                (activity.paymentBinding.radioRZP as LinearLayout).visibility = View.VISIBLE
                // Fills the sheet from the course's price kicker, thumbnail and name plus the
                // activity's current payment option.
                AppUtils.bindPaymentDetails(
                    activity.paymentBinding,
                    PaymentDetailsModel(
                        (activity.orderModel.item as CourseModel).priceKicker,
                        (activity.orderModel.item as CourseModel).courseThumbnail
                    ),
                    (activity.orderModel.item as CourseModel).courseName,
                    activity.paymentOption()
                )
                (activity.paymentBinding.radioRZP as LinearLayout).setOnClickListener(
                    com.amplifyframework.devmenu.OwnerClickListener(activity, 2)
                )
                activity.paymentBinding.emiSelector.setOnClickListener(ClickDispatcher(activity, 1))
                // When discounts are enabled, the coupon inputs are cleared and the error is
                // hidden, so a new sheet never shows an earlier coupon or error.
                if (activity.courseViewModel.isDiscountEnabled) {
                    activity.paymentBinding.apply {
                        couponCode.setText("")
                        (couponForm as EditText).setText("")
                        couponIssue.visibility = View.GONE
                        couponSection.visibility = View.VISIBLE
                    }
                }else {
                    activity.paymentBinding.couponSection.visibility = View.GONE
                }
                // This listener is attached even when the coupon section is hidden.
                activity.paymentBinding.couponSection.setOnClickListener(
                    com.amplifyframework.devmenu.ScreenClickListener(activity, 3)
                )
                (activity.paymentBinding.paynow as LinearLayout).setOnClickListener(CartClickListener(activity, 1))
                // The dialog is shown only if it is not already visible.
                if (!activity.paymentDialog.isShowing) {
                    activity.paymentDialog.show()
                }
            }
            else -> {
                // An empty coupon field only shows an alert
                if(CourseUtils.textLength(activity.paymentBinding.couponForm as EditText) == 0){
                    // An empty coupon field shows only the alert, and no request is sent.
                    Toast.makeText(activity,activity.resources.getString(R.string.coupon_alert),Toast.LENGTH_SHORT).show()
                }else{
                    // The request carries the coupon text, an empty second field, and the order's
                    // item type and id converted to strings.
                    activity.courseViewModel.discount(activity,
                            DiscountRequestModel((activity.paymentBinding.couponForm as EditText).text.toString(),"",activity.orderModel.itemType.toString(),activity.orderModel.itemId.toString()))
                }
            }
        }
    }
}
