/*
 * Many screens share this one click handler. The kind set at construction picks a case of onClick,
 * and that case casts target to one activity or fragment type and reads and writes its fields
 * directly. Many cases take one small UI step, such as showing an overlay, going back or opening
 * another screen. Others run whole flows: posting a comment or reply, building an instalment
 * payment sheet, sending a live doubt, toggling full-screen video, queuing a PDF download and
 * checking the OTP sign-up form. The listener keeps only its two final fields, so all state
 * between clicks lives on the target.
 */
package com.amplifyframework.devmenu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ItemListAdapter;
import app.ui.binding.AllCourseBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.PaymentsBinding;
import binding.StoreListCallback;
import app.config.RemoteConfig;
import config.ApiKeyHolder;
import app.fragments.HelpFragment;
import lists.ListModel;
import app.listeners.DialogActionClickListener;
import listeners.ExitConfirmListener;
import app.listeners.MultiActionClickListener;
import listeners.PaymentClickListener;
import listeners.PaymentOptionClickListener;
import app.listeners.PlayerOptionClickAlt;
import app.listeners.SubmitCouponClickListener;
import app.listeners.ViewClickListener;
import com.tornevo.core.utils.FragmentHelper;
import network.NetworkUtils;
import app.util.AppUtils;

import com.tornevo.core.activity.AlarmSetActivity;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseChatRoomsActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.MyHelpActivity;
import com.tornevo.core.activity.NewPDFViewerActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.OTPSignUpActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.OnBoardingActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.model.AskCourseLiveDoubtModel;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.bharticoncept.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import chat.ChatConstants;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import timber.log.Timber;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.content.res.AppCompatResources;

// Shared click listener: kind selects which screen's click handling runs on target.
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * This is the screen object the listener acts on. Each case casts it to one concrete type, so
     * a target of a different type than its kind expects fails with a ClassCastException on the
     * first click.
     */
    public final Object target;
    /**
     * Kinds 0 to 28 each pick one screen's handling. Any other value, negative or above 28, falls
     * to the default case, which treats target as a PDFNotesDynamicActivity.
     */
    public final int kind;

    /**
     * The clicked view is used only where a case needs it: case 0 passes it on, case 10 hides the
     * keyboard from its window, and case 24 forwards it. Each case returns on its own. A required
     * field left unset on target ends the click with an UninitializedPropertyAccessException
     * naming that field, often after earlier steps of the case have already run.
     */
    @Override
    public final void onClick(View view) {
        // Only case 8 reads this flag. It starts true and becomes false when the joined instalment
        // numbers come back empty, which picks the up-to-date toast over building the payment
        // sheet.
        boolean installmentDue = true;
        switch (this.kind) {
            case 0:
                // Kind 0 hands both the fragment and the clicked view to the fragment's static
                // handler, which does all the work.
                DevMenuFileIssueFragment.onFileIssueClick((DevMenuFileIssueFragment) target, view);
                return;
            case 1:
                AlarmSetActivity alarmSetActivity = (AlarmSetActivity) target;
                int wakeUpRequest = AlarmSetActivity.WAKE_UP_REQUEST;
                Objects.requireNonNull(alarmSetActivity);
                // The picker starts at the current hour and minute taken from this Calendar.
                Calendar instance = Calendar.getInstance();
                // wakeUpTime gets its own clone of the current moment, so later changes made to it
                // cannot alter the Calendar the picker's start values are read from.
                alarmSetActivity.wakeUpTime = (Calendar) instance.clone();
                int hour = instance.get(Calendar.HOUR_OF_DAY);
                int minute = instance.get(Calendar.MINUTE);
                // The final false opens the picker in 12-hour mode. The chosen time is reported to
                // AlarmSetActivity.TimeListener, built around the same activity.
                TimePickerDialog timePickerDialog = new TimePickerDialog(alarmSetActivity, new AlarmSetActivity.TimeListener(alarmSetActivity), hour, minute, false);
                timePickerDialog.setTitle("Select Waking Up Time");
                timePickerDialog.show();
                return;
            case 2:
                AllCommentsActivity allCommentsActivity = (AllCommentsActivity) target;
                int commentsScreenCode = AllCommentsActivity.SCREEN_CODE;
                Intrinsics.checkNotNullParameter(allCommentsActivity, "this$0");
                // Posting a comment checks things in this order: binding, view model, blocked
                // user, empty text, cool-down. A blocked user therefore sees the disabled message
                // even when the box is empty.
                AllCourseBinding allCourseBinding = allCommentsActivity.binding;
                if (allCourseBinding != null) {
                    String comment = ((EditText) allCourseBinding.commentInput).getText().toString();
                    VideoRecordViewModel videoRecordViewModel = allCommentsActivity.videoRecordViewModel;
                    if (videoRecordViewModel == null) {
                        // Intrinsics.throwUninitializedPropertyAccessException always throws, so
                        // the throw null after it is never reached. The same pair ends every
                        // unset-field branch in this method.
                        Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                        throw null;
                    } else if (videoRecordViewModel.isUserBlocked()) {
                        // A blocked user only gets a toast. Nothing is sent and the typed text
                        // stays in the box.
                        Toast.makeText(allCommentsActivity, allCommentsActivity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    } else if (!(comment.length() > 0)) {
                        // The length test is on the raw text, not trimmed, so a comment of only
                        // spaces passes this check and is posted.
                        Toast.makeText(allCommentsActivity, allCommentsActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    } else if (allCommentsActivity.canPost) {
                        // canPost is the cool-down gate. It is cleared before anything is sent, so
                        // a second tap during the send or the delay goes to the wait message
                        // below.
                        allCommentsActivity.canPost = false;
                        Looper mainLooper = Looper.getMainLooper();
                        // A DelayedScreenStep for the activity (kind 6) is queued on the main
                        // looper to run ApiKeyHolder.commentDelay milliseconds after this click.
                        new Handler(mainLooper).postDelayed(new androidx.activity.DelayedScreenStep(allCommentsActivity, 6), ApiKeyHolder.commentDelay);
                        // The new comment carries the user's id and name from the login manager,
                        // the typed text, ChatConstants.DEFAULT_VALUE and an empty list of its own
                        // replies.
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(allCommentsActivity.loginManager.getUserId(), allCommentsActivity.loginManager.getName(), comment, ChatConstants.DEFAULT_VALUE, new ArrayList<>());
                        // When replyTo is set, the comment is a reply. It is appended to replies,
                        // and the whole list is sent under firebaseKey with the first key of
                        // replyTo. replyTo must hold at least one key, or CollectionsKt.first
                        // throws NoSuchElementException.
                        if (allCommentsActivity.replyTo != null) {
                            List<RecordedCommentModel> replies = allCommentsActivity.replies;
                            if (replies != null) {
                                replies.add(recordedCommentModel);
                                FirebaseViewModel firebaseViewModel = allCommentsActivity.firebaseViewModel;
                                if (firebaseViewModel != null) {
                                    List<RecordedCommentModel> repliesToSend = allCommentsActivity.replies;
                                    if (repliesToSend != null) {
                                        String firebaseKey = allCommentsActivity.firebaseKey;
                                        if (firebaseKey != null) {
                                            Map replyTo = allCommentsActivity.replyTo;
                                            Intrinsics.checkNotNull(replyTo);
                                            // Sending the full replies list, not only the new
                                            // reply, means the stored replies are replaced by this
                                            // list including the new entry.
                                            firebaseViewModel.sendRecordedCommentReply(repliesToSend, firebaseKey, (String) CollectionsKt.first(replyTo.keySet()));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("firebaseKey");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("replies");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("replies");
                                throw null;
                            }
                        } else {
                            // Without replyTo, the single comment is sent under firebaseKey as a
                            // top-level comment.
                            FirebaseViewModel firebaseViewModel = allCommentsActivity.firebaseViewModel;
                            if (firebaseViewModel != null) {
                                String firebaseKey = allCommentsActivity.firebaseKey;
                                if (firebaseKey != null) {
                                    firebaseViewModel.sendRecordedComment(recordedCommentModel, firebaseKey);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("firebaseKey");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                                throw null;
                            }
                        }
                        // The shown copy is stamped with the current time in milliseconds after
                        // the send call has returned. The stamp is set for the local list entry
                        // below.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        ArrayMap arrayMap = new ArrayMap();
                        arrayMap.put("", recordedCommentModel);
                        // The comment is wrapped in a one-entry map and put at index 0 of
                        // commentsList, so it comes before every older entry once the adapter
                        // receives the updated list.
                        ArrayList<ArrayMap<String, RecordedCommentModel>> commentsList = allCommentsActivity.commentsList;
                        if (commentsList != null) {
                            commentsList.add(0, arrayMap);
                            ItemListAdapter itemListAdapter = allCommentsActivity.commentsAdapter;
                            if (itemListAdapter != null) {
                                ArrayList<ArrayMap<String, RecordedCommentModel>> updatedComments = allCommentsActivity.commentsList;
                                if (updatedComments != null) {
                                    itemListAdapter.updateList(updatedComments);
                                    AllCourseBinding commentBinding = allCommentsActivity.binding;
                                    // The input is cleared only after the list and adapter updates
                                    // succeed, so a failure above leaves the typed text in place.
                                    if (commentBinding != null) {
                                        ((EditText) commentBinding.commentInput).setText("");
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("commentsList");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("commentsList");
                            throw null;
                        }
                    } else {
                        // The wait message shows the delay in whole seconds by integer division of
                        // ApiKeyHolder.commentDelay by 1000. For example, 30000 gives 30 and 45500
                        // gives 45.
                        String message = String.format(allCommentsActivity.getResources().getString(R.string.wait_30secs), Arrays.copyOf(new Object[]{Integer.valueOf(ApiKeyHolder.commentDelay / 1000)}, 1));
                        Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
                        Toast.makeText(allCommentsActivity, message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 3:
                // Cases 3, 4 and 6 only make a payment overlay visible on their screen. Cases 3
                // and 6 check their binding first, while case 4 reads overlayBinding directly.
                CartActivity cartActivity = (CartActivity) target;
                int cartScreenCode = CartActivity.SCREEN_CODE;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                PaymentsBinding paymentsBinding = cartActivity.paymentBinding;
                if (paymentsBinding != null) {
                    paymentsBinding.overlay.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
            case 4:
                ((CategorizedCourseActivity) target)
                        .overlayBinding
                        .overlay
                        .setVisibility(View.VISIBLE);
                return;
            case 5:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) target;
                Pattern pattern = ChangePasswordActivity.PASSWORD_PATTERN;
                // Kind 5 leaves the password screen the same way the system back button would.
                changePasswordActivity.onBackPressed();
                return;
            case 6:
                CounsellingActivity counsellingActivity = (CounsellingActivity) target;
                int counsellingScreenCode = CounsellingActivity.SCREEN_CODE;
                Intrinsics.checkNotNullParameter(counsellingActivity, "this$0");
                PaymentsBinding counsellingPaymentsBinding = counsellingActivity.paymentsBinding;
                if (counsellingPaymentsBinding != null) {
                    counsellingPaymentsBinding.overlay.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            case 7:
                CounsellingWebViewActivity counsellingWebViewActivity = (CounsellingWebViewActivity) target;
                int webViewScreenCode = CounsellingWebViewActivity.SCREEN_CODE;
                Intrinsics.checkNotNullParameter(counsellingWebViewActivity, "this$0");
                // Kind 7 asks before leaving the counselling web view. OK runs ExitConfirmListener
                // (kind 0) on the activity, while Cancel has no listener and only closes the
                // dialog.
                new AlertDialog.Builder(counsellingWebViewActivity)
                        .setTitle(counsellingWebViewActivity.getResources().getString(R.string.exit_confirmation))
                        .setMessage(counsellingWebViewActivity.getResources().getString(R.string.exit_confirmation_message))
                        .setPositiveButton(android.R.string.ok, new ExitConfirmListener(counsellingWebViewActivity, 0))
                        .setNegativeButton(android.R.string.cancel, null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                return;
            case 8:
                CourseInstallmentActivity courseInstallmentActivity = (CourseInstallmentActivity) target;
                int installmentScreenCode = CourseInstallmentActivity.SCREEN_CODE;
                Intrinsics.checkNotNullParameter(courseInstallmentActivity, "this$0");
                // Paying due instalments: joinInstallmentNos turns the course's instalment list
                // into a string of instalment numbers. An empty string means nothing is due and
                // only a toast is shown. Otherwise the matching prices are summed and a payment
                // bottom sheet is built for that sum.
                CourseModel courseModel = courseInstallmentActivity.courseModel;
                if (courseModel != null) {
                    String currentInstallmentId = AppUtils.joinInstallmentNos(courseModel.getInstallationModels());
                    Intrinsics.checkNotNullExpressionValue(currentInstallmentId, "getCurrentInstallmentId(…Model.installationModels)");
                    if (currentInstallmentId.length() == 0) {
                        installmentDue = false;
                    }
                    if (installmentDue) {
                        CourseModel idCourseModel = courseInstallmentActivity.courseModel;
                        if (idCourseModel != null) {
                            String id = idCourseModel.getId();
                            Intrinsics.checkNotNullExpressionValue(id, "courseModel.id");
                            // The course id must be a decimal integer string; any other text makes
                            // Integer.parseInt throw NumberFormatException before the sheet is
                            // built.
                            courseInstallmentActivity.courseId = Integer.parseInt(id);
                            // The total is kept as a String starting at "0", and each matching
                            // instalment is added by parsing and reformatting it. For example,
                            // instalments 1 and 2 priced 500 and 300, both found in the joined
                            // string, turn "0" into "500.0" and then "800.0".
                            courseInstallmentActivity.purchaseAmount = "0";
                            CourseModel installmentsCourseModel = courseInstallmentActivity.courseModel;
                            if (installmentsCourseModel != null) {
                                for (CourseInstallationModel courseInstallationModel : installmentsCourseModel.getInstallationModels()) {
                                    CourseModel loopCourseModel = courseInstallmentActivity.courseModel;
                                    if (loopCourseModel != null) {
                                        String dueInstallmentIds = AppUtils.joinInstallmentNos(loopCourseModel.getInstallationModels());
                                        Intrinsics.checkNotNullExpressionValue(dueInstallmentIds, "getCurrentInstallmentId(…Model.installationModels)");
                                        // An instalment counts when the text of its number occurs
                                        // anywhere in the joined string. The joined string is
                                        // rebuilt on every pass from the same list, so it is the
                                        // same each time.
                                        if (StringsKt.contains(dueInstallmentIds, String.valueOf(courseInstallationModel.getInsNo()), false)) {
                                            String currentAmount = courseInstallmentActivity.purchaseAmount;
                                            if (currentAmount != null) {
                                                double parseDouble = Double.parseDouble(currentAmount);
                                                courseInstallmentActivity.purchaseAmount = String.valueOf(courseInstallationModel.getInsPrice() + parseDouble);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("purchaseAmount");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                        throw null;
                                    }
                                }
                                int courseId = courseInstallmentActivity.courseId;
                                // The payment is recorded as the Course purchase type. courseId
                                // and purchaseType are captured here so the sheet's listeners all
                                // get the same values.
                                int purchaseType = PurchaseType.Course.getKey();
                                CourseModel nameCourseModel = courseInstallmentActivity.courseModel;
                                if (nameCourseModel != null) {
                                    String courseName = nameCourseModel.getCourseName();
                                    Intrinsics.checkNotNullExpressionValue(courseName, "courseModel.courseName");
                                    String amount = courseInstallmentActivity.purchaseAmount;
                                    if (amount != null) {
                                        CourseModel kickerCourseModel = courseInstallmentActivity.courseModel;
                                        if (kickerCourseModel != null) {
                                            String priceKicker = kickerCourseModel.getPriceKicker();
                                            CourseModel thumbnailCourseModel = courseInstallmentActivity.courseModel;
                                            if (thumbnailCourseModel != null) {
                                                String courseThumbnail = thumbnailCourseModel.getCourseThumbnail();
                                                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "courseModel.courseThumbnail");
                                                // The sheet header shows the course's price kicker
                                                // and thumbnail. A null thumbnail fails the check
                                                // just above.
                                                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(priceKicker, courseThumbnail);
                                                // A coupon or plan kept from another course's sheet is not sent with these instalments.
                                                courseInstallmentActivity.discountConfig.resetDiscountModel();
                                                // The stored price plan choice is set back to "-1"
                                                // in the activity's preferences before the sheet
                                                // opens.
                                                courseInstallmentActivity.preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                                                // A fresh binding and BottomSheetDialog are made on
                                                // every click and replace the ones held by the
                                                // activity. Any earlier dialog is not dismissed
                                                // here.
                                                courseInstallmentActivity.paymentDialogBinding = PaymentsBinding.inflate(courseInstallmentActivity.getLayoutInflater());
                                                BottomSheetDialog newDialog = courseInstallmentActivity.bottomSheetDialog = new BottomSheetDialog(courseInstallmentActivity);
                                                PaymentsBinding contentBinding = courseInstallmentActivity.paymentDialogBinding;
                                                if (contentBinding != null) {
                                                    newDialog.setContentView(contentBinding.root);
                                                    BottomSheetDialog touchDialog = courseInstallmentActivity.bottomSheetDialog;
                                                    if (touchDialog != null) {
                                                        // The sheet can be dismissed by touching outside it,
                                                        // which simply abandons the payment.
                                                        touchDialog.setCanceledOnTouchOutside(true);
                                                        PaymentsBinding detailsBinding = courseInstallmentActivity.paymentDialogBinding;
                                                        if (detailsBinding != null) {
                                                            // The summed amount is parsed once more as a double
                                                            // for display next to the course name, while the
                                                            // listeners below get the String form.
                                                            AppUtils.bindPaymentDetails(detailsBinding, paymentDetailsModel, courseName, Double.parseDouble(amount));
                                                            PaymentsBinding payBinding = courseInstallmentActivity.paymentDialogBinding;
                                                            // Pay now goes to PaymentClickListener with the id,
                                                            // type, name and String amount. The proceed row goes
                                                            // to SubmitCouponClickListener (kind 4) for the same
                                                            // course and type.
                                                            if (payBinding != null) {
                                                                ((LinearLayout) payBinding.payNowLayout).setOnClickListener(new PaymentClickListener(courseInstallmentActivity, courseId, purchaseType, courseName, amount, courseInstallmentActivity));
                                                                ((LinearLayout) payBinding.proceedLayout).setOnClickListener(new SubmitCouponClickListener(courseInstallmentActivity, purchaseType, courseId, 4));
                                                                // With discounts enabled, the coupon area is shown
                                                                // with its message and input both cleared, so text
                                                                // from an earlier sheet never carries over.
                                                                // Otherwise the whole area is hidden.
                                                                if (courseInstallmentActivity.discountConfig.isDiscountEnabled()) {
                                                                    PaymentsBinding discountTextBinding = courseInstallmentActivity.paymentDialogBinding;
                                                                    if (discountTextBinding != null) {
                                                                        discountTextBinding.discountText.setText("");
                                                                        PaymentsBinding couponBinding = courseInstallmentActivity.paymentDialogBinding;
                                                                        if (couponBinding != null) {
                                                                            ((EditText) couponBinding.couponInput).setText("");
                                                                            PaymentsBinding discountLayoutBinding = courseInstallmentActivity.paymentDialogBinding;
                                                                            if (discountLayoutBinding != null) {
                                                                                discountLayoutBinding.discountLayout.setVisibility(View.VISIBLE);
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    PaymentsBinding hiddenDiscountBinding = courseInstallmentActivity.paymentDialogBinding;
                                                                    if (hiddenDiscountBinding != null) {
                                                                        hiddenDiscountBinding.discountLayout.setVisibility(View.GONE);
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                                                                        throw null;
                                                                    }
                                                                }
                                                                PaymentsBinding closeHideBinding = courseInstallmentActivity.paymentDialogBinding;
                                                                if (closeHideBinding != null) {
                                                                    // The close button is hidden yet still wired to
                                                                    // OwnerClickListener (kind 5) on the activity.
                                                                    closeHideBinding.closeButton.setVisibility(View.GONE);
                                                                    PaymentsBinding closeClickBinding = courseInstallmentActivity.paymentDialogBinding;
                                                                    if (closeClickBinding != null) {
                                                                        closeClickBinding.closeButton.setOnClickListener(new OwnerClickListener(courseInstallmentActivity, 5));
                                                                        PaymentsBinding optionBinding = courseInstallmentActivity.paymentDialogBinding;
                                                                        // The payment option row opens
                                                                        // PaymentOptionClickListener (kind 0) for the same
                                                                        // purchase type and course id.
                                                                        if (optionBinding != null) {
                                                                            ((LinearLayout) optionBinding.paymentOptionLayout).setOnClickListener(new PaymentOptionClickListener(courseInstallmentActivity, purchaseType, courseId, 0));
                                                                            BottomSheetDialog shownDialog = courseInstallmentActivity.bottomSheetDialog;
                                                                            if (shownDialog != null) {
                                                                                // The sheet is shown only when it is not already
                                                                                // showing. On this path the dialog was created a few
                                                                                // lines above, so it is not yet showing and gets
                                                                                // shown.
                                                                                if (!shownDialog.isShowing()) {
                                                                                    BottomSheetDialog dialogToShow = courseInstallmentActivity.bottomSheetDialog;
                                                                                    if (dialogToShow != null) {
                                                                                        dialogToShow.show();
                                                                                        return;
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    return;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("purchaseAmount");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                            throw null;
                        }
                    } else {
                        // Reached when the joined instalment string is empty. The fixed toast is
                        // the only result, and no sheet is built.
                        Toast.makeText(courseInstallmentActivity, "Your installments are up to date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                return;
            case 9:
                CourseLiveDoubtsActivity courseLiveDoubtsActivity = (CourseLiveDoubtsActivity) target;
                int liveDoubtsScreenCode = CourseLiveDoubtsActivity.SCREEN_CODE;
                Intrinsics.checkNotNullParameter(courseLiveDoubtsActivity, "this$0");
                // A doubt needs course, chapter and video ids. If any of them is null or empty,
                // the click ends with an Incomplete Data toast.
                if (AppUtils.isNullOrEmpty(courseLiveDoubtsActivity.courseId) || AppUtils.isNullOrEmpty(courseLiveDoubtsActivity.chapterId) || AppUtils.isNullOrEmpty(courseLiveDoubtsActivity.videoId)) {
                    Toast.makeText(courseLiveDoubtsActivity, "Incomplete Data", Toast.LENGTH_SHORT).show();
                    return;
                }
                String doubtCourseId = courseLiveDoubtsActivity.courseId;
                String doubtChapterId = courseLiveDoubtsActivity.chapterId;
                String doubtVideoId = courseLiveDoubtsActivity.videoId;
                // The Firebase record carries the three ids along with the user's id and name from
                // the login manager.
                FirebaseLiveDoubtModel firebaseLiveDoubtModel = new FirebaseLiveDoubtModel(doubtCourseId, doubtChapterId, doubtVideoId, courseLiveDoubtsActivity.loginManager.getUserId(), courseLiveDoubtsActivity.loginManager.getName(), "", 1L);
                // Without an attached image, the doubt is first written through setLiveDoubts, and
                // the returned node is stored on the activity. Only a non-null node goes on to the
                // image post. A null node ends the click with nothing sent to the doubts view
                // model.
                if (!courseLiveDoubtsActivity.isImageAttached) {
                    FirebaseViewModel firebaseViewModel = courseLiveDoubtsActivity.firebaseViewModel;
                    if (firebaseViewModel != null) {
                        String firebaseNode = firebaseViewModel.setLiveDoubts(firebaseLiveDoubtModel);
                        courseLiveDoubtsActivity.firebaseNode = firebaseNode;
                        if (firebaseNode != null) {
                            Timber.e("Firebase Node - %s", firebaseNode);
                            // This path, like the attached-image one, needs imageBase64 set. If it
                            // is null, the click ends with an UninitializedPropertyAccessException
                            // after the Firebase write has already happened.
                            String imageBase64 = courseLiveDoubtsActivity.imageBase64;
                            if (imageBase64 != null) {
                                String courseId = courseLiveDoubtsActivity.courseId;
                                String chapterId = courseLiveDoubtsActivity.chapterId;
                                String videoId = courseLiveDoubtsActivity.videoId;
                                String userId = courseLiveDoubtsActivity.loginManager.getUserId();
                                Intrinsics.checkNotNullExpressionValue(userId, "loginManager.userId");
                                String name = courseLiveDoubtsActivity.loginManager.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "loginManager.name");
                                // The upload model carries the image, the three ids, the user's id
                                // and name, and two fixed strings. Null user ids or names fail the
                                // checks above before this point.
                                AskCourseLiveDoubtModel askCourseLiveDoubtModel = new AskCourseLiveDoubtModel(imageBase64, courseId, chapterId, videoId, userId, "https://courseapi.example", "Demo Academy", name);
                                CourseLiveDoubtsViewModel courseLiveDoubtsViewModel = courseLiveDoubtsActivity.viewModel;
                                if (courseLiveDoubtsViewModel != null) {
                                    courseLiveDoubtsViewModel.postLiveDoubt(courseLiveDoubtsActivity, askCourseLiveDoubtModel);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("imageBase64");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                        throw null;
                    }
                } else {
                    // With an image attached, the Firebase record is skipped and the image doubt
                    // goes straight to postLiveDoubt.
                    String imageBase64 = courseLiveDoubtsActivity.imageBase64;
                    if (imageBase64 != null) {
                        String courseId = courseLiveDoubtsActivity.courseId;
                        String chapterId = courseLiveDoubtsActivity.chapterId;
                        String videoId = courseLiveDoubtsActivity.videoId;
                        String userId = courseLiveDoubtsActivity.loginManager.getUserId();
                        Intrinsics.checkNotNullExpressionValue(userId, "loginManager.userId");
                        String name = courseLiveDoubtsActivity.loginManager.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "loginManager.name");
                        AskCourseLiveDoubtModel askCourseLiveDoubtModel = new AskCourseLiveDoubtModel(imageBase64, courseId, chapterId, videoId, userId, "https://courseapi.example", "Demo Academy", name);
                        CourseLiveDoubtsViewModel courseLiveDoubtsViewModel = courseLiveDoubtsActivity.viewModel;
                        if (courseLiveDoubtsViewModel != null) {
                            courseLiveDoubtsViewModel.postLiveDoubt(courseLiveDoubtsActivity, askCourseLiveDoubtModel);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageBase64");
                        throw null;
                    }
                }
                return;
            case 10:
                EligibilityCalculatorActivity eligibilityCalculatorActivity = (EligibilityCalculatorActivity) target;
                // Kind 10 moves the eligibility calculator to its result. An exactly empty date of
                // birth only shows a toast. Otherwise the date is stored on the model, the
                // keyboard is hidden for the clicked view's window, and the three step layouts
                // give way to the result layout.
                if (eligibilityCalculatorActivity.dobInput.getText().toString().equals("")) {
                    Toast.makeText(eligibilityCalculatorActivity, "Please select dob", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    eligibilityCalculatorActivity.eligibilityModel.setDob(eligibilityCalculatorActivity.dobInput.getText().toString());
                    if (view != null) {
                        ((InputMethodManager) eligibilityCalculatorActivity.getSystemService("input_method"))
                                .hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    eligibilityCalculatorActivity.step1Layout.setVisibility(View.GONE);
                    eligibilityCalculatorActivity.step2Layout.setVisibility(View.GONE);
                    eligibilityCalculatorActivity.step3Layout.setVisibility(View.GONE);
                    eligibilityCalculatorActivity.resultLayout.setVisibility(View.VISIBLE);
                    return;
                }
            case 11:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) target;
                int searchCode = ExampurStyleCourseActivity.SEARCH_CODE;
                Objects.requireNonNull(exampurStyleCourseActivity);
                // Kind 11 opens search with the screen name Dashboard and does not finish the
                // current activity, so back returns to it.
                Intent intent = new Intent(exampurStyleCourseActivity, SearchActivity.class);
                intent.putExtra("ScreenName", "Dashboard");
                exampurStyleCourseActivity.startActivity(intent);
                return;
            case 12:
                ExoActivity exoActivity = (ExoActivity) target;
                // Kind 12 toggles full screen. isFullscreen is flipped as the last step of each
                // branch, so the next click takes the other branch.
                if (exoActivity.isFullscreen) {
                    ImageView fullscreenButton = exoActivity.fullscreenButton;
                    // Leaving full screen restores the enter icon and clears the decor view's
                    // system UI flags. It also sets back the orientation and resize mode and gives
                    // the player full width with the potrairtsize2 dimension as its height.
                    fullscreenButton.setImageDrawable(ContextCompat.getDrawable(exoActivity, R.drawable.exo_controls_fullscreen_enter));
                    exoActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                    // getPlayerController() may return null, so the controls are hidden or shown
                    // only when a controller exists.
                    if (!(exoActivity.getPlayerController() == null)) {
                        exoActivity.getPlayerController().hideControls();
                    }
                    exoActivity.setRequestedOrientation(1);
                    ((PlayerView) exoActivity.binding.playerView).setResizeMode(0);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((PlayerView) exoActivity.binding.playerView).getLayoutParams();
                    layoutParams.width = -1;
                    layoutParams.height = exoActivity.getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
                    ((PlayerView) exoActivity.binding.playerView).setLayoutParams(layoutParams);
                    exoActivity.isFullscreen = false;
                    return;
                }
                ImageView fullscreenToggle = exoActivity.fullscreenButton;
                // Entering full screen sets the exit icon, applies system UI flags, shows the
                // controls, changes the requested orientation and lets the player fill both width
                // and height.
                fullscreenToggle.setImageDrawable(ContextCompat.getDrawable(exoActivity, R.drawable.exo_icon_fullscreen_exit));
                exoActivity.getWindow().getDecorView().setSystemUiVisibility(4102);
                if (!(exoActivity.getPlayerController() == null)) {
                    exoActivity.getPlayerController().showControls();
                }
                exoActivity.setRequestedOrientation(6);
                // Tablets get a fixed resize mode. Other devices use whatever
                // AppUtils.getVideoGridSpan returns as the resize mode.
                if (!AppUtils.isTablet(exoActivity)) {
                    ((PlayerView) exoActivity.binding.playerView).setResizeMode(AppUtils.getVideoGridSpan());
                } else {
                    ((PlayerView) exoActivity.binding.playerView).setResizeMode(1);
                }
                RelativeLayout.LayoutParams fullscreenParams = (RelativeLayout.LayoutParams) ((PlayerView) exoActivity.binding.playerView).getLayoutParams();
                fullscreenParams.width = -1;
                fullscreenParams.height = -1;
                ((PlayerView) exoActivity.binding.playerView).setLayoutParams(fullscreenParams);
                exoActivity.isFullscreen = true;
                return;
            // Kinds 13 and 18 only dismiss the progress dialog held by their screen.
            case 13:
                ((FitAppSliderCourseActivity) target).progressDialog.dismiss();
                return;
            case 14:
                // Kinds 14 and 15 open the next screen of the folder course flow with no extras:
                // the tab contents from the detail screen, and the chat rooms from the tab
                // contents.
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) target;
                int folderDetailScreenCode = FolderCourseDetailActivity.SCREEN_CODE;
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                folderCourseDetailActivity.startActivity(new Intent(folderCourseDetailActivity, FolderCourseTabContentsActivity.class));
                return;
            case 15:
                FolderCourseTabContentsActivity folderCourseTabContentsActivity = (FolderCourseTabContentsActivity) target;
                int tabContentsScreenCode = FolderCourseTabContentsActivity.SCREEN_CODE;
                Intrinsics.checkNotNullParameter(folderCourseTabContentsActivity, "this$0");
                folderCourseTabContentsActivity.startActivity(new Intent(folderCourseTabContentsActivity, FolderCourseChatRoomsActivity.class));
                return;
            case 16:
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) target;
                int folderLevelScreenCode = FolderLevelCoursesActivity.SCREEN_CODE;
                Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                // Kind 16 opens the same search screen as kind 11, but the showOnlyFolder extra
                // limits it to folders.
                Intent searchIntent = new Intent(folderLevelCoursesActivity, SearchActivity.class);
                searchIntent.putExtra("showOnlyFolder", true);
                searchIntent.putExtra("ScreenName", "Dashboard");
                folderLevelCoursesActivity.startActivity(searchIntent);
                return;
            case 17:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) target;
                // Kind 17 closes the form first when it is shown and reveals the root instead.
                // Only a click made while the form is hidden leaves the screen.
                if (forgotPasswordActivity.binding.formLayout.getVisibility() == 0) {
                    forgotPasswordActivity.binding.formLayout.setVisibility(View.GONE);
                    forgotPasswordActivity.binding.root.setVisibility(View.VISIBLE);
                    return;
                }
                forgotPasswordActivity.onBackPressed();
                return;
            case 18:
                ((GoogleDriveCourseActivity) target).progressDialog.dismiss();
                return;
            case 19:
                InstructorSearchActivity instructorSearchActivity = (InstructorSearchActivity) target;
                int instructorScreenCode = InstructorSearchActivity.SCREEN_CODE;
                Intrinsics.checkNotNullParameter(instructorSearchActivity, "this$0");
                // Kind 19 closes the instructor search screen with finish, while kind 20 goes
                // through onBackPressed on its screen.
                instructorSearchActivity.finish();
                return;
            case 20:
                LiveInteractiveActivity liveInteractiveActivity = (LiveInteractiveActivity) target;
                int liveInteractiveScreenCode = LiveInteractiveActivity.SCREEN_CODE;
                Intrinsics.checkNotNullParameter(liveInteractiveActivity, "this$0");
                liveInteractiveActivity.onBackPressed();
                return;
            case 21:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) target;
                int dialogCode = LivePlayer1Activity.DIALOG_CODE;
                Objects.requireNonNull(livePlayer1Activity);
                // Kind 21 builds a cancelable dialog on ownerActivity rather than on the player
                // activity itself. Both options show a warning icon at their end.
                LivePlayer1Activity ownerActivity = livePlayer1Activity.ownerActivity;
                final Dialog dialog = new Dialog(ownerActivity);
                dialog.setCancelable(true);
                Drawable warningIcon = AppCompatResources.getDrawable(livePlayer1Activity, R.drawable.ic_warning);
                // The window feature is requested before setContentView, as Android requires for a
                // Dialog.
                dialog.requestWindowFeature(1);
                // A new binding is inflated for each dialog and stored on the activity, replacing
                // any earlier one.
                livePlayer1Activity.dialogBinding = ListModel.inflate(livePlayer1Activity.getLayoutInflater());
                dialog.setContentView(livePlayer1Activity.dialogBinding.getRoot());
                ((TextView) livePlayer1Activity.dialogBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);
                ((TextView) livePlayer1Activity.dialogBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);
                // optionFlags is a one-element array shared by both option listeners and the
                // confirm listener, so a value set by an option click is seen by the confirm
                // click. It starts at FALSE for each new dialog.
                final Boolean[] optionFlags = {Boolean.FALSE};
                ((TextView) livePlayer1Activity.dialogBinding.firstOption).setOnClickListener(new DialogActionClickListener(livePlayer1Activity, "", optionFlags, 5));
                ((TextView) livePlayer1Activity.dialogBinding.secondOption).setOnClickListener(new PlayerOptionClickAlt(livePlayer1Activity, "", optionFlags, 6));
                ((Button) livePlayer1Activity.dialogBinding.confirmButton).setOnClickListener(new MultiActionClickListener(livePlayer1Activity, optionFlags, dialog, 5));
                dialog.show();
                return;
            case 22:
                MyHelpActivity myHelpActivity = (MyHelpActivity) target;
                // Kind 22 hides the button, empty view and list, shows the container, and then
                // puts a new HelpFragment in it under the tag HelpFragment.
                myHelpActivity.binding.fab.setVisibility(View.GONE);
                myHelpActivity.binding.emptyView.setVisibility(View.GONE);
                myHelpActivity.binding.recyclerView.setVisibility(View.GONE);
                myHelpActivity.binding.fragmentContainer.setVisibility(View.VISIBLE);
                FragmentHelper.ReplaceFragment(myHelpActivity, R.id.fragmentContainer, new HelpFragment(), "HelpFragment");
                return;
            case 23:
                NewPDFViewerActivity newPDFViewerActivity = (NewPDFViewerActivity) target;
                int pdfScreenCode = NewPDFViewerActivity.SCREEN_CODE;
                Intrinsics.checkNotNullParameter(newPDFViewerActivity, "this$0");
                // Kind 23 queues the PDF for download. isDownloading is cleared first, then url
                // and title must both be set or the click ends.
                newPDFViewerActivity.isDownloading = false;
                String pdfUrl = newPDFViewerActivity.url;
                if (pdfUrl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
                String pdfTitle = newPDFViewerActivity.title;
                if (pdfTitle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                }
                StoreListCallback storeListCallback = newPDFViewerActivity.binding;
                if (storeListCallback != null) {
                    // The download button is hidden before the permission branches, so it stays
                    // hidden even when this click only asks for permission.
                    storeListCallback.downloadButton.setVisibility(View.GONE);
                    // From API level 33, the storage read permission is not checked. Below it, the
                    // download goes ahead only if the permission is held; otherwise the permission
                    // is requested.
                    if (Build.VERSION.SDK_INT >= 33) {
                        NewDownloadModel newDownloadModel = null;
                        try {
                            CourseViewModel courseViewModel = newPDFViewerActivity.courseViewModel;
                            if (courseViewModel != null) {
                                // The model takes the selected course's expiry and id. Any
                                // exception while building it is caught by the catch below,
                                // including a null selected course or an unset courseViewModel or
                                // saveFlag. In that case the fallback model with empty expiry and
                                // course id is used.
                                CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
                                String pdfFilePath = AppUtils.getPdfFilePath(newPDFViewerActivity.loginManager.isMediaAllowed(), newPDFViewerActivity);
                                String saveFlag = newPDFViewerActivity.saveFlag;
                                if (saveFlag != null) {
                                    String expiryDate = selectedCourseModel.getExpiryDate();
                                    String selectedCourseId = selectedCourseModel.getId();
                                    newDownloadModel = new NewDownloadModel("0", pdfTitle, "", pdfUrl, pdfFilePath, "pdf", "0", saveFlag, expiryDate, selectedCourseId, "-1");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                                throw null;
                            }
                        } catch (Exception e) {
                            // An unset saveFlag here is not caught again, so it ends the click.
                            String pdfFilePath = AppUtils.getPdfFilePath(newPDFViewerActivity.loginManager.isMediaAllowed(), newPDFViewerActivity);
                            String saveFlag = newPDFViewerActivity.saveFlag;
                            if (saveFlag != null) {
                                newDownloadModel = new NewDownloadModel("0", pdfTitle, "", pdfUrl, pdfFilePath, "pdf", "0", saveFlag, "", "", "-1");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                                throw null;
                            }
                        }
                        NewDownloadViewModel newDownloadViewModel = newPDFViewerActivity.newDownloadViewModel;
                        if (newDownloadViewModel != null) {
                            // The model is handed to the download view model, then this viewer is
                            // finished and the downloads screen opens with tab 1.
                            newDownloadViewModel.setLatestPdfDownloadModel(newDownloadModel);
                            Intent downloadsIntent = new Intent(newPDFViewerActivity, DownloadsActivity.class);
                            downloadsIntent.putExtra("tab", 1);
                            newPDFViewerActivity.finish();
                            newPDFViewerActivity.startActivity(downloadsIntent);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                            throw null;
                        }
                    } else if (ContextCompat.checkSelfPermission(newPDFViewerActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                        // This branch builds the model and hands it off exactly as the API level
                        // 33 branch does.
                        NewDownloadModel newDownloadModel = null;
                        try {
                            CourseViewModel courseViewModel = newPDFViewerActivity.courseViewModel;
                            if (courseViewModel != null) {
                                CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
                                String pdfFilePath = AppUtils.getPdfFilePath(newPDFViewerActivity.loginManager.isMediaAllowed(), newPDFViewerActivity);
                                String saveFlag = newPDFViewerActivity.saveFlag;
                                if (saveFlag != null) {
                                    String expiryDate = selectedCourseModel.getExpiryDate();
                                    String selectedCourseId = selectedCourseModel.getId();
                                    newDownloadModel = new NewDownloadModel("0", pdfTitle, "", pdfUrl, pdfFilePath, "pdf", "0", saveFlag, expiryDate, selectedCourseId, "-1");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                                throw null;
                            }
                        } catch (Exception e) {
                            String pdfFilePath = AppUtils.getPdfFilePath(newPDFViewerActivity.loginManager.isMediaAllowed(), newPDFViewerActivity);
                            String saveFlag = newPDFViewerActivity.saveFlag;
                            if (saveFlag != null) {
                                newDownloadModel = new NewDownloadModel("0", pdfTitle, "", pdfUrl, pdfFilePath, "pdf", "0", saveFlag, "", "", "-1");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                                throw null;
                            }
                        }
                        NewDownloadViewModel newDownloadViewModel = newPDFViewerActivity.newDownloadViewModel;
                        if (newDownloadViewModel != null) {
                            newDownloadViewModel.setLatestPdfDownloadModel(newDownloadModel);
                            Intent downloadsIntent = new Intent(newPDFViewerActivity, DownloadsActivity.class);
                            downloadsIntent.putExtra("tab", 1);
                            newPDFViewerActivity.finish();
                            newPDFViewerActivity.startActivity(downloadsIntent);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                            throw null;
                        }
                    } else {
                        // The rationale toast appears only when the platform says one should be
                        // shown. The request is made every time with the activity's
                        // permissionRequestCode, and no download starts on this click.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(newPDFViewerActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                            Toast.makeText(newPDFViewerActivity, newPDFViewerActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_LONG).show();
                        }
                        ActivityCompat.requestPermissions(newPDFViewerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, newPDFViewerActivity.permissionRequestCode);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 24:
                OTPAuthenticationActivity otpAuthenticationActivity = (OTPAuthenticationActivity) target;
                int otpAuthScreenCode = OTPAuthenticationActivity.SCREEN_CODE;
                Objects.requireNonNull(otpAuthenticationActivity);
                // Kind 24 runs ViewClickListener kind 12 on the same activity with this view, so
                // this click does exactly what that listener does.
                new ViewClickListener(otpAuthenticationActivity, 12).onClick(view);
                return;
            case 25:
                OTPSignUpActivity otpSignUpActivity = (OTPSignUpActivity) target;
                int otpSignUpScreenCode = OTPSignUpActivity.SCREEN_CODE;
                Objects.requireNonNull(otpSignUpActivity);
                // Kind 25 checks the OTP sign-up form in order and stops at the first problem with
                // a Snackbar. The checks are: connection, a non-blank name, a district when
                // RemoteConfig asks for it, and a state other than the first spinner entry.
                if (!NetworkUtils.isOnline(otpSignUpActivity)) {
                    Snackbar.make(otpSignUpActivity.binding.root, otpSignUpActivity.getResources().getString(R.string.no_internet_connection), 0).show();
                } else if (!otpSignUpActivity.binding.nameInput.getText().toString().trim().equalsIgnoreCase("")) {
                    // The district is checked only when isDistrictFieldInOtpSignup is on. In that
                    // case a blank trimmed district stops the form.
                    if (!RemoteConfig.isDistrictFieldInOtpSignup() ? false : AppUtils.isNullOrEmpty(otpSignUpActivity.binding.districtInput.getText().toString().trim())) {
                        Snackbar.make(otpSignUpActivity.binding.root, otpSignUpActivity.getResources().getString(R.string.enter_district), 0).show();
                    } else if (otpSignUpActivity.binding.stateSpinner.getSelectedItemPosition() != 0) {
                        // The progress view is shown and the submit button is disabled and made
                        // unclickable before the request, so repeated taps cannot send it twice.
                        // This click never turns the button back on.
                        otpSignUpActivity.binding.progressView.setVisibility(View.VISIBLE);
                        otpSignUpActivity.binding.submitButton.setEnabled(false);
                        otpSignUpActivity.binding.submitButton.setClickable(false);
                        // The request map holds userid, the trimmed name, the phone kept on the
                        // activity and the selected state's text. The trimmed district is added
                        // only when the remote setting is on.
                        HashMap<String, String> profileParams = new HashMap<>();
                        profileParams.put("userid", otpSignUpActivity.loginManager.getUserId());
                        profileParams.put("name", otpSignUpActivity.binding.nameInput.getText().toString().trim());
                        profileParams.put("phone", otpSignUpActivity.phone);
                        profileParams.put("state", otpSignUpActivity.binding.stateSpinner.getSelectedItem().toString());
                        if (RemoteConfig.isDistrictFieldInOtpSignup()) {
                            profileParams.put("district", otpSignUpActivity.binding.districtInput.getText().toString().trim());
                        }
                        // The activity is passed along with the map to updateProfileThroughOTP.
                        otpSignUpActivity.profileViewModel.updateProfileThroughOTP(profileParams, otpSignUpActivity);
                    } else {
                        Snackbar.make(otpSignUpActivity.binding.root, otpSignUpActivity.getResources().getString(R.string.please_select_state), 0).show();
                    }
                } else {
                    Snackbar.make(otpSignUpActivity.binding.root, otpSignUpActivity.getResources().getString(R.string.enter_your_name), 0).show();
                }
                return;
            // Kind 26 and the default case only make their screen's loading view visible.
            case 26:
                ((OfflineCenterCoursesActivity) target).loadingView.setVisibility(View.VISIBLE);
                return;
            case 27:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) target;
                int onBoardingScreenCode = OnBoardingActivity.SCREEN_CODE;
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                // Kind 27 ends onboarding once the current page is above 2. For example, page 3
                // opens the opening screen and finishes onboarding, while page 1 moves the pager
                // to item 1.
                if (onBoardingActivity.getCurrentPage() > 2) {
                    onBoardingActivity.startActivity(new Intent(onBoardingActivity, OpeningActivity.class));
                    onBoardingActivity.finish();
                    return;
                }
                PagerBinding pagerBinding = onBoardingActivity.binding;
                if (pagerBinding != null) {
                    ((ViewPager) pagerBinding.pagerView).setCurrentItem(onBoardingActivity.getCurrentPage());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 28:
                OpeningActivity openingActivity = (OpeningActivity) target;
                int openingScreenCode = OpeningActivity.SCREEN_CODE;
                Objects.requireNonNull(openingActivity);
                // Kind 28 opens the dialer through ACTION_DIAL with a tel: URI and no number. The
                // user enters the number, and no call permission is needed.
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                dialIntent.setData(Uri.parse("tel:"));
                openingActivity.startActivity(dialIntent);
                return;
            // Every kind outside 0 to 28 lands here, so the target must then be a
            // PDFNotesDynamicActivity.
            default:
                ((PDFNotesDynamicActivity) target).loadingView.setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * Both fields are final and set only here, so a listener's kind and target never change after
     * it is built.
     */
    public ScreenClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
