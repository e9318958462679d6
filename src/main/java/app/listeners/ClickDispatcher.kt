/*
 * Routes a view click to one of many screen actions. The integer action passed at construction
 * picks the action, and it is applied to the object held in target. onClick casts target to the
 * screen class tied to that action, then reads or changes that screen's views, preferences and
 * view models. The branches cancel reminders, toggle full-screen playback, check and submit
 * sign-up, password and testimonial forms, start payments or downloads, and open other activities.
 * Whoever creates the listener fixes which target goes with which action, and each branch depends
 * on that pairing. Action 23 is handed to submitSignUpForm, and every value outside 0 to 28 falls
 * to the last branch.
 */
package app.listeners

import android.Manifest
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.tornevo.core.activity.AlarmSetActivity
import com.tornevo.core.activity.CartActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.ChangePasswordActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CustomExoPlayerActivity
import com.tornevo.core.activity.DownloadsActivity
import com.tornevo.core.activity.EligibilityCalculatorActivity
import com.tornevo.core.activity.ForgotPasswordActivity
import com.tornevo.core.activity.GoogleDriveCourseActivity
import com.tornevo.core.activity.InstantDoubtsAnswerActivity
import com.tornevo.core.activity.MyCourseActivity
import com.tornevo.core.activity.MyPurchaseActivity
import com.tornevo.core.activity.NewPDFViewerActivity
import com.tornevo.core.activity.NewSignUpActivity
import com.tornevo.core.activity.OTPAuthenticationActivity
import com.tornevo.core.activity.OTPSignInActivity
import com.tornevo.core.activity.OpeningActivity
import com.tornevo.core.activity.PDFDynamicCategoryActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.ReferralActivity
import com.tornevo.core.activity.SettingActivity
import com.tornevo.core.activity.SignInActivity
import com.tornevo.core.activity.SignUpActivity
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity
import com.tornevo.core.activity.SliderCourseHolder
import com.tornevo.core.activity.StoreSearchActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.activity.UpTeacherDetailsActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.model.NewSignUpPostModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.receiver.ReminderReceiver
import com.tornevo.core.service.TimerService
import com.bharticoncept.R
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.config.RemoteConfig
import app.util.AppUtils
import app.logging.Logger
import network.NetworkUtils
import java.util.Objects

/**
 * Holds no state beyond the two constructor values, so repeated clicks on the same instance run
 * the same branch again. Every branch begins with an unchecked cast of target, so an action paired
 * with an object of another class throws ClassCastException when the view is tapped, not when the
 * listener is built. For example, ClickDispatcher(dialog, 21) dismisses the dialog, while the same
 * dialog with action 22 fails on the cast to SignUpActivity.
 */
class ClickDispatcher (
    val target: Any,
    val action: Int
) : View.OnClickListener {

    /**
     * The view argument v is read only by the state-selection branch, which uses its window token
     * to hide the keyboard and guards against null first; every other branch ignores it. Each
     * branch shows its own feedback, and only the password-change branch leaves early through a
     * return.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Turning the reminder off is recorded in shared preferences under
                // WATER_REMINDER_ENABLED before the version check, so the flag is cleared on every
                // API level whether or not a reminder turns out to be running.
                val activity = target as AlarmSetActivity
                activity.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply()
                // Below API 26 the reminder is an AlarmManager alarm, and AlarmManager.cancel
                // removes only alarms whose PendingIntent matches. The intent built here must
                // therefore use the same ReminderReceiver target and the same request code 5001 as
                // the one that was scheduled.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    val alarmIntent = Intent(activity.baseContext, ReminderReceiver::class.java)
                    // Both arms build a broadcast for the same receiver and request code 5001 and
                    // differ only in the flag passed to getBroadcast.
                    val pending_intent: PendingIntent = if (Build.VERSION.SDK_INT >= 31) PendingIntent.getBroadcast(
                        activity.baseContext,
                        5001,
                        alarmIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    else PendingIntent.getBroadcast(
                        activity.baseContext,
                        5001,
                        alarmIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )
                    // The alarm service is looked up from the activity itself, and the same
                    // preference flag is written false once more after the cancel.
                    val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    alarmManager.cancel(pending_intent)
                    activity.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply()

                    // This toast reads the text through getString, while the service arm below
                    // passes the resource id straight to makeText; both show reminder_cancelled.
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.reminder_cancelled),
                        Toast.LENGTH_SHORT
                    ).show()
                }else{
                    // From API 26 on, the reminder is tied to TimerService, so stopping that
                    // service is what this branch reports as cancelling. When the service is not
                    // running, only a no_reminder toast is shown and nothing else changes.
                    if(activity.isServiceRunning(TimerService::class.java)) {
                        activity.stopService(Intent(activity.applicationContext, TimerService::class.java))
                        Toast.makeText(
                            activity,
                            R.string.reminder_cancelled,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            activity,
                            R.string.no_reminder,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            1 -> {
                // Starts an instalment payment for the course in the cart. The payment dialog
                // closes first, then the phone number typed into that dialog's input is read and
                // passed along with the order's item type and id.
                val activity = target as CartActivity
                activity.paymentDialog.dismiss()
                // The order item is cast to CourseModel, so this branch expects a cart holding a
                // course; any other item kind throws at the cast.
                val price = (activity.orderModel.item as CourseModel).price
                // The price text may carry an "EMI - " label. Stripping it leaves the numeric
                // part, so "EMI - 4999" becomes "4999", which getTransactionPrice turns into the
                // amount later passed as a Long.
                val transactionPrice = activity.paymentViewModel.getTransactionPrice(price.replace("EMI - ", ""))
                activity.bharatXViewModel.initiatePayment(
                    activity,
                    transactionPrice.toLong(),
                    activity.orderModel.itemType,
                    activity.orderModel.itemId,
                    (activity.paymentBinding.phoneNumberInput as EditText).text.toString()
                )
            }
            // Only reveals the hidden layout; this listener never hides it again.
            2 -> (target as CategorizedCourseActivity).binding.hiddenLayout.visibility = View.VISIBLE
            3 -> {
                val activity = target as ChangePasswordActivity
                // The checks below run in order and stop at the first failure. An empty new
                // password is reported before an empty confirmation, and a mismatch is reported
                // only when both fields are filled.
                val pass: String = android.support.v4.media.CommonCalls.textOf(activity.binding.newPassword as EditText)
                val conformPass: String = android.support.v4.media.CommonCalls.textOf(activity.binding.confirmPassword as EditText)
                if (pass.isEmpty()) Toast.makeText(activity, activity.resources.getString(R.string.enter_new_password), Toast.LENGTH_SHORT).show()
                else if (conformPass.isEmpty()) Toast.makeText(activity, activity.resources.getString(R.string.please_confirm_password), Toast.LENGTH_SHORT).show()
                else if (!pass.equals(conformPass)) Toast.makeText(activity, activity.resources.getString(R.string.password_not_matching), Toast.LENGTH_SHORT).show()
                else {
                    val password = android.support.v4.media.CommonCalls.textOf(activity.binding.newPassword as EditText)
                    // Remote config picks the rule. With advance validation on, the password must
                    // fully match ChangePasswordActivity.PASSWORD_PATTERN. Otherwise any non-empty
                    // password of six or more characters passes, so "abc12" fails and "abc123"
                    // passes.
                    val status = if (RemoteConfig.isAdvancePasswordValidation()) !AppUtils.isNullOrEmpty(password) && ChangePasswordActivity.PASSWORD_PATTERN.matcher(password).matches() else !AppUtils.isNullOrEmpty(password) && password.length >= 6
                    if (!status) {
                        if(RemoteConfig.isAdvancePasswordValidation()) Toast.makeText(activity, activity.resources.getString(R.string.password_validation_extra), Toast.LENGTH_LONG).show()
                        else Toast.makeText(activity, activity.resources.getString(R.string.password_validation), Toast.LENGTH_LONG).show()
                        // Returning here means no progress dialog is built and no request is sent,
                        // so a rejected password never reaches the view model.
                        return
                    }
                    // A new non-cancelable ProgressDialog replaces whatever the activity's
                    // progressDialog field held and is shown before the request, so the back key
                    // cannot dismiss it while the password change runs.
                    activity.progressDialog = ProgressDialog(activity)
                    activity.progressDialog.setTitle(activity.resources.getString(R.string.please_wait_))
                    activity.progressDialog.setMessage(activity.resources.getString(R.string.changing_password))
                    activity.progressDialog.setCancelable(false)
                    activity.progressDialog.show()
                    // The request carries the user id and otp stored on the activity together with
                    // the new password; the activity itself is the last argument.
                    activity.authenticationViewModel.changePassword(
                        activity.userId,
                        pass,
                        activity.otp,
                        activity
                    )
                }
            }
            4 -> {
                // Same flow as the cart payment branch, but the amount is the selected model's
                // installment amount and the item type and id come from the activity.
                // paymentsDialog is asserted non-null, so a null dialog throws before any payment
                // starts.
                val activity = target as CounsellingActivity
                activity.paymentsDialog!!.dismiss()
                activity.bharatXViewModel.initiatePayment(
                    activity,
                    activity.selectedModel.installmentAmount.toLong(),
                    activity.itemType,
                    activity.selectedId,
                    (activity.paymentsBinding.phoneNumberInput as EditText).text.toString()
                )
            }
            5 -> {
                // isFullScreen decides the direction of the toggle and is flipped at the end of
                // each arm, so two taps return the player to its starting layout.
                val activity = target as CustomExoPlayerActivity
                if (activity.isFullScreen) {
                    // Leaving full screen sets orientation 1, clears the system UI flags and shows
                    // the action bar. It also gives the player container a fixed height from
                    // R.dimen.potrairtsize2.
                    activity.requestedOrientation = 1
                    activity.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_controls_fullscreen_enter))
                    activity.window.decorView.systemUiVisibility = 0
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar!!.show()
                    }
                    (activity.binding.playerView as PlayerView).setResizeMode(0)
                    // The container's layout params are changed in place and then assigned back;
                    // assigning them through the setter is what makes the view lay itself out
                    // again with the new size.
                    val layoutParams = (activity.binding.videoViewLayout as LinearLayout).layoutParams
                    layoutParams.width = -1
                    layoutParams.height = activity.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    (activity.binding.videoViewLayout as LinearLayout).layoutParams = layoutParams
                    activity.isFullScreen = false
                } else {
                    // Entering full screen sets orientation 6, system UI visibility 4 and hides
                    // the action bar. It then sets both container dimensions to -1, where the
                    // other arm uses a fixed height.
                    activity.requestedOrientation = 6
                    activity.window.decorView.systemUiVisibility = 4
                    activity.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_icon_fullscreen_exit))
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar!!.hide()
                    }
                    // Phones take their resize mode from AppUtils.getVideoGridSpan, while tablets
                    // always get mode 1.
                    if (!AppUtils.isTablet(activity)) {
                        (activity.binding.playerView as PlayerView).setResizeMode(AppUtils.getVideoGridSpan())
                    } else {
                        (activity.binding.playerView as PlayerView).setResizeMode(1)
                    }
                    val layoutParams = (activity.binding.videoViewLayout as LinearLayout).layoutParams
                    layoutParams.width = -1
                    layoutParams.height = -1
                    (activity.binding.videoViewLayout as LinearLayout).layoutParams = layoutParams
                    activity.isFullScreen = true
                }
            }
            6 -> {
                // The typed state must be non-empty and contained in stateList; any other entry
                // only shows the toast and leaves the layouts as they are.
                val activity = target as EligibilityCalculatorActivity
                if (activity.stateInput.text.toString() != "" && activity.stateList.contains(activity.stateInput.text.toString())) {
                    activity.eligibilityData.setState(activity.stateInput.text.toString())
                    // The keyboard is hidden through the clicked view's window token, so this step
                    // is skipped when onClick receives a null view; the layout switch below still
                    // runs.
                    if (v != null) {
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(v.windowToken, 0)
                    }
                    // After a valid state only the details layout stays visible; result and
                    // no-result views from an earlier calculation are hidden so the form starts
                    // over.
                    activity.stateSelectionLayout.visibility = View.GONE
                    activity.detailsLayout.visibility = View.VISIBLE
                    activity.resultLayout.visibility = View.GONE
                    activity.noResultLayout.visibility = View.GONE
                } else {
                    Toast.makeText(activity, "Please select a state", Toast.LENGTH_SHORT).show()
                }
            }
            7 -> {
                val activity = target as ForgotPasswordActivity
                // An empty email-or-phone field only shows a toast. Otherwise the error text from
                // a previous attempt is hidden before the progress dialog opens and the OTP
                // request goes out.
                if (android.support.v4.media.CommonCalls.isEmpty(activity.binding.emailOrPhoneInput)) Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.please_enter_email_id_or_phn),
                    Toast.LENGTH_SHORT
                ).show()
                else {
                    activity.binding.errorText.visibility = View.GONE
                    val emailPhone: String = android.support.v4.media.CommonCalls.textOf(activity.binding.emailOrPhoneInput)
                    activity.showProgressDialog(activity.resources.getString(R.string.sending_otp))
                    activity.authenticationViewModel.verifyEmailForOtp(
                        emailPhone,
                        activity
                    )
                }
            }
            // Same reveal-only step as for the categorized course screen, on this activity's own
            // hiddenLayout.
            8 -> (target as GoogleDriveCourseActivity).hiddenLayout.visibility = View.VISIBLE
            9 -> {
                val activity = target as InstantDoubtsAnswerActivity
                // Mirrors the player toggle above with two differences. The player view itself is
                // resized through its own params rather than a wrapping container. Entering full
                // screen sets system UI visibility 4102 instead of 4.
                if (activity.isFullScreen) {
                    activity.fullScreenButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_controls_fullscreen_enter))
                    activity.window.decorView.systemUiVisibility = 0
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar!!.show()
                    }
                    activity.requestedOrientation = 1
                    (activity.binding.playerView as PlayerView).setResizeMode(0)
                    // The cast to LinearLayout.LayoutParams requires the player view to sit
                    // directly inside a LinearLayout; any other parent makes this cast throw.
                    val params = (activity.binding.playerView as PlayerView).layoutParams as LinearLayout.LayoutParams
                    params.width = -1
                    params.height = activity.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    (activity.binding.playerView as PlayerView).layoutParams = params
                    activity.isFullScreen = false
                } else {
                    activity.fullScreenButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_icon_fullscreen_exit))
                    activity.window.decorView.systemUiVisibility = 4102
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar!!.hide()
                    }
                    activity.requestedOrientation = 6
                    (activity.binding.playerView as PlayerView).setResizeMode(AppUtils.getVideoGridSpan())
                    val params = (activity.binding.playerView as PlayerView).layoutParams as LinearLayout.LayoutParams
                    params.width = -1
                    params.height = -1
                    (activity.binding.playerView as PlayerView).layoutParams = params
                    activity.isFullScreen = true
                }
            }
            10 -> {
                // requireNonNull throws NullPointerException when the fragment is null, so nothing
                // below runs without a fragment.
                val fragment = (target as MyCourseActivity).purchasedCourseFragment
                Objects.requireNonNull(fragment)
                // The tab is switched only when the literal passes the emptiness check and appears
                // in tabTitles; its index in that list becomes the ViewPager's current item.
                if (!AppUtils.isNullOrEmpty("") && fragment.tabTitles.contains("")) {
                    (fragment.binding.textMaths as ViewPager).currentItem = fragment.tabTitles.indexOf("")
                }
            }
            // Only shows the empty view; nothing else on the purchase screen is changed.
            11 -> (target as MyPurchaseActivity).binding.emptyView.visibility = View.VISIBLE
            12 -> {
                val activity = target as NewPDFViewerActivity
                // Orientation 6 is used when entering full screen, and leaving it sets -1 instead.
                // The flag is flipped only after the orientation is applied, so each arm reads the
                // state being left.
                var orientation = 6
                if (activity.isFullScreen) {
                    val fab: MaterialButton = activity.binding.fullScreenFab as ExtendedFloatingActionButton
                    // The fab is cast to ExtendedFloatingActionButton and held as MaterialButton
                    // only to set its icon; each arm sets the icon for the mode being entered.
                    fab.icon = ResourcesCompat.getDrawable(activity.resources, R.drawable.youtube_normal_icon, activity.theme)
                    orientation = -1
                } else {
                    val fab: MaterialButton = activity.binding.fullScreenFab as ExtendedFloatingActionButton
                    fab.icon = ResourcesCompat.getDrawable(activity.resources, R.drawable.youtube_fullscreen_icon, activity.theme)
                }
                activity.requestedOrientation = orientation
                activity.isFullScreen = !activity.isFullScreen
            }
            13 -> {
                // The terms box is checked first. Only then are the nine form fields read, each
                // text field trimmed and the gender taken from the spinner's selected item.
                val activity = target as NewSignUpActivity
                val binding = activity.binding
                val agreeTerms: Boolean = (binding.termsCheckBox as CheckBox).isChecked
                if(!agreeTerms) {
                    activity.showToast("Agree the Terms and Conditions to proceed.")
                }else{
                    // Trimming means a first name of only spaces reaches isValidName as an empty
                    // string.
                    val firstName = (binding.firstName as EditText).text.toString().trim()
                    val lastName = (binding.lastName as EditText).text.toString().trim()
                    val phone = (binding.phone as EditText).text.toString().trim()
                    val email = (binding.email as EditText).text.toString().trim()
                    val password = (binding.password as TextInputEditText).text.toString().trim()
                    val gender = (binding.genderSpinner as Spinner).selectedItem.toString()
                    val dob = (binding.dob as EditText).text.toString().trim()
                    val weight = (binding.weight as EditText).text.toString().trim()
                    val height = (binding.height as EditText).text.toString().trim()

                    // The if-else chain yields isValid and shows exactly one toast, for the first
                    // failing field. The order is first name, last name, phone, email, password,
                    // gender, date of birth, weight, height, and later fields are not examined
                    // after a failure.
                    val isValid = if(!com.paytm.pgsdk.Validator.isValidName(firstName)){
                        activity.showToast("First Name is required")
                        false
                    }else if(!com.paytm.pgsdk.Validator.isValidName(lastName)){
                        activity.showToast("Last Name is required")
                        false
                    }else if(!com.paytm.pgsdk.Validator.isValidPhone(phone)){
                        activity.showToast("Invalid Phone Number")
                        false
                    }else if(!com.paytm.pgsdk.Validator.isValidEmail(email)){
                        activity.showToast("Invalid Email")
                        false
                    }else if(!com.paytm.pgsdk.Validator.isNotEmpty(password)){
                        activity.showToast("Invalid Password")
                        false
                    }else if(!com.paytm.pgsdk.Validator.isNotEmpty(gender)){
                        activity.showToast("Gender is required")
                        false
                    }else if(!com.paytm.pgsdk.Validator.isNotEmpty(dob)){
                        activity.showToast("Date of birth is required")
                        false
                    }else if(!com.paytm.pgsdk.Validator.isNotEmpty(weight)){
                        activity.showToast("Weight is required")
                        false
                    }else if(!com.paytm.pgsdk.Validator.isNotEmpty(height)){
                        activity.showToast("Height is required")
                        false
                    }else{
                        // postModel is assigned only on success, so a failed tap leaves any
                        // earlier model in place. The name is first and last joined by one space,
                        // so "Ana" and "Lee" give "Ana Lee". Three empty strings fill the
                        // constructor positions between name and gender, and height is passed
                        // before weight.
                        activity.postModel = NewSignUpPostModel(email,password,phone,"$firstName $lastName","","","",gender,height,weight,dob)
                        true
                    }
                    // Showing the progress bar and disabling the button before the call stops
                    // further taps from sending a second request; this branch does not turn them
                    // back.
                    if (isValid) {
                        (binding.progressBar as ProgressBar).visibility = View.VISIBLE
                        (binding.signUpButton as Button).isEnabled = false
                        (binding.signUpButton as Button).isClickable = false
                        // The activity is passed twice, in two parameter positions of
                        // signUpWithExtraFields, together with the model just built.
                        activity.viewModel.signUpWithExtraFields(activity,activity,activity.postModel)
                    }
                }
            }
            14 -> {
                val activity = target as OTPAuthenticationActivity
                (activity.binding.resendButton as TextView).isEnabled = false
                activity.authenticationViewModel.getOTP(activity.phoneNumber, activity)
            }
            15 -> {
                // Opens the sign-in screen with the boolean extra "otp" set to true; this activity
                // is not finished, so back returns to it.
                val activity = target as OTPSignInActivity
                val intent = Intent(activity, SignInActivity::class.java)
                intent.putExtra("otp", true)
                activity.startActivity(intent)
            }
            16 -> {
                val activity = target as OpeningActivity
                // With OTP login on in remote config, the OTP screen opens with an "activity"
                // extra of "SignInActivity" and the opening screen stays on the back stack.
                // Otherwise the password sign-in screen opens and the opening screen finishes.
                if (RemoteConfig.isOtpLogin()) {
                    val intent = Intent(activity, OTPSignInActivity::class.java)
                    intent.putExtra("activity", "SignInActivity")
                    activity.startActivity(intent)
                } else {
                    activity.startActivity(Intent(activity, SignInActivity::class.java))
                    activity.finish()
                }
            }
            17 -> (target as PDFDynamicCategoryActivity).hiddenLayout.visibility = View.VISIBLE
            18 -> {
                val activity = target as PdfViewerActivity
                // The downloading flag is cleared and the download button hidden before any branch
                // runs. They stay that way even when the permission path below only asks for
                // permission.
                activity.isDownloading = false
                val pdfUrl = activity.pdfUrl
                val filePath = activity.filePath
                (activity.binding.downloadFab as ExtendedFloatingActionButton).visibility = View.GONE
                // From API 33 on, no storage permission is requested. The model is queued with
                // the same encryption fields as in the older-API branch below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    var newDownloadModel: NewDownloadModel
                    try {
                        // If reading the selected course or its fields throws, the catch builds
                        // the same model with empty strings for the course expiry date and course
                        // id, so a download model is produced either way.
                        val selectedCourseModel = activity.courseViewModel.selectedCourseModel
                        newDownloadModel = NewDownloadModel(
                            "0", filePath, "", pdfUrl, AppUtils.getPdfFilePath(
                                activity.loginManager.isMediaAllowed(), activity
                            ), "pdf", "0", activity.pdfId, selectedCourseModel.expiryDate, selectedCourseModel.id, "-1"
                        )
                    } catch (e: Exception) {
                        newDownloadModel = NewDownloadModel(
                            "0", filePath, "", pdfUrl, AppUtils.getPdfFilePath(
                                activity.loginManager.isMediaAllowed(), activity
                            ), "pdf", "0", activity.pdfId, "", "", "-1"
                        )
                    }
                    // A non-empty encryption key sets encryption to "1" and stores the key on the
                    // model; with no key, those fields keep what the constructor gave them.
                    if (!AppUtils.isNullOrEmpty(activity.encryptionKey)) {
                        newDownloadModel.encryption = "1"
                        newDownloadModel.key = activity.encryptionKey
                    }
                    // The model is handed to the download view model before this screen closes,
                    // and DownloadsActivity is then opened with the extra "tab" set to 1.
                    activity.downloadViewModel.setLatestPdfDownloadModel(newDownloadModel)
                    val intent = Intent(activity, DownloadsActivity::class.java)
                    intent.putExtra("tab", 1)
                    // finish only schedules the end of this activity, so the startActivity call
                    // after it still runs and the viewer drops off the back stack.
                    activity.finish()
                    activity.startActivity(intent)
                }else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
                    var newDownloadModel: NewDownloadModel
                    try {
                        val selectedCourseModel = activity.courseViewModel.selectedCourseModel
                        newDownloadModel = NewDownloadModel(
                            "0", filePath, "", pdfUrl, AppUtils.getPdfFilePath(
                                activity.loginManager.isMediaAllowed(), activity
                            ), "pdf", "0", activity.pdfId, selectedCourseModel.expiryDate, selectedCourseModel.id, "-1"
                        )
                    } catch (e: Exception) {
                        newDownloadModel = NewDownloadModel(
                            "0", filePath, "", pdfUrl, AppUtils.getPdfFilePath(
                                activity.loginManager.isMediaAllowed(), activity
                            ), "pdf", "0", activity.pdfId, "", "", "-1"
                        )
                    }
                    if (!AppUtils.isNullOrEmpty(activity.encryptionKey)) {
                        newDownloadModel.encryption = "1"
                        newDownloadModel.key = activity.encryptionKey
                    }
                    activity.downloadViewModel.setLatestPdfDownloadModel(newDownloadModel)
                    val intent = Intent(activity, DownloadsActivity::class.java)
                    intent.putExtra("tab", 1)
                    activity.finish()
                    activity.startActivity(intent)
                } else {
                    // When a rationale should be shown, a toast tells why before permission is
                    // requested again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.storage_permission),
                        Toast.LENGTH_LONG
                    ).show()
                    // Request code 10011 is the value delivered back with the permission result.
                    // This branch itself queues no download.
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        10011
                    )
                }

            }
            19 -> {
                val activity = target as ReferralActivity
                // Copies the referral code shown on screen to the system clipboard under the label
                // "sampleapp_referral_code", replacing the current primary clip.
                val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(
                    ClipData.newPlainText(
                        "sampleapp_referral_code",
                        (activity.binding.referralCode as TextView).text.toString()
                    )
                )
                Toast.makeText(activity, "Referral Code Copied!", Toast.LENGTH_SHORT).show()
            }
            20 -> {
                val activity = target as SettingActivity
                // The counter is skipped entirely once ACTIVATE_SCREENSHOT is true; the default of
                // false means an unset key counts as not enabled.
                if (!activity.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    // Starting from 1, taps raise the count to 2, 3 and on up to 7. The next tap
                    // sees 7, starts the fetch and resets the count to 1. A count above 7 matches
                    // neither branch and stays unchanged.
                    val tapCount = activity.tapCount
                    // Every seventh tap refreshes the remote config to check whether screenshots may be enabled
                    if (tapCount == 7) {
                        // The success and failure listeners are added to the same task; a fetch
                        // runs one of them.
                        val remoteConfig = FirebaseRemoteConfig.getInstance()
                        // A minimum fetch interval of 3600 seconds lets fetchAndActivate reuse
                        // values fetched within the last hour instead of asking the server again.
                        val settings = FirebaseRemoteConfigSettings.Builder()
                            .setMinimumFetchIntervalInSeconds(3600L)
                            .build()
                        // The settings are applied asynchronously, and the fetch starts right
                        // after without waiting on that task.
                        remoteConfig.setConfigSettingsAsync(settings)
                        // A successful fetch goes to AuthResultCallback with the activity, the
                        // config instance and 0; a failure goes to FailureListener with the
                        // activity and 0.
                        remoteConfig.fetchAndActivate()
                            .addOnSuccessListener(AuthResultCallback(activity, remoteConfig, 0))
                            .addOnFailureListener(FailureListener(activity, 0))
                        // The count is reset as soon as the fetch starts, not when it finishes, so
                        // taps during the fetch begin a new count.
                        activity.tapCount = 1
                    } else if (tapCount < 7) {
                        activity.tapCount = tapCount + 1
                    }
                } else {
                    Toast.makeText(activity, "Screenshot Already Enabled", Toast.LENGTH_SHORT).show()
                }
            }
            // Only dismisses the dialog; nothing else is touched.
            21 -> (target as Dialog).dismiss()
            22 -> {
                // The terms box is checked first, then the connection, then the fields. The single
                // message a user sees depends on this order.
                val activity = target as SignUpActivity
                if (activity.binding.termsCheckBox.isChecked) {
                    AppUtils.hideKeyboard(activity)
                    var isValid = false
                    // Without a connection only a snackbar shows and isValid stays false, so no
                    // field is checked and nothing is sent.
                    if (!NetworkUtils.isConnected(activity)) {
                        Snackbar.make(
                            activity.binding.root,
                            activity.resources.getString(R.string.no_internet_connection),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        val password = activity.binding.password.text.toString().trim()
                        // Same password rule as the password-change branch, but with
                        // SignUpActivity.PASSWORD_PATTERN. It runs before the name check, so a bad
                        // password is reported even when other fields are also wrong.
                        val status = if (RemoteConfig.isAdvancePasswordValidation()) !AppUtils.isNullOrEmpty(password) && SignUpActivity.PASSWORD_PATTERN.matcher(password).matches() else !AppUtils.isNullOrEmpty(password) && password.length >= 6
                        if (!status) {
                            val message = if(RemoteConfig.isAdvancePasswordValidation()) activity.resources.getString(R.string.password_validation_extra)
                            else activity.resources.getString(R.string.password_validation)
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        } else if (!com.paytm.pgsdk.Validator.isValidName(activity.binding.name.text.toString().trim())) {
                            Snackbar.make(
                                activity.binding.root,
                                activity.resources.getString(R.string.enter_your_name),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else if (!com.paytm.pgsdk.Validator.isValidPhone(activity.binding.phone.text.toString().trim())) {
                            Snackbar.make(
                                activity.binding.root,
                                activity.resources.getString(R.string.please_enter_your_phone_number_validation),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else if (!com.paytm.pgsdk.Validator.isValidEmail(activity.binding.email.text.toString().trim())) {
                            Snackbar.make(
                                activity.binding.root,
                                activity.resources.getString(R.string.please_enter_your_email_id),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else if (!com.paytm.pgsdk.Validator.isValidName(activity.binding.username.text.toString().trim())) {
                            Snackbar.make(
                                activity.binding.root,
                                activity.resources.getString(R.string.please_enter_your_username),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else if (RemoteConfig.isDistrictFieldInSignup() && !com.paytm.pgsdk.Validator.isValidName(activity.binding.district.text.toString().trim())) {
                            Snackbar.make(
                                activity.binding.root,
                                activity.resources.getString(R.string.enter_district),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else if (RemoteConfig.isStateFieldInSignup() && activity.binding.stateSpinner.selectedItemPosition == 0) {
                            // A state spinner left at position 0 counts as not chosen. Like the
                            // district check before it, this check runs only when remote config
                            // adds the field to the form.
                            Snackbar.make(
                                activity.binding.root,
                                activity.resources.getString(R.string.please_select_state),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else {
                            // Reached only when every enabled check passes; any earlier failure
                            // has already shown its one message and left isValid false.
                            isValid = true
                        }
                    }
                    // On success the progress bar is shown and the button disabled before the
                    // request. The values sent are read again here, through textOf for most fields
                    // and a trimmed read for the password.
                    if (isValid) {
                        activity.binding.progressBar.visibility = View.VISIBLE
                        activity.binding.signUpButton.isEnabled = false
                        activity.binding.signUpButton.isClickable = false
                        val viewModel = activity.authenticationViewModel
                        val signUpActivity = activity.signUpActivity
                        val emailId = android.support.v4.media.CommonCalls.textOf(activity.binding.email)
                        val phone = android.support.v4.media.CommonCalls.textOf(activity.binding.phone)
                        val name = android.support.v4.media.CommonCalls.textOf(activity.binding.name)
                        val username = android.support.v4.media.CommonCalls.textOf(activity.binding.username)
                        // State and district are sent as empty strings when remote config switches
                        // those fields off, so the call always receives the same arguments.
                        val state = if(RemoteConfig.isStateFieldInSignup()) activity.binding.stateSpinner.selectedItem.toString() else ""
                        val password = activity.binding.password.text.toString().trim()
                        val loginManager = activity.loginManager
                        val binding = activity.binding
                        // makeUserToSignUp also receives the progress bar and sign-up button, the
                        // same views this branch has just shown and disabled.
                        viewModel.makeUserToSignUp(
                            signUpActivity, emailId,
                            phone,
                            name,
                            username,
                            state,
                            password,
                            loginManager,
                            binding.progressBar,
                            binding.signUpButton,
                            if(RemoteConfig.isDistrictFieldInSignup()) android.support.v4.media.CommonCalls.textOf(activity.binding.district) else ""
                        )
                    }
                } else {
                    Snackbar.make(
                        activity.binding.root,
                        "Agree the Terms and Conditions to proceed.",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
            23 -> submitSignUpForm()
            24 -> {
                // The holder's activity is used for both steps. The purchase is first saved and
                // notified with the course name, id, thumbnail and test series id, then buyCourse
                // runs with the same course id.
                val holder = target as SliderCourseHolder
                val activity = holder.activity
                AppUtils.saveAndNotifyPurchase(
                    activity,
                    PurchaseNotificationModel(
                        activity.selectedCourseModel.courseName,
                        holder.activity.selectedCourseModel.id,
                        holder.activity.selectedCourseModel.courseThumbnail,
                        holder.activity.selectedCourseModel.test_series_id,
                        PurchaseType.Course
                    )
                )
                val courseActivity = holder.activity
                courseActivity.buyCourse(courseActivity.selectedCourseModel.id)
            }
            25 -> {
                val activity = target as StudyMaterialActivity
                // Opens the store search screen; the study material screen stays underneath since
                // it is not finished.
                activity.startActivity(Intent(activity, StoreSearchActivity::class.java))
            }
            26 -> {
                val activity = target as TestActivity
                // isTimerRunning picks pause or resume. Pausing cancels the countdown, clears the
                // flag and shows the play icon. Resuming calls startTimer and shows the pause
                // icon, without setting the flag in this branch.
                if (activity.isTimerRunning) {
                    activity.countDownTimer.cancel()
                    activity.isTimerRunning = false
                    activity.playPauseButton.setImageResource(R.drawable.ic_play_icon)
                } else {
                    activity.startTimer()
                    activity.playPauseButton.setImageResource(R.drawable.ic_pause)
                }
            }
            27 -> {
                val activity = target as TestSectionActivity
                // Taps before the test is ready do nothing. Once ready, TestActivity opens, with
                // isQuizTestSeries set only for quiz test series, and this screen finishes.
                if (activity.isTestReady) {
                    val intent = Intent(activity.context, TestActivity::class.java)
                    if (activity.isQuizTestSeries) {
                        intent.putExtra("isQuizTestSeries", true)
                    }
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            28 -> {
                val activity = target as TestimonialActivity
                // The user id is read from the login manager at tap time.
                val userId = activity.loginManager.getUserId()
                // The rating is truncated to an Int, so a half-star rating of 0.5 becomes 0 and is
                // rejected as no rating, while 3.5 is sent as 3.
                val rating = (activity.binding.ratingBar as RatingBar).rating.toInt()
                val review = (activity.binding.reviewInput as EditText).text.toString()
                // The review is checked before the rating, so with both absent only the review
                // message shows. A review of only spaces passes, because it is not trimmed.
                if (review.length == 0) {
                    Toast.makeText(activity, "Please enter a review", Toast.LENGTH_SHORT).show()
                } else if (rating == 0) {
                    Toast.makeText(activity, "Please enter a rating", Toast.LENGTH_SHORT).show()
                } else {
                    // Rating and review are logged at debug level before being posted through the
                    // testimonial view model with the user id.
                    Logger.debug("Rating - %s | Review - %s", rating, review)
                    activity.testimonialViewModel.postTestimonial(userId, rating, review, activity)
                }
            }
            else -> (target as UpTeacherDetailsActivity).hiddenLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Handles action 23 for SignUpWithExtraFieldsActivity. It runs the same terms, network and
     * field checks as the SignUpActivity branch, in the same order. The differences are that the
     * password is matched against the activity's own passwordPattern and that a successful tap
     * also sends the two extra fields.
     */
    private fun submitSignUpForm() {
        val activity = target as SignUpWithExtraFieldsActivity
        val agree = activity.binding.termsCheckBox.isChecked
        if (agree) {
            AppUtils.hideKeyboard(activity)
            // isValid starts false and becomes true only in the final else, so every other path, a
            // missing connection included, skips the request.
            var isValid = false
            val networkDetector =
                NetworkUtils.isConnected(activity)
            if (!networkDetector) {
                Snackbar.make(
                    activity.binding.root,
                    activity.resources.getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else {
                val password = activity.binding.password.text.toString().trim()
                // Under advance validation the trimmed password must fully match
                // activity.passwordPattern. Otherwise six trimmed characters are enough, so "
                // abc123 " passes as "abc123".
                val status = if (RemoteConfig.isAdvancePasswordValidation()) !AppUtils.isNullOrEmpty(password) && activity.passwordPattern.matcher(password).matches() else !AppUtils.isNullOrEmpty(password) && password.length >= 6
                if (!status) {
                    val message = if(RemoteConfig.isAdvancePasswordValidation()) activity.resources.getString(R.string.password_validation_extra)
                    else activity.resources.getString(R.string.password_validation)
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                } else if (!com.paytm.pgsdk.Validator.isValidName(activity.binding.name.text.toString().trim())) {
                    Snackbar.make(
                        activity.binding.root,
                        activity.resources.getString(R.string.enter_your_name),
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else if (!com.paytm.pgsdk.Validator.isValidPhone(activity.binding.phone.text.toString().trim())) {
                    Snackbar.make(
                        activity.binding.root,
                        activity.resources.getString(R.string.please_enter_your_phone_number_validation),
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else if (!com.paytm.pgsdk.Validator.isValidEmail(activity.binding.email.text.toString().trim())) {
                    Snackbar.make(
                        activity.binding.root,
                        activity.resources.getString(R.string.please_enter_your_email_id),
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else if (!com.paytm.pgsdk.Validator.isValidName(activity.binding.username.text.toString().trim())) {
                    Snackbar.make(
                        activity.binding.root,
                        activity.resources.getString(R.string.please_enter_your_username),
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else if (RemoteConfig.isDistrictFieldInSignup() && !com.paytm.pgsdk.Validator.isValidName(activity.binding.district.text.toString().trim())) {
                    Snackbar.make(
                        activity.binding.root,
                        activity.resources.getString(R.string.enter_district),
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else if (RemoteConfig.isStateFieldInSignup() && activity.binding.stateSpinner.selectedItemPosition == 0) {
                    Snackbar.make(
                        activity.binding.root,
                        activity.resources.getString(R.string.please_select_state),
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    isValid = true
                }
            }
            // The progress bar and disabled button are set before the request so a second tap
            // cannot submit again; this method does not restore them.
            if (isValid) {
                activity.binding.progressBar.visibility = View.VISIBLE
                activity.binding.signUpButton.isEnabled = false
                activity.binding.signUpButton.isClickable = false

                // Every value is read again and trimmed at send time. State comes from the spinner
                // and district from its field only when remote config enables them, otherwise both
                // are empty strings. The two extra fields are sent as typed, with no check, so
                // they may be empty.
                activity.authenticationViewModel.signUpWithExtraFields2(
                    activity.binding.email.text.toString().trim(),
                    activity.binding.password.text.toString().trim(),
                    activity.binding.phone.text.toString().trim(),
                    activity.binding.name.text.toString().trim(),
                    activity.binding.username.text.toString().trim(),
                    if(RemoteConfig.isStateFieldInSignup()) activity.binding.stateSpinner.selectedItem.toString() else "",
                    if(RemoteConfig.isDistrictFieldInSignup()) activity.binding.district.text.toString().trim() else "",
                    activity.binding.firstExtraField.text.toString().trim(),
                    activity.binding.secondExtraField.text.toString().trim(),
                    activity
                )
            }
        } else Snackbar.make(
            activity.binding.root,
            "Agree the Terms and Conditions to proceed.",
            Snackbar.LENGTH_SHORT
        ).show()
    }
}
