/*
 * Routes taps from dialogs and list rows on many screens through one listener, whose caseId picks
 * the branch and fixes how the three untyped fields are cast. Course-sheet branches dismiss a
 * bottom sheet and then either open a book order fragment or start a purchase. Live-quiz branches
 * highlight the first option and flag the choice in a shared one-element array. Record branches
 * notify listeners, run a close view's click and open the download screen. The quiz and test
 * branches update a row or route a test through its view model, and the default opens a live
 * player.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.AllRecordViewAdapter;
import app.adapter.AllRecordsAdapter;
import app.adapter.CourseContentAdapter;
import app.adapter.LiveVideoAdapter4;
import app.adapter.QuizAdapter;
import app.adapter.StudyAdapter;
import app.adapter.TestTitleAdapter;
import app.fragments.BookOrderDetailFragment;
import app.util.AppUtils;
import app.view.TimedMessageView;
import app.ui.binding.PaymentsBinding;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlin.text.StringsKt;

public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; host, extra and item must then have the exact types that
     * branch casts them to, or a ClassCastException is thrown at click time. Any value above 15
     * goes to the live video branch.
     */
    public final int caseId;
    public final Object host;
    public final Object item;
    public final Object extra;

    public DialogActionClickListener(Object host, Object extra, Object item, int caseId) {
        this.caseId = caseId;
        this.host = host;
        this.extra = extra;
        this.item = item;
    }

    /**
     * Fixed to case 4, with the fields swapped: the CourseModel parameter is stored in item and
     * the CustomOrderModel in extra, matching how case 4 reads them back.
     */
    public DialogActionClickListener(FolderCourseDetailActivity host, CourseModel extra, CustomOrderModel item) {
        this.caseId = 4;
        this.host = host;
        this.extra = item;
        this.item = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseId) {
            case 0:
                CategorizedCourseActivity activity = (CategorizedCourseActivity) this.host;
                com.google.android.material.bottomsheet.BottomSheetDialog menu = (com.google.android.material.bottomsheet.BottomSheetDialog) this.extra;
                com.tornevo.core.model.CourseModel courseModel = (com.tornevo.core.model.CourseModel) this.item;

                // The flag is set before the bundle is built, so the fragment receives
                // isBookSelected as 1.
                activity.isBookSelected = 1;
                menu.dismiss();
                Bundle bundle = new Bundle();

                // The course id must be numeric text. Otherwise parseInt throws
                // NumberFormatException after the sheet has already been dismissed and before any
                // fragment is shown.
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", activity.isBookSelected);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.getCombinedPrice(courseModel));
                bundle.putString("activity", "CategorizedCourseActivity");
                BookOrderDetailFragment fragment = new BookOrderDetailFragment();

                fragment.setArguments(bundle);
                activity.showFragment(fragment);
                return;
            case 1:
                CourseActivity courseActivity = (CourseActivity) this.host;
                com.google.android.material.bottomsheet.BottomSheetDialog courseDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.extra;
                com.tornevo.core.model.CourseModel courseDetails = (com.tornevo.core.model.CourseModel) this.item;

                Objects.requireNonNull(courseActivity);
                courseDialog.dismiss();

                // The flag is reset before it is read into type, so this branch always passes 0 as
                // the book selection to startPurchase.
                courseActivity.isBookSelected = 0;
                int courseId = Integer.parseInt(courseDetails.getId());
                String courseName = courseDetails.getCourseName();
                String price = courseDetails.getPrice();
                int type = courseActivity.isBookSelected;
                // Item type 1 and the trailing 0 are literals; the PaymentDetailsModel carries the
                // course's price kicker and thumbnail.
                courseActivity.startPurchase(courseId, 1, courseName,price, courseActivity, type, 0, new PaymentDetailsModel(courseDetails.getPriceKicker(), courseDetails.getCourseThumbnail()));
                return;
            case 2:
                ExampurStyleCourseActivity exampurActivity = (ExampurStyleCourseActivity) this.host;
                com.google.android.material.bottomsheet.BottomSheetDialog courseDialog2 = (com.google.android.material.bottomsheet.BottomSheetDialog) this.extra;
                com.tornevo.core.model.CourseModel courseDetails2 = (com.tornevo.core.model.CourseModel) this.item;

                Objects.requireNonNull(exampurActivity);
                courseDialog2.dismiss();

                exampurActivity.isBookSelected = 0;
                int courseId2 = Integer.parseInt(courseDetails2.getId());
                String courseName2 = courseDetails2.getCourseName();
                String price2 = courseDetails2.getPrice();
                int type2 = exampurActivity.isBookSelected;
                // This is the same purchase call as the CourseActivity branch, made on this
                // screen's own startPurchase with its freshly reset flag.
                exampurActivity.startPurchase(courseId2, 1, courseName2, price2, exampurActivity, type2, 0, new PaymentDetailsModel(courseDetails2.getPriceKicker(), courseDetails2.getCourseThumbnail()));
                return;
            case 3:
                ExoLiveActivity exoActivity = (ExoLiveActivity) this.host;
                String userAnswer = (String) this.extra;
                Boolean[] answerState = (Boolean[]) this.item;

                ((TextView) exoActivity.quizBinding.firstOption).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) exoActivity.quizBinding.secondOption).setBackgroundColor(-1);
                userAnswer.equals(((TextView) exoActivity.quizBinding.firstOption).getText().toString());
                // The first option is highlighted and the second reset to -1, which is opaque
                // white. The one-element array is shared with whoever built the listener, so
                // setting slot 0 reports the selection back to it.
                answerState[0] = true;
                return;
            case 4:
                FolderCourseDetailActivity detailActivity = (FolderCourseDetailActivity) this.host;
                com.tornevo.core.model.CourseModel courseModel2 = (com.tornevo.core.model.CourseModel) this.item;
                CustomOrderModel orderModel = (CustomOrderModel) this.extra;

                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel2, "$courseModel");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");

                // The dialog is read directly from the field; if it is null, the case ends by
                // throwing UninitializedPropertyAccessException and no payment starts.
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = detailActivity.paymentDialog;
                if (dialog != null) {
                    dialog.dismiss();

                    BharatXViewModel purchaseController = detailActivity.bharatXViewModel;

                    PaymentViewModel paymentViewModel = detailActivity.paymentViewModel;
                    String rawPrice = courseModel2.getPrice();
                    Intrinsics.checkNotNullExpressionValue(rawPrice, "courseModel.price");
                    // Removes the literal, case-sensitive prefix "EMI - ", so a price of "EMI -
                    // 1500" reaches getTransactionPrice as "1500". The value that call returns
                    // must parse as a long.
                    String sanitized = StringsKt.replace(rawPrice, "EMI - ", "", false);
                    String transactionPrice = paymentViewModel.getTransactionPrice(sanitized);
                    Intrinsics.checkNotNullExpressionValue(transactionPrice, "paymentViewModel.getTran\u2026      )\n                )");
                    long longPrice = Long.parseLong(transactionPrice);
                    // The item type and id sent with the payment come from the order model, not
                    // the course model.
                    int itemType = orderModel.getItemType();
                    int itemId = orderModel.getItemId();
                    PaymentsBinding paymentsBinding = detailActivity.paymentsBinding;
                    if (paymentsBinding != null) {
                        String couponCode = ((EditText) paymentsBinding.couponInput).getText().toString();

                        purchaseController.initiatePayment(detailActivity, longPrice, itemType, itemId, couponCode);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                throw null;
            case 5:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.host;
                String userAnswer2 = (String) this.extra;
                Boolean[] answerState2 = (Boolean[]) this.item;
                ((TextView) livePlayer1Activity.dialogBinding.firstOption).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) livePlayer1Activity.dialogBinding.secondOption).setBackgroundColor(-1);

                userAnswer2.equals(((TextView) livePlayer1Activity.dialogBinding.firstOption).getText().toString());

                // This follows the same steps as the ExoLive branch; only the host type and the
                // binding field differ.
                answerState2[0] = true;
                return;
            case 6:
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.host;
                String userAnswer3 = (String) this.extra;
                Boolean[] answerState3 = (Boolean[]) this.item;
                ((TextView) livePlayer2Activity.quizBinding.firstOption).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) livePlayer2Activity.quizBinding.secondOption).setBackgroundColor(-1);

                userAnswer3.equals(((TextView) livePlayer2Activity.quizBinding.firstOption).getText().toString());

                answerState3[0] = true;
                return;
            case 7:
                MainActivity mainActivity = (MainActivity) this.host;
                com.google.android.material.bottomsheet.BottomSheetDialog courseDialog3 = (com.google.android.material.bottomsheet.BottomSheetDialog) this.extra;
                com.tornevo.core.model.CourseModel courseModel3 = (com.tornevo.core.model.CourseModel) this.item;
                // The flag is reset before it is read, so the literal 0 and type3 passed below are
                // both 0. Their positions in the call are the reverse of those in the
                // CourseActivity branch.
                mainActivity.isBookSelected = 0;

                courseDialog3.dismiss();
                int courseId3 = Integer.parseInt(courseModel3.getId());
                String courseTitle = courseModel3.getCourseName();
                String price3 = courseModel3.getPrice();
                int type3 = mainActivity.isBookSelected;
                mainActivity.startPurchase(courseId3, 1, courseTitle, price3, mainActivity, 0, type3, new PaymentDetailsModel(courseModel3.getPriceKicker(), courseModel3.getCourseThumbnail()));
                return;
            case 8:
                OfflineCenterCoursesActivity offlineActivity = (OfflineCenterCoursesActivity) this.host;
                com.google.android.material.bottomsheet.BottomSheetDialog courseDialog4 = (com.google.android.material.bottomsheet.BottomSheetDialog) this.extra;
                OfflineCenterCourseModel offlineCourse = (OfflineCenterCourseModel) this.item;
                Objects.requireNonNull(offlineActivity);
                courseDialog4.dismiss();

                offlineActivity.isBookSelected = 0;
                // The offline variant takes the whole course model instead of a separate price and
                // details object, and receives the freshly reset flag as 0.
                offlineActivity.startPurchase(Integer.parseInt(offlineCourse.getId()), offlineCourse.getCourseName(), offlineCourse, offlineActivity, offlineActivity.isBookSelected);
                return;
            case 9:
                SliderCourseActivity sliderActivity = (SliderCourseActivity) this.host;
                com.google.android.material.bottomsheet.BottomSheetDialog courseDialog5 = (com.google.android.material.bottomsheet.BottomSheetDialog) this.extra;
                com.tornevo.core.model.CourseModel courseModel4 = (com.tornevo.core.model.CourseModel) this.item;

                sliderActivity.isBookSelected = 0;
                courseDialog5.dismiss();

                int courseId4 = Integer.parseInt(courseModel4.getId());
                int index3 = sliderActivity.isBookSelected;
                // Only the id comes from the tapped item; the price kicker and thumbnail come from
                // the activity's own courseModel field, and PurchaseType.Course supplies the item
                // type key.
                sliderActivity.startPurchase(courseId4, PurchaseType.Course.getKey(), 0, index3, new PaymentDetailsModel(sliderActivity.courseModel.getPriceKicker(), sliderActivity.courseModel.getCourseThumbnail()));

                return;
            case 10:
                StudyAdapter studyActivity = (StudyAdapter) this.host;
                StudyModel studyModel = (StudyModel) this.extra;
                StudyAdapter.StudyViewHolder viewHolderController = (StudyAdapter.StudyViewHolder) this.item;

                Objects.requireNonNull(studyActivity);

                // The test is case-sensitive and looks only at the end of the link. A link ending
                // in ".PDF", or one with a query string after ".pdf", goes to the external viewer
                // instead.
                if (studyModel.getPdfLink().endsWith(".pdf")) {
                    ((Button) viewHolderController.binding.viewButton).setEnabled(false);

                    // The view button is disabled first, so quick repeat taps cannot start several
                    // viewers. The runnable built over the holder is posted to the current
                    // thread's looper and runs 2500 ms later.
                    new Handler().postDelayed(new androidx.activity.IndexedRunnable(viewHolderController, 12), 2500L);

                    Intent intent = new Intent(studyActivity.activity, PdfViewerActivity.class);
                    intent.putExtra("title", studyModel.getTitle());
                    intent.putExtra("url", studyModel.getPdfLink());
                    intent.putExtra("save_flag", studyModel.getSaveFlag());
                    studyActivity.activity.startActivity(intent);
                } else {
                    // Any other link is handed to the system as an ACTION_VIEW intent; if no
                    // installed app handles that URI, startActivity throws
                    // ActivityNotFoundException.
                    studyActivity.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(studyModel.getPdfLink())));
                }

                return;
            case 11:
                CourseContentAdapter contentAdapter = (CourseContentAdapter) this.host;
                AllRecordModel recordModel = (AllRecordModel) this.extra;
                ImageView clickState = (ImageView) this.item;

                Intrinsics.checkNotNullParameter(contentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(recordModel, "$model");
                Intrinsics.checkNotNullParameter(clickState, "$close");

                // The timed message listener is optional and skipped when null; the selection
                // listener below is called without a null check.
                TimedMessageView timedMessageView = contentAdapter.recordListener;
                if (timedMessageView != null) {
                    timedMessageView.showTimedMessage(recordModel.getId(), recordModel.getYtFlag());
                }
                contentAdapter.listener.onRecordSelected(recordModel);
                // Runs the close view's own click listener before the download screen is started.
                clickState.callOnClick();
                contentAdapter.activity.startActivity(new Intent(contentAdapter.activity, VideoDownloadActivity.class));
                return;
            case 12:
                AllRecordsAdapter recordsAdapter = (AllRecordsAdapter) this.host;
                AllRecordModel recordModel2 = (AllRecordModel) this.extra;
                ImageView clickState2 = (ImageView) this.item;

                TimedMessageView timedMessageView2 = recordsAdapter.listener;
                if (timedMessageView2 != null) {
                    timedMessageView2.showTimedMessage(recordModel2.getId(), recordModel2.getYtFlag());
                }

                // This repeats the CourseContentAdapter steps in the same order, using this
                // adapter's own listener fields.
                recordsAdapter.actionListener.onRecordSelected(recordModel2);
                clickState2.callOnClick();
                recordsAdapter.activity.startActivity(new Intent(recordsAdapter.activity, VideoDownloadActivity.class));
                return;
            case 13:
                QuizAdapter quizAdapter = (QuizAdapter) this.host;
                QuizTitleModel quizTitle = (QuizTitleModel) this.extra;
                QuizAdapter.QuizViewHolder quizViewHolder = (QuizAdapter.QuizViewHolder) this.item;
                // The selection is passed on first. The row's label changes only when
                // getCheckattempt parses to 1, and non-numeric text throws NumberFormatException.
                quizAdapter.onQuizSelected(quizTitle);

                if (Integer.parseInt(quizTitle.getCheckattempt()) == 1) {
                    quizViewHolder.binding.attemptText.setText(AppUtils.getAppString(R.string.reattempt));
                    return;
                }

                return;
            case 14:
                AllRecordViewAdapter viewAdapter = (AllRecordViewAdapter) this.host;
                AllRecordModel model14 = (AllRecordModel) this.extra;
                ImageView buttonState14 = (ImageView) this.item;

                Intrinsics.checkNotNullParameter(viewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model14, "$model");
                Intrinsics.checkNotNullParameter(buttonState14, "$close");

                TimedMessageView timedMessageView3 = viewAdapter.streamListener;
                if (timedMessageView3 != null) {
                    timedMessageView3.showTimedMessage(model14.getId(), model14.getYtFlag());
                }

                // The steps are the same as in the two record branches above, using streamListener
                // and playerController.
                viewAdapter.playerController.onRecordSelected(model14);
                buttonState14.callOnClick();
                viewAdapter.activity.startActivity(new Intent(viewAdapter.activity, VideoDownloadActivity.class));
                return;
            case 15:
                TestTitleAdapter testAdapter = (TestTitleAdapter) this.host;
                TestTitleModel testModel = (TestTitleModel) this.extra;
                TestTitleAdapter.TestTitleViewHolder testHolder = (TestTitleAdapter.TestTitleViewHolder) this.item;

                TestTitleAdapter.TestTitleListener testListener = testAdapter.listener;
                if (testListener != null) {
                    // The refresh callback runs on every tap, before any check on the test itself.
                    testListener.onRefresh();
                }

                // A test with an absent or empty question URL cannot be opened, so only a toast is
                // shown.
                if (AppUtils.isNullOrEmpty(testModel.getTestQuestionUrl())) {
                    Toast.makeText(testAdapter.context, testAdapter.context.getResources().getString(R.string.test_not_published), Toast.LENGTH_SHORT).show();
                } else if (testHolder.binding.attempt.isActivated()) {
                    t4.g_2.E0();
                    // A paid test, marked by freeFlag "0", needs a purchase id other than null or
                    // "0"; free tests skip this check.
                    if ("0".equals(testModel.getFreeFlag())) {
                        if (testAdapter.purchaseId == null || "0".equals(testAdapter.purchaseId)) {
                            Toast.makeText(testAdapter.context, "You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    Timber.e("testSeriesViewModel.isTestAttemptPresent(testTitleModel) :%s", testAdapter.testSeriesViewModel.isTestAttemptPresent(testModel));
                    Timber.e(testModel.toString());
                    // Both times are parsed into epoch milliseconds with the adapter's server date
                    // format.
                    long startTime = AppUtils.parseTimeMillis(testModel.getDateTime(), testAdapter.serverDateFormat);
                    long endTime = AppUtils.parseTimeMillis(testModel.getEndDateTime(), testAdapter.serverDateFormat);
                    long currentTime = System.currentTimeMillis();

                    boolean startEqualsEnd = startTime == endTime;
                    // True when now lies within [start, end], when the two times are equal, or
                    // when the end precedes the start and now is past the start. For example,
                    // start 5000, end 3000 and now 6000 give true through the third term.
                    boolean currentIsAfterStart = (currentTime >= startTime && currentTime <= endTime) || startEqualsEnd || (currentTime >= startTime && startTime > endTime);

                    // Any one open condition leads to starting or resuming the test; only when all
                    // of them are false is it shown in mode 3.
                    if (currentIsAfterStart || AppUtils.isDateInFuture(testModel.getDateTime()) || !AppUtils.isDateExpired(testModel.getEndDateTime()) || startTime > endTime) {
                        // An attempt that is absent or not completed is started or resumed; a
                        // completed attempt is shown in mode 3.
                        if (!testAdapter.testSeriesViewModel.isTestAttemptPresent(testModel) || !testAdapter.testSeriesViewModel.getTestAttempt(testModel).isCompleted()) {
                            if (testAdapter.testSeriesViewModel.isTestAttemptPresent(testModel)) {
                                // Mode 2 with the title selected resumes the stored attempt;
                                // startTest below begins a new attempt, passing false as its flag.
                                testAdapter.testSeriesViewModel.setTestMode(2);
                                testAdapter.testSeriesViewModel.selectTestTitle(testModel);
                            } else {
                                testAdapter.testSeriesViewModel.startTest(testModel, false);
                            }
                        } else {
                            testAdapter.testSeriesViewModel.setTestMode(3);
                            testAdapter.testSeriesViewModel.selectTestTitle(testModel);
                        }
                    } else {
                        testAdapter.testSeriesViewModel.setTestMode(3);
                        testAdapter.testSeriesViewModel.selectTestTitle(testModel);
                    }
                } else if (testAdapter.testSeriesViewModel.isTestAttemptPresent(testModel) && testAdapter.testSeriesViewModel.getTestAttempt(testModel).isCompleted()) {
                    Toast.makeText(testAdapter.context, testAdapter.context.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                } else if (testAdapter.testSeriesViewModel.isTestAttemptPresent(testModel)) {
                    Toast.makeText(testAdapter.context, testAdapter.context.getResources().getString(R.string.resume_disabled_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(testAdapter.context, testAdapter.context.getResources().getString(R.string.attempt_disabled_error), Toast.LENGTH_SHORT).show();
                }

                return;
            default:
                LiveVideoAdapter4 videoAdapter = (LiveVideoAdapter4) this.host;
                LiveVideoModel videoModel = (LiveVideoModel) this.extra;
                ImageView clickState5 = (ImageView) this.item;

                // The extras repeat some values under two keys: the video id as both liveCourseID
                // and classid, and the course id as both courseID and courseId.
                Intent livePlayerActivity = new Intent(videoAdapter.activity, LivePlayer1Activity.class);
                livePlayerActivity.putExtra("url", videoModel.getFileLink());
                livePlayerActivity.putExtra("title", videoModel.getTitle());
                livePlayerActivity.putExtra("courseID", videoModel.getCourseId());
                livePlayerActivity.putExtra("liveCourseID", videoModel.getId());
                livePlayerActivity.putExtra("ytFlag", videoModel.getYtFlag());
                livePlayerActivity.putExtra("image", videoModel.getThumbnail());
                livePlayerActivity.putExtra("classid", videoModel.getId());
                livePlayerActivity.putExtra("courseId", videoModel.getCourseId());
                livePlayerActivity.putExtra("chat_status", videoModel.getChatStatus());
                livePlayerActivity.putExtra("live_quiz_id", videoModel.getLiveQuizId());

                // The close view's click listener runs before the player activity is started.
                clickState5.callOnClick();
                videoAdapter.activity.startActivity(livePlayerActivity);
                return;
        }
    }
}
