/*
 * Dispatches clicks for many screens through one listener class: the action code chosen at
 * construction picks a branch, and target and data are cast to the types that branch expects. The
 * branches open the PDF viewer, start a study pass, buy notes, toggle test sections, forward items
 * to adapter listeners, launch media pickers, save upsell choices before a payment sheet, apply
 * coupons, submit quizzes and start payments. A mismatched pair of code and objects ends in a
 * ClassCastException at the branch's first cast, so callers must pair each code with the matching
 * target and data types. Each branch ends with a return, so none falls into the next.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.binding.PaymentsBinding;
import app.common.CourseUtils;
import app.fragments.CoursePurchaseFragment;
import app.fragments.CourseDetailFragment4;
import app.fragments.DoubtDetailFragment;
import app.fragments.DoubtsFragment;
import app.fragments.FolderAllCoursesFragment;
import app.fragments.FolderCourseDetailFragment;
import app.fragments.QuizQuestionFragment;
import app.fragments.TestSubjectiveDownloadFragment;
import app.util.AppUtils;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class GenericClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick. Values 0 to 15 have their own cases, and every other value,
     * including negatives, takes the default branch.
     */
    public final int action;

    /**
     * Cast per branch. It is usually the adapter, view holder or fragment that owns the clicked
     * view, but in branches 1, 9 and 10 it is a model or a dialog.
     */
    public final Object target;
    /**
     * Second object for the branch, usually the clicked item's model. In branches 1, 2, 8, 9, 10
     * and 14 it instead holds an adapter, a fragment or a dialog.
     */
    public final Object data;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LiveVideoListAdapter.LiveVideoViewHolder liveVideoViewHolder = (LiveVideoListAdapter.LiveVideoViewHolder) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.data;
                Objects.requireNonNull(liveVideoViewHolder);
                // Launches PdfViewerActivity from the adapter's context with the model's second
                // PDF link, its title and its save flag. Branch 15 uses the same extra keys but
                // always sends save_flag "1".
                Intent intent = new Intent(liveVideoViewHolder.adapter.context, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel.getPdfLink2());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveVideoViewHolder.adapter.context.startActivity(intent);
                return;
            case 1:
                StudyPassDataModel studyPassDataModel = (StudyPassDataModel) this.target;
                StudyPassAdapter studyPassAdapter = (StudyPassAdapter) this.data;
                int itemType = StudyPassAdapter.StudyPassViewHolder.itemType;
                Intrinsics.checkNotNullParameter(studyPassDataModel, "$item");
                Intrinsics.checkNotNullParameter(studyPassAdapter, "this$0");
                // An empty API URL stops the launch and only shows a toast.
                if (!AppUtils.isNullOrEmpty(studyPassDataModel.getApiUrl())) {
                    MainActivity mainActivity = studyPassAdapter.activity;
                    Objects.requireNonNull(mainActivity);
                    String apiUrl = studyPassDataModel.getApiUrl();
                    // Makes the stored base URL end with a slash, so "api/v1" becomes "api/v1/",
                    // while a value already ending in "/" is kept as is.
                    if (!apiUrl.endsWith("/")) {
                        apiUrl = android.support.v4.media.CommonCalls.concat(apiUrl, "/");
                    }
                    // The URL is saved under SELECTED_STACK with apply(), which writes
                    // asynchronously. StudyPassActivity is then started with the whole model as
                    // the "model" extra.
                    mainActivity.preferences.edit().putString("SELECTED_STACK", apiUrl).apply();
                    Intent intent2 = new Intent(mainActivity, StudyPassActivity.class);
                    intent2.putExtra("model", studyPassDataModel);
                    mainActivity.startActivity(intent2);
                    return;
                }
                Toast.makeText(studyPassAdapter.activity, "Base Url is Empty", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                StudyModel studyModel = (StudyModel) this.target;
                app.fragments.EBookFragment ebookFragment = (app.fragments.EBookFragment) this.data;
                Intrinsics.checkNotNullParameter(studyModel, "$uploadCurrent");
                Intrinsics.checkNotNullParameter(ebookFragment, "this$0");
                // Only items whose free status parses to a value other than 1 start a purchase,
                // and free items do nothing. A non-numeric status throws NumberFormatException.
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
                    Context context = ebookFragment.context;
                    // The purchase call depends on the hosting context: PDFDynamicCategoryActivity
                    // gets purchaseNotes, PDFNotesDynamicActivity gets buyNotes, and any other
                    // context gets no call.
                    if (context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity) context;
                        int parseInt = Integer.parseInt(studyModel.getId());
                        int key = PurchaseType.DynamicNotes.getKey();
                        String title = studyModel.getTitle();
                        String installmentAmount = studyModel.getInstallmentAmount();
                        // The price label is "EMI - " plus the installment amount when that amount
                        // is non-empty and is neither "-1" nor "0". For example, "499" gives "EMI
                        // - 499", while "0" or an empty value falls back to getPrice().
                        pDFDynamicCategoryActivity.purchaseNotes(parseInt, key, title, !AppUtils.isNullOrEmpty(installmentAmount) && !Intrinsics.areEqual(installmentAmount, "-1") && !Intrinsics.areEqual(installmentAmount, "0") ? android.support.v4.media.CommonCalls.newBuilder("EMI - ").append(studyModel.getInstallmentAmount()).toString() : studyModel.getPrice());
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        PDFNotesDynamicActivity pDFNotesDynamicActivity = (PDFNotesDynamicActivity) context;
                        // Same id, DynamicNotes key, title and label rule as the branch above;
                        // only the activity method differs.
                        int parseInt2 = Integer.parseInt(studyModel.getId());
                        int key2 = PurchaseType.DynamicNotes.getKey();
                        String title2 = studyModel.getTitle();
                        String installmentAmount2 = studyModel.getInstallmentAmount();
                        pDFNotesDynamicActivity.buyNotes(parseInt2, key2, title2, !AppUtils.isNullOrEmpty(installmentAmount2) && !Intrinsics.areEqual(installmentAmount2, "-1") && !Intrinsics.areEqual(installmentAmount2, "0") ? android.support.v4.media.CommonCalls.newBuilder("EMI - ").append(studyModel.getInstallmentAmount()).toString() : studyModel.getPrice());
                    }
                }
                return;
            case 3:
                TestSectionAdapter testSectionAdapter = (TestSectionAdapter) this.target;
                TestSectionServerModel testSectionServerModel = (TestSectionServerModel) this.data;
                Objects.requireNonNull(testSectionAdapter);
                // Only sections flagged optional with "1" reach the listener's toggle. Mandatory
                // sections just show a toast and are left unchanged.
                if ("1".equals(testSectionServerModel.getIsOptional())) {
                    testSectionAdapter.sectionListener.onSectionToggled(testSectionServerModel);
                    return;
                }
                Context context2 = testSectionAdapter.context;
                Toast.makeText(context2, context2.getResources().getString(R.string.mandatory_section_cannot_be_deselected), Toast.LENGTH_SHORT).show();
                return;
            case 4:
                TestSeriesAdapter2 testSeriesAdapter2 = (TestSeriesAdapter2) this.target;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.data;
                // Forwards the clicked test series unchanged to the adapter's listener.
                testSeriesAdapter2.listener.onTestSeriesClick(testSeriesModel);
                return;
            case 5:
                NoLongClickListener noLongClickListener = (NoLongClickListener) this.target;
                TestSeriesSubjectDataModel testSeriesSubjectDataModel = (TestSeriesSubjectDataModel) this.data;
                Intrinsics.checkNotNullParameter(noLongClickListener, "this$0");
                NoLongClickListener.SubjectListener subjectListener = noLongClickListener.subjectListener;
                Intrinsics.checkNotNullExpressionValue(testSeriesSubjectDataModel, "item");
                // The subject item is null-checked before being passed to the adapter's
                // subjectListener.
                subjectListener.onSubjectClicked(testSeriesSubjectDataModel);
                return;
            case 6:
                TestTitleAdapter testTitleAdapter = (TestTitleAdapter) this.target;
                TestTitleModel testTitleModel = (TestTitleModel) this.data;
                // Every title opened from this adapter reaches openTest with true as its second
                // argument.
                testTitleAdapter.controller.openTest(testTitleModel, true);
                return;
            case 7:
                CourseDetailFragment4 courseDetailFragment4 = (CourseDetailFragment4) this.target;
                CourseModel courseModel = (CourseModel) this.data;
                int defaultFlag = CourseDetailFragment4.DEFAULT_FLAG;
                Context context3 = courseDetailFragment4.context;
                // The purchase notification, carrying course name, id, thumbnail, test series id
                // and type Course, is saved before buyFreeCourse runs.
                AppUtils.saveAndNotifyPurchase(context3, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getTest_series_id(), PurchaseType.Course));
                courseDetailFragment4.buyFreeCourse(courseModel.getId());
                return;
            case 8:
                CourseDetailFragment4 detailFragment = (CourseDetailFragment4) this.target;
                com.google.android.material.bottomsheet.BottomSheetDialog paymentDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.data;
                int sheetFlag = CourseDetailFragment4.DEFAULT_FLAG;
                Objects.requireNonNull(detailFragment);
                // Closes the bottom sheet and sets studyMaterialSelected to 1, so the flag is
                // already set when showPaymentSheet runs.
                paymentDialog.dismiss();
                detailFragment.studyMaterialSelected = 1;
                detailFragment.showPaymentSheet();
                return;
            case 9:
                Dialog dialog = (Dialog) this.target;
                DoubtDetailFragment doubtDetailFragment = (DoubtDetailFragment) this.data;
                int initialPosition = DoubtDetailFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(doubtDetailFragment, "this$0");
                // The dialog is dismissed in both outcomes. Without storage permission, only the
                // permission request is launched, and the audio picker is not opened in this call.
                dialog.dismiss();
                if (!AppUtils.hasStoragePermission(doubtDetailFragment.requireActivity())) {
                    androidx.activity.result.ActivityResultLauncher<String> permissionLauncher = doubtDetailFragment.requestPermissionLauncher;
                    if (permissionLauncher != null) {
                        AppUtils.requestStoragePermission(permissionLauncher);
                        return;
                    } else {
                        // An unassigned launcher raises Kotlin's uninitialized-property exception
                        // naming the property. The same pattern guards upSellDialog,
                        // upSellSelectedItems and paymentsBinding below.
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                } else {
                    // Builds an ACTION_PICK intent for any audio type and wraps it in a chooser
                    // titled with the select_audio string before handing it to audioLauncher.
                    Intent intent3 = new Intent();
                    intent3.setType("audio/*");
                    intent3.setAction("android.intent.action.PICK");
                    androidx.activity.result.ActivityResultLauncher<Intent> audioLauncher = doubtDetailFragment.audioLauncher;
                    if (audioLauncher != null) {
                        audioLauncher.launch(Intent.createChooser(intent3, AppUtils.getAppString(R.string.select_audio)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                        throw null;
                    }
                }
            case 10:
                Dialog dialog2 = (Dialog) this.target;
                DoubtsFragment doubtsFragment = (DoubtsFragment) this.data;
                int defaultIndex = DoubtsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
                // Same flow as branch 9, but for DoubtsFragment, using storagePermissionLauncher
                // and picking images through galleryLauncher.
                dialog2.dismiss();
                if (!AppUtils.hasStoragePermission(doubtsFragment.requireActivity())) {
                    androidx.activity.result.ActivityResultLauncher<String> storageLauncher = doubtsFragment.storagePermissionLauncher;
                    if (storageLauncher != null) {
                        AppUtils.requestStoragePermission(storageLauncher);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                } else {
                    Intent intent4 = new Intent();
                    intent4.setType("image/*");
                    intent4.setAction("android.intent.action.PICK");
                    androidx.activity.result.ActivityResultLauncher<Intent> galleryLauncher = doubtsFragment.galleryLauncher;
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(Intent.createChooser(intent4, AppUtils.getAppString(R.string.select_image)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                }
            case 11:
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) this.target;
                CourseModel courseModel2 = (CourseModel) this.data;
                int defaultValue = FolderAllCoursesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(folderAllCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel2, "$courseModel");
                // upSellDialog must already be set; if it is unset, this throws before anything is
                // saved.
                Dialog dialog3 = folderAllCoursesFragment.upSellDialog;
                if (dialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                // Dismissing is skipped when the sheet is no longer showing.
                if (dialog3.isShowing()) {
                    com.google.android.material.bottomsheet.BottomSheetDialog upSellDialog = folderAllCoursesFragment.upSellDialog;
                    if (upSellDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    upSellDialog.dismiss();
                }
                // The editor is opened before the selected items are serialised, and apply()
                // stores the JSON without blocking the click.
                SharedPreferences.Editor edit = folderAllCoursesFragment.preferences.edit();
                com.google.gson.Gson jsonConverter = new com.google.gson.Gson();
                ArrayMap arrayMap = folderAllCoursesFragment.upSellSelectedItems;
                if (arrayMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                // Stores the selected upsell items as Gson JSON under COURSE_UPSELL_ITEMS, then
                // shows the payment sheet for this course. The default branch writes the same key.
                edit.putString("COURSE_UPSELL_ITEMS", jsonConverter.toJson(arrayMap)).apply();
                folderAllCoursesFragment.showPaymentSheet(courseModel2);
                return;
            case 12:
                FolderAllCoursesFragment folderAllCoursesFragment2 = (FolderAllCoursesFragment) this.target;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.data;
                int orderDefaultValue = FolderAllCoursesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(folderAllCoursesFragment2, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                PaymentsBinding paymentsBinding = folderAllCoursesFragment2.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // An empty coupon field only shows the coupon alert. Otherwise the typed code, an
                // empty second field, and the order's item type and id as strings form the
                // request, so type 1 and id 42 become "1" and "42".
                if (CourseUtils.textLength((EditText) paymentsBinding.couponInput) == 0) {
                    Toast.makeText(folderAllCoursesFragment2.requireContext(), folderAllCoursesFragment2.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = folderAllCoursesFragment2.paymentViewModel;
                    PaymentsBinding couponBinding = folderAllCoursesFragment2.paymentsBinding;
                    if (couponBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The fragment itself is passed to discount together with the request.
                    paymentViewModel.discount(folderAllCoursesFragment2, new DiscountRequestModel(((EditText) couponBinding.couponInput).getText().toString(), "", String.valueOf(customOrderModel.getItemType()), String.valueOf(customOrderModel.getItemId())));
                }
                return;
            case 13:
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.target;
                CustomOrderModel customOrderModel2 = (CustomOrderModel) this.data;
                int initialState = FolderCourseDetailFragment.STATE_INITIAL;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel2, "$orderModel");
                // checkNotNull throws when the fragment has no payments dialog, so payment starts
                // only after an existing dialog has been dismissed.
                com.google.android.material.bottomsheet.BottomSheetDialog paymentsDialog = folderCourseDetailFragment.getPaymentsDialog();
                Intrinsics.checkNotNull(paymentsDialog);
                paymentsDialog.dismiss();
                // Hands the fragment and the order model to customPaymentViewModel to start the
                // payment.
                folderCourseDetailFragment.customPaymentViewModel.initiatePayment(folderCourseDetailFragment, customOrderModel2);
                return;
            case 14:
                QuizQuestionFragment quizQuestionFragment = (QuizQuestionFragment) this.target;
                Dialog dialog4 = (Dialog) this.data;
                int defaultState = QuizQuestionFragment.DEFAULT_STATE;
                Objects.requireNonNull(quizQuestionFragment);
                // Closes the dialog passed as data before the live view model submits the quiz.
                dialog4.dismiss();
                quizQuestionFragment.liveViewModel.submitQuiz();
                return;
            case 15:
                TestSubjectiveDownloadFragment testSubjectiveDownloadFragment = (TestSubjectiveDownloadFragment) this.target;
                TestSubjectiveModel testSubjectiveModel = (TestSubjectiveModel) this.data;
                int defaultPosition = TestSubjectiveDownloadFragment.DEFAULT_POSITION;
                Objects.requireNonNull(testSubjectiveDownloadFragment);
                TestSubjectiveActivity activity = testSubjectiveDownloadFragment.activity;
                Intent intent5 = new Intent(activity, PdfViewerActivity.class);
                intent5.putExtra("url", testSubjectiveModel.getPdfUrl());
                intent5.putExtra("title", testSubjectiveModel.getTitle());
                // Subjective test PDFs always open with save_flag "1", unlike branch 0, which
                // forwards the model's own flag.
                intent5.putExtra("save_flag", "1");
                testSubjectiveDownloadFragment.activity.startActivity(intent5);
                return;
            // Every action value above 15 lands here and expects a CoursePurchaseFragment with a
            // CourseModel.
            default:
                CoursePurchaseFragment courseDetailFragment3 = (CoursePurchaseFragment) this.target;
                CourseModel courseModel3 = (CourseModel) this.data;
                int upSellDefaultIndex = CoursePurchaseFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(courseDetailFragment3, "this$0");
                Intrinsics.checkNotNullParameter(courseModel3, "$courseModel");
                // Same sequence as branch 11, applied to CoursePurchaseFragment, except that
                // showPaymentSheet takes no course argument here.
                Dialog dialog5 = courseDetailFragment3.upSellDialog;
                if (dialog5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (dialog5.isShowing()) {
                    com.google.android.material.bottomsheet.BottomSheetDialog courseUpSellDialog = courseDetailFragment3.upSellDialog;
                    if (courseUpSellDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    courseUpSellDialog.dismiss();
                }
                SharedPreferences.Editor edit2 = courseDetailFragment3.preferences.edit();
                com.google.gson.Gson jsonConverter2 = new com.google.gson.Gson();
                ArrayMap arrayMap2 = courseDetailFragment3.upSellSelectedItems;
                if (arrayMap2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                edit2.putString("COURSE_UPSELL_ITEMS", jsonConverter2.toJson(arrayMap2)).apply();
                courseDetailFragment3.showPaymentSheet();
                return;
        }
    }

    /**
     * The action code comes last in the argument list. Target and data are stored as plain Objects
     * and cast only when a click arrives.
     */
    public GenericClickListener(Object target, Object data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }
}
