/*
 * Acts as one click listener for many screens. The index fixed at construction picks one of twenty
 * actions, and the untyped fields owner, first and payload are cast to whatever that action
 * expects. The actions cover dismissing a course or book-selection sheet and then starting payment
 * or opening a course, confirming report dialogs in live players, and submitting a teacher rating.
 * They also cover opening live or recorded video from adapters, opening a job notification link,
 * starting a test series purchase, paying from a course detail fragment's payment sheet, and
 * requesting course access. The three constructors fill the same fields in different argument
 * orders. A caller must pick the order that matches the case's casts, or onClick throws
 * ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import app.adapter.LiveVideoAdapter3;
import app.adapter.LiveVideoAdapter4;
import app.adapter.StackPurchaseAdapter;
import app.adapter.AllRecordsAdapter;
import app.adapter.AllRecordViewAdapter;
import app.adapter.CourseContentAdapter;
import app.adapter.JobNotificationAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.fragments.CoursePurchaseFragment;
import app.fragments.FolderAllCoursesFragment;
import app.fragments.FolderCourseDetailFragment;
import app.fragments.WebViewFragment;
import app.logging.Logger;
import app.model.UserRating;
import com.tornevo.core.utils.FragmentHelper;
import app.text.StringUtils;
import app.ui.binding.CourseDetailFragmentBinding;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int caseIndex;

    /**
     * Holds the second object of the action, such as a bottom sheet, a Boolean array, a rating, a
     * record model, an adapter or an order model, depending on caseIndex.
     */
    public final Object first;

    /**
     * Usually the screen or adapter that performs the action. In cases 10 and 13 it is the record
     * model instead, and in the default case it is a view binding.
     */
    public final Object owner;

    /**
     * The data or view the action works on: a CourseModel, a Dialog, an ImageView or an adapter,
     * as caseIndex requires.
     */
    public final Object payload;

    /**
     * Puts the sheet in first, the owner in owner and the course in payload. This fits the cases
     * that cast first to BottomSheetDialog and payload to CourseModel: 0, 1, 2, 4, 7, 16 and 17.
     */
    public MultiActionClickListener(BottomSheetDialog bottomSheetDialog, Object obj, CourseModel courseModel, int i) {
        this.caseIndex = i;
        this.first = bottomSheetDialog;
        this.owner = obj;
        this.payload = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) owner;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) first;
                CourseModel data = (CourseModel) payload;
                int i = CategorizedCourseActivity.requestCode;
                Objects.requireNonNull(categorizedCourseActivity);
                bottomSheetDialog.dismiss();
                // paymentType is set to 1 and then read back as an argument, so the field and the
                // argument agree. Unlike cases 1, 2 and 7, the whole CourseModel is passed where
                // those cases pass its price string.
                categorizedCourseActivity.paymentType = 1;
                // Integer.parseInt throws NumberFormatException if the course id is not a decimal
                // integer; "42" gives 42, but an empty id fails before startPayment runs.
                categorizedCourseActivity.startPayment(Integer.parseInt(data.getId()), 1, data.getCourseName(), data, categorizedCourseActivity, categorizedCourseActivity.paymentType, 0, new PaymentDetailsModel(data.getPriceKicker(), data.getCourseThumbnail()));
                break;
            }
            case 1: {
                CourseActivity courseActivity = (CourseActivity) owner;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) first;
                CourseModel data2 = (CourseModel) payload;
                // couponId is reset to 0 and then passed as the coupon argument, so this path
                // always calls startPayment with coupon 0.
                courseActivity.couponId = 0;
                bottomSheetDialog2.dismiss();
                courseActivity.startPayment(Integer.parseInt(data2.getId()), 1, data2.getCourseName(), data2.getPrice(), courseActivity, 0, courseActivity.couponId, new PaymentDetailsModel(data2.getPriceKicker(), data2.getCourseThumbnail()));
                break;
            }
            case 2: {
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) owner;
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) first;
                CourseModel data3 = (CourseModel) payload;
                // Same order as case 1: clear the coupon, dismiss the sheet, then start payment
                // with the price string.
                exampurStyleCourseActivity.couponId = 0;
                bottomSheetDialog3.dismiss();
                exampurStyleCourseActivity.startPayment(Integer.parseInt(data3.getId()), 1, data3.getCourseName(), data3.getPrice(), exampurStyleCourseActivity, 0, exampurStyleCourseActivity.couponId, new PaymentDetailsModel(data3.getPriceKicker(), data3.getCourseThumbnail()));
                break;
            }

            case 3: {
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) owner;
                Boolean[] boolArr = (Boolean[]) first;
                Dialog dialog = (Dialog) payload;
                int i2 = ExoLiveActivity.requestCode;
                Objects.requireNonNull(exoLiveActivity);
                // Only element 0 of the Boolean array is read. When it is true, the moderator
                // message is shown and the dialog closes. Otherwise the dialog stays open with a
                // prompt to select an issue. A null element 0 throws NullPointerException on
                // unboxing.
                if (boolArr[0]) {
                    Toast.makeText(exoLiveActivity.context, exoLiveActivity.context.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                    return;
                }
                Toast.makeText(exoLiveActivity.context, exoLiveActivity.context.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                break;
            }
            case 4: {
                BottomSheetDialog bottomSheetDialog4 = (BottomSheetDialog) first;
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) owner;
                CourseModel data4 = (CourseModel) payload;
                int i3 = FolderNewCourseDetailActivity.requestCode;
                // Kotlin null checks; each throws with the quoted name if its argument is null,
                // before anything is dismissed.
                Intrinsics.checkNotNullParameter(bottomSheetDialog4, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(data4, "$courseModel");
                bottomSheetDialog4.dismiss();
                // bookIndex is set to 0 before openCourse is called with the course.
                folderNewCourseDetailActivity.bookIndex = 0;
                folderNewCourseDetailActivity.openCourse(data4);
                break;
            }
            case 5: {
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) owner;
                Boolean[] boolArr2 = (Boolean[]) first;
                Dialog dialog2 = (Dialog) payload;
                int i4 = LivePlayer1Activity.requestCode;
                Objects.requireNonNull(livePlayer1Activity);
                // Same report check as case 3, applied to LivePlayer1Activity.
                if (boolArr2[0]) {
                    Toast.makeText(livePlayer1Activity.context, livePlayer1Activity.context.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog2.dismiss();
                    return;
                }
                Toast.makeText(livePlayer1Activity.context, livePlayer1Activity.context.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                break;
            }
            case 6: {
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) owner;
                Boolean[] boolArr3 = (Boolean[]) first;
                Dialog dialog3 = (Dialog) payload;
                int i5 = LivePlayer2Activity.requestCode;
                Objects.requireNonNull(livePlayer2Activity);
                // Same report check as case 3, applied to LivePlayer2Activity.
                if (boolArr3[0]) {
                    Toast.makeText(livePlayer2Activity.context, livePlayer2Activity.context.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog3.dismiss();
                    return;
                }
                Toast.makeText(livePlayer2Activity.context, livePlayer2Activity.context.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                break;
            }
            case 7: {
                MainActivity mainActivity = (MainActivity) owner;
                BottomSheetDialog bottomSheetDialog5 = (BottomSheetDialog) first;
                CourseModel data5 = (CourseModel) payload;
                int i6 = MainActivity.requestCode;
                Objects.requireNonNull(mainActivity);
                bottomSheetDialog5.dismiss();
                // paymentMode is set to 0 and then passed to startPayment, so the field and the
                // argument agree.
                mainActivity.paymentMode = 0;
                mainActivity.startPayment(Integer.parseInt(data5.getId()), 1, data5.getCourseName(), data5.getPrice(), mainActivity, mainActivity.paymentMode, 0, new PaymentDetailsModel(data5.getPriceKicker(), data5.getCourseThumbnail()));
                break;
            }
            case 8: {
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) owner;
                UserRating userRating = (UserRating) first;
                Dialog dialog4 = (Dialog) payload;
                int requestCode2 = VideoDoubtPlayerActivity.requestCode;
                Intrinsics.checkNotNullParameter(videoDoubtPlayerActivity, "this$0");
                Intrinsics.checkNotNullParameter(userRating, "$userRating");
                Intrinsics.checkNotNullParameter(dialog4, "$ratingDialog");
                CourseLiveDoubtsViewModel doubtsViewModel = videoDoubtPlayerActivity.doubtsViewModel;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is not reached.
                if (doubtsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseLiveDoubtsViewModel");
                    throw null;
                }
                VideoDoubtUserDataModel doubtUserData = videoDoubtPlayerActivity.doubtUserData;
                Intrinsics.checkNotNull(doubtUserData);
                VideoDoubtUserDataModel doubtUserData2 = videoDoubtPlayerActivity.doubtUserData;
                Intrinsics.checkNotNull(doubtUserData2);
                // The rating goes out as a string (rating 4 becomes "4") with the accepting
                // teacher id and the doubt key. Both come from doubtUserData, which must be
                // non-null. The dialog is dismissed after postTeacherRating returns.
                doubtsViewModel.postTeacherRating(videoDoubtPlayerActivity, String.valueOf(userRating.rating), String.valueOf(doubtUserData.getAcceptedByTeacherId()), doubtUserData2.getDoubtKey());
                dialog4.dismiss();
                break;
            }

            case 9: {
                LiveVideoAdapter3 liveVideoAdapter3 = (LiveVideoAdapter3) owner;
                LiveVideoModel liveVideoModel = (LiveVideoModel) first;
                ImageView imageView = (ImageView) payload;
                Objects.requireNonNull(liveVideoAdapter3);
                // Every extra is copied from the LiveVideoModel; the receiving player reads them
                // by these keys.
                Intent intent = new Intent(liveVideoAdapter3.context, LivePlayer2Activity.class);
                intent.putExtra("url", liveVideoModel.getFileLink());
                intent.putExtra("courseID", liveVideoModel.getCourseId());
                intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
                intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("image", liveVideoModel.getThumbnail());
                intent.putExtra("classid", liveVideoModel.getId());
                intent.putExtra("chat_status", liveVideoModel.getChatStatus());
                intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
                // The close view's own click handler runs first, then LivePlayer2Activity starts
                // from the adapter's context.
                imageView.callOnClick();
                liveVideoAdapter3.context.startActivity(intent);
                return;
            }
            case 10: {
                AllRecordModel allRecordModel = (AllRecordModel) owner;
                ImageView imageView2 = (ImageView) first;
                // Here the record model sits in owner and the adapter in payload, the reverse of
                // case 12.
                CourseContentAdapter courseContentAdapter3 = (CourseContentAdapter) payload;
                Intrinsics.checkNotNullParameter(allRecordModel, "$model");
                Intrinsics.checkNotNullParameter(imageView2, "$close");
                Intrinsics.checkNotNullParameter(courseContentAdapter3, "this$0");
                Logger.log(allRecordModel.toString());
                // The close view is clicked, then streaming starts with both download links and
                // the flag true.
                imageView2.callOnClick();
                courseContentAdapter3.startStreaming(allRecordModel, allRecordModel.getDownloadLink(), allRecordModel.getDownloadLink2(), true);
                return;
            }
            case 11: {
                JobNotificationAdapter jobNotificationAdapter = (JobNotificationAdapter) owner;
                JobNotification jobNotification = (JobNotification) first;
                JobNotificationAdapter.NotesViewHolder notesViewHolder = (JobNotificationAdapter.NotesViewHolder) payload;
                Objects.requireNonNull(jobNotificationAdapter);
                // A null or empty link shows "Url is empty" on the view holder's context and opens
                // nothing.
                if (!AppUtils.isNullOrEmpty(jobNotification.getLink())) {
                    // The check looks for ".pdf" anywhere in the link, so "a.pdf?x=1" also opens
                    // PdfViewerActivity, with save_flag "0".
                    if (jobNotification.getLink().contains(".pdf")) {
                        Intent intent2 = new Intent(jobNotificationAdapter.activity, PdfViewerActivity.class);
                        intent2.putExtra("url", jobNotification.getLink());
                        intent2.putExtra("title", jobNotification.getTitle());
                        intent2.putExtra("save_flag", "0");
                        jobNotificationAdapter.activity.startActivity(intent2);
                        return;
                    }
                    // Any other link replaces the fragment in cf_fragment_container with a
                    // WebViewFragment tagged WebViewFragment.
                    FragmentHelper.ReplaceFragment(jobNotificationAdapter.activity, R.id.cf_fragment_container, WebViewFragment.newInstance(jobNotification.getLink()), "WebViewFragment");
                    return;
                }
                Toast.makeText(notesViewHolder.binding.root.getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
                return;
            }
            case 12: {
                AllRecordsAdapter allRecordsAdapter = (AllRecordsAdapter) owner;
                AllRecordModel allRecordModel2 = (AllRecordModel) first;
                ImageView imageView3 = (ImageView) payload;
                Objects.requireNonNull(allRecordsAdapter);
                Logger.log(allRecordModel2.toString());
                // Same order as case 10: click the close view, then call playStream with both
                // links and true.
                imageView3.callOnClick();
                allRecordsAdapter.playStream(allRecordModel2, allRecordModel2.getDownloadLink(), allRecordModel2.getDownloadLink2(), true);
                return;
            }
            case 13: {
                AllRecordModel allRecordModel3 = (AllRecordModel) owner;
                ImageView imageView4 = (ImageView) first;
                AllRecordViewAdapter allRecordViewAdapter = (AllRecordViewAdapter) payload;
                Intrinsics.checkNotNullParameter(allRecordModel3, "$model");
                Intrinsics.checkNotNullParameter(imageView4, "$close");
                Intrinsics.checkNotNullParameter(allRecordViewAdapter, "this$0");
                Logger.log(allRecordModel3.toString());
                imageView4.callOnClick();
                allRecordViewAdapter.playStream(allRecordModel3, allRecordModel3.getDownloadLink(), allRecordModel3.getDownloadLink2(), true);
                return;
            }
            case 14: {
                Context context = (Context) owner;
                CourseModel model = (CourseModel) payload;
                StackPurchaseAdapter stackPurchaseAdapter = (StackPurchaseAdapter) first;
                Intrinsics.checkNotNullParameter(stackPurchaseAdapter, "this$0");
                // Only CourseActivity and MainActivity contexts start a purchase; for any other
                // context the click does nothing. The adapter's purchaseType goes along with the
                // course id and the test series id.
                if (context instanceof CourseActivity) {
                    ((CourseActivity) context).startTestSeriesPurchase(model.getId(), model.getTest_series_id(), stackPurchaseAdapter.purchaseType);
                    return;
                } else if (context instanceof MainActivity) {
                    ((MainActivity) context).startTestSeriesPurchase(model.getId(), model.getTest_series_id(), stackPurchaseAdapter.purchaseType);
                    return;
                } else {
                    return;
                }
            }
            case 15: {
                LiveVideoAdapter4 liveVideoAdapter4 = (LiveVideoAdapter4) owner;
                LiveVideoModel liveVideoModel2 = (LiveVideoModel) first;
                ImageView imageView5 = (ImageView) payload;
                // Unlike cases 9, 10, 12 and 13, streaming opens before the close view is clicked.
                liveVideoAdapter4.openStreaming(liveVideoModel2);
                imageView5.callOnClick();
                return;
            }
            case 16: {
                BottomSheetDialog bottomSheetDialog6 = (BottomSheetDialog) first;
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) owner;
                CourseModel data6 = (CourseModel) payload;
                int i9 = FolderAllCoursesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bottomSheetDialog6, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderAllCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(data6, "$courseModel");
                bottomSheetDialog6.dismiss();
                // studyMaterialSelected is set to 0 here and to 1 in case 17, each time before
                // showPaymentSheet.
                folderAllCoursesFragment.studyMaterialSelected = 0;
                folderAllCoursesFragment.showPaymentSheet(data6);
                break;
            }
            case 17: {
                BottomSheetDialog bottomSheetDialog7 = (BottomSheetDialog) first;
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) owner;
                CourseModel data7 = (CourseModel) payload;
                int i10 = FolderCourseDetailFragment.STATE_INITIAL;
                Intrinsics.checkNotNullParameter(bottomSheetDialog7, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(data7, "$courseModel");
                bottomSheetDialog7.dismiss();
                folderCourseDetailFragment.studyMaterialSelected = 1;
                folderCourseDetailFragment.showPaymentSheet(data7);
                break;
            }
            case 18: {
                FolderCourseDetailFragment folderCourseDetailFragment2 = (FolderCourseDetailFragment) owner;
                CourseModel data8 = (CourseModel) payload;
                CustomOrderModel customOrderModel = (CustomOrderModel) first;
                int i11 = FolderCourseDetailFragment.STATE_INITIAL;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment2, "this$0");
                Intrinsics.checkNotNullParameter(data8, "$courseModel");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                // The payments sheet must exist; checkNotNull throws if getPaymentsDialog returns
                // null, and nothing is paid.
                BottomSheetDialog paymentsDialog = folderCourseDetailFragment2.getPaymentsDialog();
                Intrinsics.checkNotNull(paymentsDialog);
                paymentsDialog.dismiss();
                BharatXViewModel bharatXViewModel = folderCourseDetailFragment2.bharatXViewModel;
                PaymentViewModel paymentViewModel = folderCourseDetailFragment2.paymentViewModel;
                String price = data8.getPrice();
                Intrinsics.checkNotNullExpressionValue(price, "courseModel.price");
                // The price passes through StringUtils.replace with "EMI - " and "" and then
                // getTransactionPrice. That result must be a decimal long, or Long.parseLong
                // throws NumberFormatException.
                String transactionPrice = paymentViewModel.getTransactionPrice(StringUtils.replace(price, "EMI - ", ""));
                Intrinsics.checkNotNullExpressionValue(transactionPrice, "paymentViewModel.getTran\u2026      )\n                )");
                long parseLong = Long.parseLong(transactionPrice);
                int itemType = customOrderModel.getItemType();
                int itemId = customOrderModel.getItemId();
                PaymentsBinding paymentsBinding = folderCourseDetailFragment2.paymentsBinding;
                // The text typed into the payment sheet's input field is sent with the amount,
                // item type and item id. A null paymentsBinding throws instead.
                if (paymentsBinding != null) {
                    bharatXViewModel.initiatePayment(folderCourseDetailFragment2, parseLong, itemType, itemId, ((EditText) paymentsBinding.inputField).getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            }
            default: {
                CourseDetailFragmentBinding courseItemBinding = (CourseDetailFragmentBinding) owner;
                CoursePurchaseFragment coursePurchaseFragment = (CoursePurchaseFragment) first;
                CourseModel data9 = (CourseModel) payload;
                int i12 = CoursePurchaseFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(courseItemBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(coursePurchaseFragment, "this$0");
                Intrinsics.checkNotNullParameter(data9, "$courseModel");
                // The join button is relabelled, greyed and disabled before the request, so
                // further taps on it do nothing. It stays disabled even if a null check below
                // throws.
                courseItemBinding.joinNow.setText(AppUtils.getAppString(R.string.access_requested));
                courseItemBinding.joinNow.setBackground(coursePurchaseFragment.requireActivity().getResources().getDrawable(R.drawable.round_button_grey));
                courseItemBinding.joinNow.setEnabled(false);
                CourseViewModel courseViewModel = coursePurchaseFragment.courseViewModel;
                // Both courseViewModel and videoCourseDetailFragment must be set; if either is
                // null, the Kotlin uninitialized-property exception is thrown.
                if (courseViewModel != null) {
                    CoursePurchaseFragment detailFragment = coursePurchaseFragment.videoCourseDetailFragment;
                    if (detailFragment != null) {
                        courseViewModel.itemAccessRequests(detailFragment, data9);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
            }
        }
    }

    /**
     * Takes the course second and first last. This fits cases that read payload as a CourseModel
     * with a non-sheet first, such as 14 and 18.
     */
    public MultiActionClickListener(Object obj, CourseModel courseModel, Object obj2, int i) {
        this.caseIndex = i;
        this.owner = obj;
        this.payload = courseModel;
        this.first = obj2;
    }

    /**
     * Stores its arguments in owner, first, payload order, for cases whose payload is a Dialog, an
     * ImageView or an adapter.
     */
    public MultiActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.owner = obj;
        this.first = obj2;
        this.payload = obj3;
    }
}
