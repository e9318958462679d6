/*
 * Routes click events for many screens through one listener: the constructor fixes an action code
 * and a target activity, and onClick switches on that code, casts the target to the activity type
 * that case expects and runs that screen's handler. Codes 0 to 28 each select one screen, and any
 * other code falls to the default, which treats the target as a web-view screen and goes back. A
 * code paired with the wrong kind of activity fails with a ClassCastException at the cast. Most
 * handlers check input held in the activity's fields or bindings and show a toast or snackbar when
 * a check fails. When the checks pass, they start an activity, a permission request or a
 * view-model call that also receives the activity.
 */
package app.listeners;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;
import app.config.RemoteConfig;
import app.ui.binding.OTPSignUpBinding;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;

import app.common.CourseUtils;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.text.StringUtils;
import app.logging.Logger;
import network.NetworkUtils;

import com.tornevo.core.activity.AlarmSetActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.EPSpecialWatchActivity;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.EligibilityCalculatorResultActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.NewOTPSignUpActivity;
import com.tornevo.core.activity.NewPDFViewerActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OTPSignUpActivity;
import com.tornevo.core.activity.OnBoardingActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.ReferralActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StoreSearchActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;
import com.google.android.material.snackbar.Snackbar;

import in.aabhasjindal.otptextview.OtpTextView;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Pattern;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Chooses the branch of onClick and never changes, so one listener instance always runs the
     * same handler; values 0 to 28 pick a case, anything else the default.
     */
    public final int action;
    /**
     * Declared as CheckoutActivity and narrowed by a cast inside each case, so its runtime class
     * must be the one that case expects.
     */
    public final CheckoutActivity target;

    /**
     * Stores both values without checking them; a mismatch between action and target only surfaces
     * when the view is clicked.
     */
    public ViewClickListener(CheckoutActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * The clicked view is ignored, so the outcome depends only on action and target; every case
     * returns after its work, so no case falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        // Scratch flag shared by cases 1, 10 and 26, which set it to 1 to record a failed check or
        // a selected option; it is only read inside the case that set it.
        int indexView = 0;
        switch (action) {
            case 0:
                AlarmSetActivity alarmSetActivity = (AlarmSetActivity) target;
                // reading the static marker makes sure the activity class is initialised
                int alarmSetInit = AlarmSetActivity.clinitMarker;
                Objects.requireNonNull(alarmSetActivity);
                Calendar instance = Calendar.getInstance();
                // The activity gets a clone, so its calendar and the instance used to seed the
                // picker can change independently.
                alarmSetActivity.calendar = (Calendar) instance.clone();
                // Field 11 is Calendar.HOUR_OF_DAY and 12 is Calendar.MINUTE, so the picker opens
                // at the current time; the final false selects the 12-hour view.
                TimePickerDialog timePickerDialog = new TimePickerDialog(alarmSetActivity,
                        new AlarmSetActivity.TimeSetListener(alarmSetActivity), instance.get(11), instance.get(12), false);
                timePickerDialog.setTitle("Select Sleeping Time");
                timePickerDialog.show();
                return;
            // Applies a counselling coupon: an empty coupon field shows the coupon alert,
            // otherwise a discount request carries the coupon text, an empty second value, the
            // counselling purchase-type key as text and the selected model's id.
            case 1:
                CounsellingActivity counsellingActivity = (CounsellingActivity) target;
                int counsellingInit = CounsellingActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(counsellingActivity, "this$0");
                PaymentsBinding paymentsBinding = counsellingActivity.paymentsBinding;
                // A null binding means it was never assigned; the Kotlin helper throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                } else if (CourseUtils.textLength((EditText) paymentsBinding.couponInput) == 0) {
                    indexView = 1;
                }
                if (indexView != 0) {
                    Toast.makeText(counsellingActivity, counsellingActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                PaymentViewModel paymentViewModel = counsellingActivity.paymentViewModel;
                PaymentsBinding paymentsBinding2 = counsellingActivity.paymentsBinding;
                if (paymentsBinding2 != null) {
                    String couponCode = ((EditText) paymentsBinding2.couponInput).getText().toString();
                    String purchaseType = String.valueOf(PurchaseType.Counselling.getKey());
                    CounsellingDataModel counsellingDataModel = counsellingActivity.selectedModel;
                    if (counsellingDataModel != null) {
                        // The activity travels with the request; if selectedModel was never set,
                        // the else branch throws before anything is sent.
                        paymentViewModel.discount(counsellingActivity, new DiscountRequestModel(couponCode, "", purchaseType, counsellingDataModel.getCId()));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            // Only reveals the hidden view; no code here hides it again.
            case 2:
                ((CourseActivity) target).binding.hiddenView.setVisibility(View.VISIBLE);
                return;
            case 3:
                EPSpecialWatchActivity ePSpecialWatchActivity = (EPSpecialWatchActivity) target;
                int watchInit = EPSpecialWatchActivity.clinitMarker;
                Objects.requireNonNull(ePSpecialWatchActivity);
                // 0 is PackageManager.PERMISSION_GRANTED; when both storage permissions are
                // already granted, the case returns without further action.
                if (!(ContextCompat.checkSelfPermission(ePSpecialWatchActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(ePSpecialWatchActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0)) {
                    // If the system asks for a rationale for either permission, the user sees a
                    // toast and no new request is made.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(ePSpecialWatchActivity, "android.permission.WRITE_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(ePSpecialWatchActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                        Toast.makeText(ePSpecialWatchActivity, ePSpecialWatchActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Both permissions are requested together under the activity's
                        // storagePermissionCode, and the outcome arrives in the activity's
                        // onRequestPermissionsResult with that code.
                        ActivityCompat.requestPermissions(ePSpecialWatchActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, ePSpecialWatchActivity.storagePermissionCode);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                EligibilityCalculatorActivity eligibilityCalculatorActivity = (EligibilityCalculatorActivity) target;
                // A null attempt history blocks navigation; no other field of the model is checked
                // here.
                if (eligibilityCalculatorActivity.calculatorModel.getAttemptHistory() == null) {
                    Toast.makeText(eligibilityCalculatorActivity, "Please select attempt history", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.d("EligibilityCalculatorActivity", "onCreate: " + eligibilityCalculatorActivity.calculatorModel.toString());
                eligibilityCalculatorActivity.progressBar.setProgress(100);
                eligibilityCalculatorActivity.progressText.setText("100%");
                Intent resultIntent = new Intent(eligibilityCalculatorActivity, EligibilityCalculatorResultActivity.class);
                // The model goes to the result screen under the "calculator_model" key, which the
                // receiving screen has to read with the same key.
                resultIntent.putExtra("calculator_model", eligibilityCalculatorActivity.calculatorModel);
                eligibilityCalculatorActivity.startActivity(resultIntent);
                // Finishing removes the calculator from the back stack, so Back on the result
                // screen does not return to it.
                eligibilityCalculatorActivity.finish();
                return;
            // Cases 5 and 7 start the same tab-contents screen with no extras, so the intent does
            // not tell that screen which detail screen opened it.
            case 5:
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) target;
                int courseDetailInit = FolderCourseDetailActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                folderCourseDetailActivity.startActivity(new Intent(folderCourseDetailActivity, FolderCourseTabContentsActivity.class));
                return;
            case 6:
                FolderCoursesActivity folderCoursesActivity = (FolderCoursesActivity) target;
                int foldersInit = FolderCoursesActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(folderCoursesActivity, "this$0");
                Intent intent = new Intent(folderCoursesActivity, SearchActivity.class);
                // Opens search limited to folders; the keys "showOnlyFolder" and "ScreenName" must
                // match what the search screen reads.
                intent.putExtra("showOnlyFolder", true);
                intent.putExtra("ScreenName", "Dashboard");
                folderCoursesActivity.startActivity(intent);
                return;
            case 7:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) target;
                int newCourseDetailInit = FolderNewCourseDetailActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                folderNewCourseDetailActivity.startActivity(new Intent(folderNewCourseDetailActivity, FolderCourseTabContentsActivity.class));
                return;
            case 8:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) target;
                // The guard reads verificationField's text; when it is empty, the
                // otp_message_email_phone toast shows and no request is sent.
                if (forgotPasswordActivity.binding.verificationField.getText().toString().isEmpty()) {
                    Toast.makeText(forgotPasswordActivity, forgotPasswordActivity.getResources().getString(R.string.otp_message_email_phone), Toast.LENGTH_SHORT).show();
                    return;
                }
                forgotPasswordActivity.binding.verificationField.setVisibility(View.GONE);
                // Email or phone and the OTP are copied into activity fields first, because the
                // call below reads them from those fields.
                forgotPasswordActivity.emailOrPhone = android.support.v4.media.CommonCalls.textOf(forgotPasswordActivity.binding.emailOrPhoneInput);
                forgotPasswordActivity.otp = android.support.v4.media.CommonCalls.textOf(forgotPasswordActivity.binding.otpInput);
                // The progress dialog appears before the request starts so it covers the whole
                // wait.
                forgotPasswordActivity.showProgressDialog(forgotPasswordActivity.getResources().getString(R.string.verifying_otp));
                forgotPasswordActivity.authenticationViewModel.resetPasswordVerifyOTP(forgotPasswordActivity.emailOrPhone, forgotPasswordActivity.otp, forgotPasswordActivity);
                return;
            case 9:
                InstructorSearchActivity instructorSearchActivity = (InstructorSearchActivity) target;
                int instructorSearchInit = InstructorSearchActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(instructorSearchActivity, "this$0");
                instructorSearchActivity.performSearch();
                return;
            case 10:
                NewOTPSignUpActivity newOTPSignUpActivity = (NewOTPSignUpActivity) target;
                int newOtpSignUpInit = NewOTPSignUpActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(newOTPSignUpActivity, "this$0");
                // The connection check runs first, so no field is validated while offline; a
                // duration of 0 is Snackbar.LENGTH_LONG.
                if (!NetworkUtils.isOnline(newOTPSignUpActivity)) {
                    OTPSignUpBinding offlineBinding = newOTPSignUpActivity.binding;
                    if (offlineBinding != null) {
                        Snackbar.make(offlineBinding.rootView, newOTPSignUpActivity.getResources().getString(R.string.no_internet_connection), 0).show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The binding is re-read and null-checked before every use in this case, and any
                // null read throws UninitializedPropertyAccessException.
                OTPSignUpBinding signUpBinding = newOTPSignUpActivity.binding;
                if (signUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The name passed through StringUtils.trim is compared with the empty string; a
                // match stops submission with the enter_your_name snackbar.
                if (Intrinsics.areEqual(StringUtils.trim(signUpBinding.nameInput.getText().toString()).toString(), "")) {
                    signUpBinding = newOTPSignUpActivity.binding;
                    if (signUpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Snackbar.make(signUpBinding.rootView, newOTPSignUpActivity.getResources().getString(R.string.enter_your_name), 0).show();
                    return;
                }
                signUpBinding = newOTPSignUpActivity.binding;
                if (signUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StringUtils.trim(signUpBinding.infoOneInput.getText().toString()).toString();
                signUpBinding = newOTPSignUpActivity.binding;
                if (signUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StringUtils.trim(signUpBinding.infoTwoInput.getText().toString()).toString();
                // The district is required only when remote config enables it; an empty value sets
                // the flag, and the snackbar below stops submission.
                if (RemoteConfig.isDistrictEnabled()) {
                    signUpBinding = newOTPSignUpActivity.binding;
                    if (signUpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (AppUtils.isNullOrEmpty(StringUtils.trim(signUpBinding.districtInput.getText().toString()).toString())) {
                        indexView = 1;
                    }
                }
                if (indexView != 0) {
                    signUpBinding = newOTPSignUpActivity.binding;
                    if (signUpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Snackbar.make(signUpBinding.rootView, newOTPSignUpActivity.getResources().getString(R.string.enter_district), 0).show();
                    return;
                }
                signUpBinding = newOTPSignUpActivity.binding;
                if (signUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Position 0 of the state spinner counts as no choice, and it blocks submission
                // only when states are enabled; the position is read before the config check.
                if (signUpBinding.stateSpinner.getSelectedItemPosition() == 0 && RemoteConfig.isStateEnabled()) {
                    signUpBinding = newOTPSignUpActivity.binding;
                    if (signUpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Snackbar.make(signUpBinding.rootView, newOTPSignUpActivity.getResources().getString(R.string.please_select_state), 0).show();
                    return;
                }
                signUpBinding = newOTPSignUpActivity.binding;
                if (signUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // From here the update is committed: the progress bar shows, and the submit button
                // is both disabled and unclickable, so a second tap cannot send another update.
                signUpBinding.progressBar.setVisibility(View.VISIBLE);
                signUpBinding = newOTPSignUpActivity.binding;
                if (signUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                signUpBinding.submitButton.setEnabled(false);
                signUpBinding = newOTPSignUpActivity.binding;
                if (signUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                signUpBinding.submitButton.setClickable(false);
                // The request map holds userid, name, phone, email, password, state, info_1,
                // info_2 and, only when enabled, district.
                HashMap<String, String> hashMap = new HashMap<>();
                String userId = newOTPSignUpActivity.loginManager.getUserId();
                // A null user id throws NullPointerException here, before any request is made.
                Intrinsics.checkNotNullExpressionValue(userId, "loginManager.userId");
                hashMap.put("userid", userId);
                signUpBinding = newOTPSignUpActivity.binding;
                if (signUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap.put("name", StringUtils.trim(signUpBinding.nameInput.getText().toString()).toString());
                // The phone comes from the activity's field, not from an input on this form.
                hashMap.put("phone", newOTPSignUpActivity.phone);
                signUpBinding = newOTPSignUpActivity.binding;
                if (signUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap.put("email", StringUtils.trim(signUpBinding.emailInput.getText().toString()).toString());
                signUpBinding = newOTPSignUpActivity.binding;
                if (signUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap.put("password", StringUtils.trim(String.valueOf(signUpBinding.passwordInput.getText())).toString());
                // When states are disabled, the state key is still sent, with an empty string.
                String state = "";
                if (RemoteConfig.isStateEnabled()) {
                    signUpBinding = newOTPSignUpActivity.binding;
                    if (signUpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The selected spinner item is sent as its toString() text.
                    state = signUpBinding.stateSpinner.getSelectedItem().toString();
                }
                hashMap.put("state", state);
                signUpBinding = newOTPSignUpActivity.binding;
                if (signUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap.put("info_1", StringUtils.trim(signUpBinding.infoOneInput.getText().toString()).toString());
                signUpBinding = newOTPSignUpActivity.binding;
                if (signUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap.put("info_2", StringUtils.trim(signUpBinding.infoTwoInput.getText().toString()).toString());
                // Unlike state, district is left out of the map entirely when it is disabled.
                if (RemoteConfig.isDistrictEnabled()) {
                    signUpBinding = newOTPSignUpActivity.binding;
                    if (signUpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    hashMap.put("district", StringUtils.trim(signUpBinding.districtInput.getText().toString()).toString());
                }
                // The activity is passed along with the map; the progress bar and button are not
                // restored in this method.
                newOTPSignUpActivity.authViewModel.updateProfileThroughOTP(hashMap, newOTPSignUpActivity);
                return;
            case 11:
                NewPDFViewerActivity newPDFViewerActivity = (NewPDFViewerActivity) target;
                int newPdfViewerInit = NewPDFViewerActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(newPDFViewerActivity, "this$0");
                // The flag is set before the download call, so it stays true even if that call
                // fails.
                newPDFViewerActivity.downloadRequested = true;
                try {
                    // lets the IOException handler compile although downloadFile() declares no checked exception
                    if (false) {
                        throw (IOException) null;
                    }
                    Toast.makeText(newPDFViewerActivity, "Downloading File", Toast.LENGTH_LONG).show();
                    newPDFViewerActivity.downloadFile();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            case 12:
                OTPAuthenticationActivity oTPAuthenticationActivity = (OTPAuthenticationActivity) target;
                String otp = ((OtpTextView) oTPAuthenticationActivity.binding.otpView).getOTP();
                // Only an OTP of exactly four characters is sent; for example "123" resets the OTP
                // view, while "1234" goes on to verification.
                if (AppUtils.isNullOrEmpty(otp) || otp.length() != 4) {
                    ((OtpTextView) oTPAuthenticationActivity.binding.otpView).resetState();
                    return;
                }
                // The progress indicator shows before verification starts.
                oTPAuthenticationActivity.showProgress();
                oTPAuthenticationActivity.authViewModel.verifyOTP(oTPAuthenticationActivity.phone, otp, oTPAuthenticationActivity);
                return;
            case 13:
                OTPSignInActivity oTPSignInActivity = (OTPSignInActivity) target;
                String phone = ((EditText) oTPSignInActivity.binding.phoneInput).getText().toString();
                // The phone field is overwritten before validation, so even a rejected number
                // stays stored on the activity.
                oTPSignInActivity.phone = phone;
                // Exactly 10 characters are required: "98765" fails, while any ten characters,
                // digits or not, pass this check.
                if (AppUtils.isNullOrEmpty(phone) || oTPSignInActivity.phone.length() != 10) {
                    Toast.makeText(oTPSignInActivity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The OTP request starts before the progress dialog shows, and the dialog
                    // cannot be dismissed by touching outside it.
                    oTPSignInActivity.loginViewModel.getOTP(oTPSignInActivity.phone, oTPSignInActivity);
                    oTPSignInActivity.progressDialog.setMessage("Sending OTP...");
                    oTPSignInActivity.progressDialog.setCanceledOnTouchOutside(false);
                    oTPSignInActivity.progressDialog.show();
                    return;
                }
            case 14:
                // The cast enforces OTPSignUpActivity even though the variable is typed
                // CheckoutActivity, so a wrong target fails here rather than at onBackPressed.
                CheckoutActivity otpSignUpActivity = (OTPSignUpActivity) target;
                int otpSignUpInit = OTPSignUpActivity.clinitMarker;
                otpSignUpActivity.onBackPressed();
                return;
            case 15:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) target;
                int onBoardingInit = OnBoardingActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                // Starting the opening screen and then finishing removes onboarding from the back
                // stack.
                onBoardingActivity.startActivity(new Intent(onBoardingActivity, OpeningActivity.class));
                onBoardingActivity.finish();
                return;
            case 16:
                OpeningActivity openingActivity = (OpeningActivity) target;
                int openingInit = OpeningActivity.clinitMarker;
                Objects.requireNonNull(openingActivity);
                Intent otpSignInIntent = new Intent(openingActivity, OTPSignInActivity.class);
                otpSignInIntent.putExtra("activity", "SignUpActivity");
                openingActivity.startActivity(otpSignInIntent);
                return;
            case 17:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) target;
                int pdfViewerInit = PdfViewerActivity.clinitMarker;
                Objects.requireNonNull(pdfViewerActivity);
                Intent webViewIntent = new Intent(pdfViewerActivity, WebViewActivity.class);
                // The PDF's URL opens in the web view rather than in this viewer, and both the
                // is_notification and rotate extras are false.
                webViewIntent.putExtra("url", pdfViewerActivity.getPdfUrl());
                webViewIntent.putExtra("is_notification", false);
                webViewIntent.putExtra("rotate", false);
                pdfViewerActivity.startActivity(webViewIntent);
                return;
            case 18:
                PreferenceCategoryActivity preferenceCategoryActivity = (PreferenceCategoryActivity) target;
                int preferenceInit = PreferenceCategoryActivity.clinitMarker;
                Objects.requireNonNull(preferenceCategoryActivity);
                return;
            case 19:
                ReferralActivity referralActivity = (ReferralActivity) target;
                int referralInit = ReferralActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(referralActivity, "this$0");
                String shareMessage = referralActivity.shareMessage;
                // An unset shareMessage throws UninitializedPropertyAccessException before any
                // intent is built.
                if (shareMessage != null) {
                    try {
                        PackageManager packageManager = referralActivity.getPackageManager();
                        Intent whatsappIntent = new Intent("android.intent.action.VIEW");
                        // setPackage limits the VIEW intent to that one app, and Uri.encode
                        // escapes the message for the text query parameter; for example, a space
                        // becomes %20.
                        whatsappIntent.setPackage("com.whatsapp");
                        whatsappIntent.setData(Uri.parse("https://api.whatsapp.com/send?text=" + Uri.encode(shareMessage)));
                        // resolveActivity returns null when no activity in that package handles
                        // the URI, and then the no_whatsapp toast shows instead of an exception.
                        if (whatsappIntent.resolveActivity(packageManager) != null) {
                            referralActivity.startActivity(whatsappIntent);
                            return;
                        } else {
                            Toast.makeText(referralActivity, referralActivity.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (Exception exception) {
                        Logger.log(exception.toString());
                        Toast.makeText(referralActivity, referralActivity.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shareMessage");
                    throw null;
                }
            case 20:
                SignUpActivity signUpActivity = (SignUpActivity) target;
                Pattern pattern = SignUpActivity.validationPattern;
                Objects.requireNonNull(signUpActivity);
                Intent signInIntent = new Intent(signUpActivity, SignInActivity.class);
                // finish() only schedules the close, so the sign-in screen still starts, and the
                // sign-up screen leaves the back stack; case 21 uses the same order.
                signUpActivity.finish();
                signUpActivity.startActivity(signInIntent);
                return;
            case 21:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = (SignUpWithExtraFieldsActivity) target;
                int extraFieldsInit = SignUpWithExtraFieldsActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                Intent extraFieldsSignInIntent = new Intent(signUpWithExtraFieldsActivity, SignInActivity.class);
                signUpWithExtraFieldsActivity.finish();
                signUpWithExtraFieldsActivity.startActivity(extraFieldsSignInIntent);
                return;
            // Like cases 2 and 24, this only makes the hidden view visible.
            case 22:
                ((StoreActivity) target).hiddenView.setVisibility(View.VISIBLE);
                return;
            case 23:
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) target;
                int storeSearchInit = StoreSearchActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(storeSearchActivity, "this$0");
                storeSearchActivity.performSearch(0);
                return;
            case 24:
                ((StudyMaterialActivity) target).binding.hiddenView.setVisibility(View.VISIBLE);
                return;
            // The dialog field must already be assigned; a null dialog throws
            // NullPointerException.
            case 25:
                ((TeacherDetailsActivity) target).dialog.dismiss();
                return;
            case 26:
                TestActivity testActivity = (TestActivity) target;
                TestQuestionModel testQuestionModel = testActivity.currentQuestion;
                // With no current question, the click does nothing.
                if (!(testQuestionModel == null)) {
                    // A question counts as starred when its state is 3 or when the icon shows the
                    // filled star's drawable state, and both paths unstar it the same way.
                    if (testQuestionModel.getState() == 3) {
                        testActivity.starIcon.setImageDrawable(testActivity.getResources().getDrawable(R.drawable.ic_star_outline));
                        // Any selected option sets the flag, so the new state is 2 when at least
                        // one option is selected and 1 otherwise.
                        for (TestOptionModel testOptionModel : testActivity.currentQuestion.getTestOptionModelArrayList()) {
                            if (testOptionModel.isSelected()) {
                                indexView = 1;
                            }
                        }
                        testActivity.updateQuestionState(indexView != 0 ? 2 : 1);
                        return;
                    } else {
                        Drawable.ConstantState constantState = testActivity.starIcon.getDrawable().getConstantState();
                        // Comparing ConstantState objects tells whether the icon currently shows
                        // ic_star_filled without comparing bitmaps.
                        if (constantState == ContextCompat.getDrawable(testActivity, R.drawable.ic_star_filled).getConstantState()) {
                            testActivity.starIcon.setImageDrawable(testActivity.getResources().getDrawable(R.drawable.ic_star_outline));
                            for (TestOptionModel testOptionModel : testActivity.currentQuestion.getTestOptionModelArrayList()) {
                                if (testOptionModel.isSelected()) {
                                    indexView = 1;
                                }
                            }
                            testActivity.updateQuestionState(indexView != 0 ? 2 : 1);
                            return;
                        } else {
                            // Otherwise the question is starred. For example, state 1 with an
                            // outline icon becomes a filled icon and state 3, and the next click
                            // takes the state-3 branch back to 1, or to 2 if an option is
                            // selected.
                            testActivity.starIcon.setImageDrawable(testActivity.getResources().getDrawable(R.drawable.ic_star_filled));
                            testActivity.updateQuestionState(3);
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 27:
                UploadImageActivity uploadImageActivity = (UploadImageActivity) target;
                int uploadInit = UploadImageActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                // Without camera permission, the click only launches the permission request
                // through cameraPermission and takes no photo.
                if (!AppUtils.hasCameraPermission(uploadImageActivity)) {
                    ActivityResultLauncher<String> cameraPermissionLauncher = uploadImageActivity.cameraPermission;
                    if (cameraPermissionLauncher != null) {
                        cameraPermissionLauncher.launch("android.permission.CAMERA");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(uploadImageActivity.getPackageManager()) != null) {
                    File file = null;
                    try {
                        // lets the IOException handler compile although createImageFile() declares no checked exception
                        if (false) {
                            throw (IOException) null;
                        }
                        // If file creation fails, file stays null and the click ends without
                        // feedback.
                        file = AppUtils.createImageFile(uploadImageActivity);
                    } catch (IOException ignored) {
                    }
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                        // The path is stored before the camera starts, so the file can be located
                        // when the capture result comes back.
                        uploadImageActivity.currentPhotoPath = absolutePath;
                        // The authority is the package name plus ".provider", and it must match a
                        // FileProvider declared for the app.
                        Uri photoUri = FileProvider.getUriForFile(uploadImageActivity, uploadImageActivity.getApplicationContext().getPackageName() + ".provider", file);
                        Intrinsics.checkNotNullExpressionValue(photoUri, "getUriForFile(\n         …                        )");
                        ActivityResultLauncher<Uri> takePictureLauncher = uploadImageActivity.takePicture;
                        if (takePictureLauncher != null) {
                            // The camera writes the full image to this URI rather than returning
                            // it in the result.
                            takePictureLauncher.launch(photoUri);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 28:
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) target;
                int videoDoubtInit = VideoDoubtPlayerActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(videoDoubtPlayerActivity, "this$0");
                // -1 is SCREEN_ORIENTATION_UNSPECIFIED and 6 is
                // SCREEN_ORIENTATION_SENSOR_LANDSCAPE: leaving full screen releases the
                // orientation and entering it forces landscape. For example, when isFullScreen is
                // false the orientation becomes 6 and the flag then becomes true.
                videoDoubtPlayerActivity.setRequestedOrientation(videoDoubtPlayerActivity.isFullScreen ? -1 : 6);
                // The flag flips after the orientation is chosen, because that choice reads the
                // old value.
                videoDoubtPlayerActivity.isFullScreen = !videoDoubtPlayerActivity.isFullScreen;
                return;
            // Every code outside 0 to 28, including negative ones, lands here, treats the target
            // as a web-view screen and goes back.
            default:
                WebViewActivity webViewActivity = (WebViewActivity) target;
                int webViewInit = WebViewActivity.clinitMarker;
                webViewActivity.onBackPressed();
                return;
        }
    }
}
