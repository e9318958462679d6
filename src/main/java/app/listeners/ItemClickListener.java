/*
 * Routes a click to one of many screen actions, chosen by an integer code fixed at construction.
 * The actions include starting course or notes payments, applying coupons, opening video players,
 * PDF viewers and web pages, swapping fragments, sharing links and resuming downloads. Each branch
 * casts the stored target and item to the classes that branch expects, so the code and both
 * objects must match or onClick throws a ClassCastException. Most branches read state from the
 * target, such as the selected course, upsell items, preferences, dialogs and view models, and
 * hand off to the target's methods. The purchases branch also builds and shows a payment sheet on
 * its activity, and any code without its own case falls through to the quiz test series branch.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.common.CourseUtils;

import app.adapter.ConceptAdapter;
import app.adapter.CourseAdapter6;
import app.adapter.CourseAdapterF;
import app.adapter.CourseCategoryAdapter2;
import app.adapter.DownloadListAdapter;
import app.adapter.CourseListAdapter;
import app.adapter.DoubtCommentAdapter;
import app.adapter.FeedAdapter;
import app.adapter.FolderAdapter;
import app.adapter.LiveClassAdapter2;
import app.adapter.MyPurchaseAdapter;
import app.adapter.NoteAdapter;
import app.adapter.OfflineCenterAdapter2;
import app.adapter.PdfNotesAdapter;
import app.adapter.QuickLinkAdapter;
import app.adapter.QuizTestSeriesAdapter;
import app.adapter.RecordAdapter;
import app.adapter.SubjectAdapter;
import app.adapter.TestSeriesAdapter;

import app.config.RemoteConfig;

import app.fragments.CategorizedCourseFragment;
import app.fragments.HomeFragment6;
import app.fragments.MyCourseStudyFragment;
import app.fragments.MyPurchaseFragment;
import app.fragments.SubCategoryFragment;
import app.fragments.YoutubeLiveUpcomingFragment;

import app.util.AppUtils;

import app.view.DynamicLinkView;
import app.view.FeedItemListener;

import app.ui.binding.PaymentsBinding;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Click listener shared by many screens; {@code type} selects the action,
 * {@code target} is the owning screen or adapter and {@code item} the clicked data.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28, except 11, each have their own case, and any
     * other value runs the quiz test series branch.
     */
    public final int type;
    /**
     * Owning activity, adapter, view holder or listener, cast in onClick to whatever class the
     * chosen branch expects.
     */
    public final Object target;
    /**
     * Clicked data, usually a model. It is the bottom sheet dialog itself for code 4 and a
     * download holder for codes 19 and 20.
     */
    public final Object item;

    /**
     * Nothing ties type to the classes of target and item, so a mismatch only shows up as a
     * ClassCastException when the view is clicked.
     */
    public ItemClickListener(Object target, Object item, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Every case ends in return, so no branch falls through into the next.
        switch (this.type) {
            case 0:
                // Upsell confirm: any open upsell dialog is closed and the chosen upsell items are
                // saved as JSON under COURSE_UPSELL_ITEMS. Payment then starts for the clicked
                // course, with a total that AppUtils computes from the course and those items.
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.target;
                CourseModel model = (CourseModel) this.item;
                if (exampurStyleCourseActivity.upsellDialog.isShowing()) {
                    exampurStyleCourseActivity.upsellDialog.dismiss();
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a later read of these preferences already sees the JSON.
                exampurStyleCourseActivity.sharedPreferences.edit()
                        .putString("COURSE_UPSELL_ITEMS", new com.google.gson.Gson().toJson(exampurStyleCourseActivity.upsellItems))
                        .apply();
                // The course id goes through Integer.parseInt, so a non-numeric id throws
                // NumberFormatException before any payment starts.
                exampurStyleCourseActivity.startPayment(Integer.parseInt(model.getId()), PurchaseType.Course.getKey(), model.getCourseName(), AppUtils.computeTotalPrice(model, exampurStyleCourseActivity.upsellItems), exampurStyleCourseActivity, 0, 0, new PaymentDetailsModel(model.getPriceKicker(), model.getCourseThumbnail()));
                return;
            case 1:
                // Same upsell steps as code 0. Here the id, name and base price come from the
                // activity's selectedCourse, while the price kicker and thumbnail come from the
                // clicked item.
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.target;
                CourseModel model2 = (CourseModel) this.item;
                if (fitAppSliderCourseActivity.upsellDialog.isShowing()) {
                    fitAppSliderCourseActivity.upsellDialog.dismiss();
                }
                fitAppSliderCourseActivity.sharedPreferences.edit()
                        .putString("COURSE_UPSELL_ITEMS", new com.google.gson.Gson().toJson(fitAppSliderCourseActivity.upsellItems))
                        .apply();
                int parseInt = Integer.parseInt(fitAppSliderCourseActivity.selectedCourse.getId());
                int key = PurchaseType.Course.getKey();
                String courseName = fitAppSliderCourseActivity.selectedCourse.getCourseName();
                CourseModel courseModel = fitAppSliderCourseActivity.selectedCourse;
                int i = 0;
                // Adds up the upsell prices, each stored as a numeric string. An empty map adds 0,
                // and a non-numeric value throws NumberFormatException.
                for (String str : fitAppSliderCourseActivity.upsellItems.values()) {
                    i += Integer.parseInt(str);
                }
                // The amount is (base price + upsell sum) × 100. For example, a price of "500"
                // with upsells "100" and "50" gives (500 + 150) × 100 = 65000.
                fitAppSliderCourseActivity.startPayment(parseInt, key, courseName, (Integer.parseInt(courseModel.getPrice()) + i) * 100, 0, 0, new PaymentDetailsModel(model2.getPriceKicker(), model2.getCourseThumbnail()));
                return;
            case 2:
                // Coupon apply button on the folder course payment sheet. Both the activity and
                // the order are checked non-null before use.
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.target;
                CustomOrderModel orderModel = (CustomOrderModel) this.item;
                int folderStateFlag = FolderCourseDetailActivity.stateFlag;
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                PaymentsBinding binding = folderCourseDetailActivity.paymentsBinding;
                // paymentsBinding is a late-initialized property. If the sheet was never inflated,
                // the click throws UninitializedPropertyAccessException instead of reaching the
                // coupon check.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // An empty coupon field only shows the coupon_alert toast, and no discount request
                // is sent.
                if (CourseUtils.textLength((EditText) binding.couponInput) == 0) {
                    Toast.makeText(folderCourseDetailActivity, folderCourseDetailActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    PaymentViewModel paymentViewModel = folderCourseDetailActivity.paymentViewModel;
                    PaymentsBinding paymentsBinding = folderCourseDetailActivity.paymentsBinding;
                    if (paymentsBinding != null) {
                        // The discount request carries the coupon text, an empty second field, and
                        // the order's item type and item id as strings. The activity is passed to
                        // the view model as the first argument.
                        paymentViewModel.discount(folderCourseDetailActivity, new DiscountRequestModel(((EditText) paymentsBinding.couponInput).getText().toString(), "", String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId())));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            case 3:
                // Pay button on the newer folder course screen: the payment dialog is dismissed
                // first, then the order is handed to the view model's initiatePayment.
                FolderNewCourseDetailActivity courseDetailActivity = (FolderNewCourseDetailActivity) this.target;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.item;
                int id2 = FolderNewCourseDetailActivity.stateFlag;
                Intrinsics.checkNotNullParameter(courseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                AppCompatDialog paymentDialog = courseDetailActivity.paymentDialog;
                // Same late-initialization guard as the coupon case: an unset dialog throws rather
                // than starting payment.
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                } else {
                    paymentDialog.dismiss();
                    courseDetailActivity.paymentViewModel.initiatePayment(courseDetailActivity, customOrderModel);
                    return;
                }
            case 4:
                // The item here is the bottom sheet itself, so the click closes it before paying.
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.target;
                AppCompatDialog bottomSheetDialog = (BottomSheetDialog) this.item;
                int id3 = SliderCourseActivity.stateFlag;
                Objects.requireNonNull(sliderCourseActivity);
                bottomSheetDialog.dismiss();
                // selectedOption is reset to 0 before startPayment reads it as its third argument,
                // so this path always pays with option 0, whatever was chosen earlier.
                sliderCourseActivity.selectedOption = 0;
                sliderCourseActivity.startPayment(Integer.parseInt(sliderCourseActivity.selectedCourse.getId()), PurchaseType.Course.getKey(), sliderCourseActivity.selectedOption, 0, new PaymentDetailsModel(sliderCourseActivity.selectedCourse.getPriceKicker(), sliderCourseActivity.selectedCourse.getCourseThumbnail()));
                return;
            case 5:
                // Upsell confirm on the slider screen: the dialog is closed and the upsell items
                // are saved as in code 0. startPayment takes no name or amount here; the id comes
                // from the clicked model and the kicker and thumbnail from selectedCourse.
                SliderCourseActivity sliderCourseActivity2 = (SliderCourseActivity) this.target;
                CourseModel model3 = (CourseModel) this.item;
                if (sliderCourseActivity2.upsellDialog.isShowing()) {
                    sliderCourseActivity2.upsellDialog.dismiss();
                }
                sliderCourseActivity2.sharedPreferences.edit()
                        .putString("COURSE_UPSELL_ITEMS", new com.google.gson.Gson().toJson(sliderCourseActivity2.upsellItems))
                        .apply();
                sliderCourseActivity2.startPayment(Integer.parseInt(model3.getId()), PurchaseType.Course.getKey(), 0, 0, new PaymentDetailsModel(sliderCourseActivity2.selectedCourse.getPriceKicker(), sliderCourseActivity2.selectedCourse.getCourseThumbnail()));
                return;
            case 6:
                // Category tile: the adapter's listener must be a CategorizedCourseFragment. That
                // fragment's parent fragment manager swaps in a SubCategoryFragment built from the
                // tile's exam category.
                CourseCategoryAdapter2 courseCategoryAdapter3 = (CourseCategoryAdapter2) this.target;
                CourseCategoryItem exampurCategoryItem = (CourseCategoryItem) this.item;
                CategorizedCourseFragment categorizedCourseFragment = (CategorizedCourseFragment) courseCategoryAdapter3.listener;
                Objects.requireNonNull(categorizedCourseFragment);
                SubCategoryFragment categoryFragment = new SubCategoryFragment(exampurCategoryItem.getExamCategory());
                FragmentManager supportFragmentManager2 = categorizedCourseFragment.getParentFragmentManager();
                FragmentTransaction transaction = supportFragmentManager2.beginTransaction();
                // Adding the transaction to the back stack lets Back return to the category list.
                // The same tag names both the back stack entry and the new fragment inside
                // R.id.layout.
                transaction.addToBackStack("COURSE_CATEGORY2");
                transaction.replace(R.id.layout, categoryFragment, "COURSE_CATEGORY2");
                // commit() schedules the swap asynchronously, and it throws IllegalStateException
                // if called after the host's state has been saved.
                transaction.commit();
                return;
            case 7:
                // Delete icon on a doubt comment: only the comment id is passed on, and the
                // removal is left to the adapter's listener.
                DoubtCommentAdapter doubtCommentAdapter = (DoubtCommentAdapter) this.target;
                DoubtCommentDataModel doubtComment = (DoubtCommentDataModel) this.item;
                Intrinsics.checkNotNullParameter(doubtCommentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(doubtComment, "$item");
                doubtCommentAdapter.listener.onRemoveComment(doubtComment.getId());
                return;
            case 8:
                // Feed card: the target is the feed listener itself, and it receives the whole
                // feed model.
                FeedItemListener feedItemListener = (FeedItemListener) this.target;
                FeedDataModel feedDataModel = (FeedDataModel) this.item;
                int feedViewType = FeedAdapter.FeedViewHolder.VIEW_TYPE;
                feedItemListener.onFeedClick(feedDataModel);
                return;
            case 9:
                // Course card: forwards the course model to the adapter's listener unchanged.
                CourseAdapter6 courseAdapter62 = (CourseAdapter6) this.target;
                CourseModel model4 = (CourseModel) this.item;
                Intrinsics.checkNotNullParameter(courseAdapter62, "this$0");
                Intrinsics.checkNotNullParameter(model4, "$course");
                courseAdapter62.listener.onCourseClick(model4);
                return;
            case 10:
                // Share icon on a folder course.
                FolderAdapter folderAdapter = (FolderAdapter) this.target;
                CourseModel folderCourse = (CourseModel) this.item;
                Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(folderCourse, "$course");
                // Remote config picks the sharing mode. When dynamic link sharing is on, a link
                // model of type folder-courses is opened from the id, name and thumbnail, each
                // checked non-null (a null one throws NullPointerException). Otherwise only the
                // course name is shared.
                if (RemoteConfig.isCourseDynamicLinkSharing()) {
                    DynamicLinkView dynamicLinkView = folderAdapter.dynamicLinkListener;
                    String id4 = folderCourse.getId();
                    Intrinsics.checkNotNullExpressionValue(id4, "course.id");
                    String courseName2 = folderCourse.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName2, "course.courseName");
                    String courseThumbnail = folderCourse.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "course.courseThumbnail");
                    dynamicLinkView.openLink(new DynamicLinkModel(id4, courseName2, "folder-courses", courseThumbnail));
                    return;
                }
                folderAdapter.dynamicLinkListener.shareLink(folderCourse.getCourseName());
                return;
            case 12:
                // Live class item: the file link decides which screen opens.
                LiveClassAdapter2 liveClassAdapter2 = (LiveClassAdapter2) this.target;
                FreeClassModel freeClassModel = (FreeClassModel) this.item;
                Objects.requireNonNull(liveClassAdapter2);
                // Links without "vimeo.com" go to the YouTube player, passed as a video id. Links
                // with "vimeo.com" that also contain "event" open in a rotatable web view, and
                // every other "vimeo.com" link is resolved by a view model. For example, a bare
                // video id opens the player, while a vimeo.com event page opens the web view.
                if (!freeClassModel.getFile_link().contains("vimeo.com")) {
                    Intent intent = new Intent(liveClassAdapter2.activity, YoutubePlayerActivity.class);
                    intent.putExtra("videoId", freeClassModel.getFile_link());
                    intent.putExtra("title", freeClassModel.getTitle());
                    liveClassAdapter2.activity.startActivity(intent);
                } else if (freeClassModel.getFile_link().contains("event")) {
                    Intent intent2 = new Intent(liveClassAdapter2.activity, WebViewActivity.class);
                    intent2.putExtra("url", freeClassModel.getFile_link());
                    intent2.putExtra("is_notification", false);
                    intent2.putExtra("rotate", true);
                    liveClassAdapter2.activity.startActivity(intent2);
                } else {
                    // The cast assumes freeClassListener is the YoutubeLiveUpcomingFragment. Its
                    // vimeo view model receives the fragment together with the class model.
                    YoutubeLiveUpcomingFragment youtubeLiveUpcomingFragment = (YoutubeLiveUpcomingFragment) liveClassAdapter2.freeClassListener;
                    youtubeLiveUpcomingFragment.vimeoViewModel.fetchVideoLinks(youtubeLiveUpcomingFragment, freeClassModel);
                }
                return;
            case 13:
                // Recorded class chosen from a dialog list: opens the second player with the chat
                // status, marked as not launched from a notification.
                RecordAdapter recordAdapter2 = (RecordAdapter) this.target;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) this.item;
                Objects.requireNonNull(recordAdapter2);
                Intent intent3 = new Intent(recordAdapter2.activity, YoutubePlayer2Activity.class);
                intent3.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
                intent3.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent3.putExtra("is_notification", false);
                intent3.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                recordAdapter2.activity.startActivity(intent3);
                // The list dialog is dismissed after the player activity is started, so the dialog
                // is gone once the player closes.
                recordAdapter2.dialog.dismiss();
                return;
            case 14:
                // Video row: delegates to RecordAdapter's static handler, passing the holder's
                // adapter and the record.
                RecordAdapter.VideoViewHolder videoViewHolder = (RecordAdapter.VideoViewHolder) this.target;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel2 = (AllRecordYoutubeClassModel) this.item;
                RecordAdapter.handleRecordClick(videoViewHolder.adapter, allRecordYoutubeClassModel2);
                return;
            case 15:
                // PDF row: opens the viewer from the adapter's activity with the file link, title
                // and save flag.
                RecordAdapter.PdfViewHolder pdfViewHolder = (RecordAdapter.PdfViewHolder) this.target;
                AllRecordYoutubeClassModel pdfRecord = (AllRecordYoutubeClassModel) this.item;
                int id5 = RecordAdapter.PdfViewHolder.PDF_TYPE;
                Objects.requireNonNull(pdfViewHolder);
                Intent intent4 = new Intent(pdfViewHolder.adapter.activity, PdfViewerActivity.class);
                intent4.putExtra("url", pdfRecord.getFile_link());
                intent4.putExtra("title", pdfRecord.getTitle());
                intent4.putExtra("save_flag", pdfRecord.getSave_flag());
                pdfViewHolder.adapter.activity.startActivity(intent4);
                return;
            case 16:
                // Course list row: which screen opens depends on isPaid and the pricing plans.
                CourseListAdapter courseListAdapter2 = (CourseListAdapter) this.target;
                CourseModel listedCourse = (CourseModel) this.item;
                Objects.requireNonNull(courseListAdapter2);
                // Only the exact string "1" counts as paid, and "1".equals also tolerates a null
                // isPaid. A paid course opens with its test series id. Otherwise, a pricing plan
                // list that isListEmpty reports as empty opens pricing plans with "-1", and any
                // other list opens the course.
                if ("1".equals(listedCourse.getIsPaid())) {
                    courseListAdapter2.activity.openPaidCourse(listedCourse.getId(), listedCourse.getTest_series_id(), listedCourse.getIsPaid());
                    return;
                } else if (AppUtils.isListEmpty(listedCourse.getPricingPlans())) {
                    courseListAdapter2.activity.openPricingPlans(listedCourse, "-1");
                    return;
                } else {
                    courseListAdapter2.activity.openCourse(listedCourse);
                    return;
                }
            case 17:
                // Test series card: the adapter's listener must be a HomeFragment6, which opens
                // the series.
                TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) this.target;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.item;
                ((HomeFragment6) testSeriesAdapter.listener).openTestSeries(testSeriesModel);
                return;
            case 18:
                // Purchased course row: opens the course unless an extended validity is on offer.
                MyPurchaseAdapter myPurchaseAdapter = (MyPurchaseAdapter) this.target;
                PurchasedCourseModel model5 = (PurchasedCourseModel) this.item;
                Objects.requireNonNull(myPurchaseAdapter);
                // The extended validity must parse as an int, and the price is compared to "-1"
                // ignoring case. For example, validity "30" with price "199" builds the payment
                // sheet, while validity "0" or price "-1" opens the course.
                if (Integer.parseInt(model5.getExtendedValidity()) <= 0 || model5.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                    // The course is set as selected on the fragment's purchase view model before
                    // MyCourseActivity starts with isPurchased "1".
                    CourseModel courseModel6 = new CourseModel(model5);
                    ((MyPurchaseFragment) myPurchaseAdapter.listener).purchaseViewModel.setSelectedCourse(courseModel6);
                    Intent intent6 = new Intent(myPurchaseAdapter.context, MyCourseActivity.class);
                    intent6.putExtra("courseid", model5.getId());
                    intent6.putExtra("testid", model5.getTestid());
                    intent6.putExtra("isPurchased", "1");
                    myPurchaseAdapter.context.startActivity(intent6);
                    return;
                }
                // Extension path: the fragment's host activity must be a MyPurchaseActivity, whose
                // sheet, binding and stored plan id are replaced below.
                MyPurchaseActivity myPurchaseActivity = (MyPurchaseActivity) ((MyPurchaseFragment) myPurchaseAdapter.listener).getActivity();
                int parseInt2 = Integer.parseInt(model5.getId());
                String courseName3 = model5.getCourseName();
                // The price kicker is fixed to "0" for an extension.
                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel("0", model5.getCourseThumbnail());
                // Any discount or plan from an earlier sheet is cleared before a new sheet and
                // binding replace the old ones.
                myPurchaseActivity.discountHelper.resetDiscountModel();
                // Stores "-1" as the selected price plan id, overwriting any plan id stored
                // earlier.
                myPurchaseActivity.preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                // A new sheet and binding are made on each click, so the listeners set below
                // attach only to this binding.
                myPurchaseActivity.paymentSheet = new BottomSheetDialog(myPurchaseActivity);
                myPurchaseActivity.paymentsBinding = PaymentsBinding.inflate(myPurchaseActivity.getLayoutInflater());
                myPurchaseActivity.paymentSheet.setContentView(myPurchaseActivity.paymentsBinding.root);
                myPurchaseActivity.paymentSheet.setCanceledOnTouchOutside(true);
                // The extension price is parsed as a double for display, so a non-numeric price
                // throws before the sheet appears. The payment option row then gets a
                // PurchaseClickListener2 carrying the id, name and model.
                AppUtils.bindPaymentDetails(myPurchaseActivity.paymentsBinding, paymentDetailsModel, courseName3, Double.parseDouble(model5.getExtendedValidityPrice()));
                ((LinearLayout) myPurchaseActivity.paymentsBinding.paymentOptionLayout).setOnClickListener(new PurchaseClickListener2(myPurchaseActivity, parseInt2, courseName3, model5));
                // With discounts enabled, the coupon text and status start empty, the applied view
                // is hidden and the remove control is visible. Otherwise the remove control stays
                // hidden.
                if (myPurchaseActivity.discountHelper.isDiscountEnabled()) {
                    myPurchaseActivity.paymentsBinding.couponStatusView.setText("");
                    ((EditText) myPurchaseActivity.paymentsBinding.couponInput).setText("");
                    myPurchaseActivity.paymentsBinding.couponAppliedView.setVisibility(View.GONE);
                    myPurchaseActivity.paymentsBinding.removeCouponView.setVisibility(View.VISIBLE);
                } else {
                    myPurchaseActivity.paymentsBinding.removeCouponView.setVisibility(View.GONE);
                }
                // Remove coupon goes to a ClickDispatcher with code 11 on the activity. Proceed
                // goes to a SubmitCouponClickListener with the course id and the fixed values 1
                // and 3.
                myPurchaseActivity.paymentsBinding.removeCouponView.setOnClickListener(new ClickDispatcher(myPurchaseActivity, 11));
                ((LinearLayout) myPurchaseActivity.paymentsBinding.proceedLayout).setOnClickListener(new SubmitCouponClickListener(myPurchaseActivity, 1, parseInt2, 3));
                // show() is skipped if the sheet is already on screen.
                if (myPurchaseActivity.paymentSheet.isShowing()) {
                    return;
                }
                myPurchaseActivity.paymentSheet.show();
                return;
            case 19:
                // Download row: resumes the download by its id through the adapter's actions.
                DownloadListAdapter courseItemViewHolder = (DownloadListAdapter) this.target;
                DownloadListAdapter.DownloadHolder holder = (DownloadListAdapter.DownloadHolder) this.item;
                courseItemViewHolder.actions.resumeDownload(holder.download.getId());
                return;
            case 20:
                // Makes the same resume call as code 19, under its own code value.
                DownloadListAdapter choiceDialogOwner = (DownloadListAdapter) this.target;
                DownloadListAdapter.DownloadHolder choiceItem = (DownloadListAdapter.DownloadHolder) this.item;
                choiceDialogOwner.actions.resumeDownload(choiceItem.download.getId());
                return;
            case 21:
                // Folder card: passes the course model to the adapter listener's onFolderClick.
                CourseAdapterF courseAdapterF = (CourseAdapterF) this.target;
                CourseModel courseModel8 = (CourseModel) this.item;
                Intrinsics.checkNotNullParameter(courseAdapterF, "this$0");
                Intrinsics.checkNotNullParameter(courseModel8, "$folder");
                courseAdapterF.listener.onFolderClick(courseModel8);
                return;
            case 22:
                // Offline center course: the click listener is told about every item first, before
                // the branch below picks what to open.
                OfflineCenterAdapter2 offlineCenterAdapter2 = (OfflineCenterAdapter2) this.target;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.item;
                offlineCenterAdapter2.clickListener.onCourseClick(offlineCenterCourseModel);
                // A paid course opens directly only if its id is in purchasedCourseIds; otherwise its
                // test series opens. An unpaid item opens as a book only when its book id is
                // non-null, parses above 0 and a book object exists. Everything else opens as a
                // course.
                if (offlineCenterCourseModel.getIsPaid() == 1) {
                    // The membership test uses the id string as stored, so purchasedCourseIds must
                    // hold ids in that same string form. The id is parsed to an int only when
                    // opening.
                    if (offlineCenterAdapter2.purchasedCourseIds.contains(offlineCenterCourseModel.getId())) {
                        offlineCenterAdapter2.activity.openCourse(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterAdapter2.activity, 0);
                        return;
                    } else {
                        offlineCenterAdapter2.activity.purchaseCourse(offlineCenterCourseModel.getId(), offlineCenterCourseModel.getTestSeriesId());
                        return;
                    }
                } else if (offlineCenterCourseModel.getBookId() != null && Integer.parseInt(offlineCenterCourseModel.getBookId()) > 0 && offlineCenterCourseModel.getBook() != null) {
                    offlineCenterAdapter2.activity.openBook(offlineCenterCourseModel);
                    return;
                } else {
                    offlineCenterAdapter2.activity.openCourse(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterAdapter2.activity, 0);
                    return;
                }
            case 23:
                // PDF note: only items whose freeStatus is not 1 do anything. They start a dynamic
                // notes payment on whichever of the two notes activities hosts the adapter; free
                // items and other hosts leave the click without effect.
                PdfNotesAdapter pdfNotesAdapter = (PdfNotesAdapter) this.target;
                PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = (PDFNotesDynamicListDataModel) this.item;
                Objects.requireNonNull(pdfNotesAdapter);
                if (Integer.parseInt(pDFNotesDynamicListDataModel.getFreeStatus()) != 1) {
                    Context context = pdfNotesAdapter.context;
                    if (context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity) context;
                        int parseInt3 = Integer.parseInt(pDFNotesDynamicListDataModel.getId());
                        int key2 = PurchaseType.DynamicNotes.getKey();
                        String title = pDFNotesDynamicListDataModel.getTitle();
                        String installmentAmount = pDFNotesDynamicListDataModel.getInstallmentAmount();
                        // The label is "EMI - " plus the installment amount when that amount is
                        // set and is neither "-1" nor "0"; otherwise it is the plain price. For
                        // example, installment "499" gives "EMI - 499", while "0" gives the price.
                        pDFDynamicCategoryActivity.startPayment(parseInt3, key2, title, ((AppUtils.isNullOrEmpty(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) ? false : true) ? android.support.v4.media.CommonCalls.newBuilder("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString() : pDFNotesDynamicListDataModel.getPrice());
                        return;
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        PDFNotesDynamicActivity pDFNotesDynamicActivity = (PDFNotesDynamicActivity) context;
                        int parseInt4 = Integer.parseInt(pDFNotesDynamicListDataModel.getId());
                        int key3 = PurchaseType.DynamicNotes.getKey();
                        String title2 = pDFNotesDynamicListDataModel.getTitle();
                        String installmentAmount2 = pDFNotesDynamicListDataModel.getInstallmentAmount();
                        // Same label rule as the category activity branch above.
                        pDFNotesDynamicActivity.startPayment(parseInt4, key3, title2, ((AppUtils.isNullOrEmpty(installmentAmount2) || Intrinsics.areEqual(installmentAmount2, "-1") || Intrinsics.areEqual(installmentAmount2, "0")) ? false : true) ? android.support.v4.media.CommonCalls.newBuilder("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString() : pDFNotesDynamicListDataModel.getPrice());
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 24:
                ConceptAdapter conceptAdapter3 = (ConceptAdapter) this.target;
                AllConceptModel allConceptModel = (AllConceptModel) this.item;
                Objects.requireNonNull(conceptAdapter3);
                // Concept row: opens the paid record screen from the adapter's context. Only the
                // concept id comes from the clicked item.
                Intent intent7 = new Intent(conceptAdapter3.ct, PaidCourseRecordActivity.class);
                // The extras take the adapter's title, subtitle, image and link fields under
                // the course, subject, topic and purchase keys. The receiving activity reads them
                // by these keys.
                intent7.putExtra("courseid", conceptAdapter3.title);
                intent7.putExtra("subjectid", conceptAdapter3.subtitle);
                intent7.putExtra("topicid", conceptAdapter3.image);
                intent7.putExtra("isPurchased", conceptAdapter3.link);
                intent7.putExtra("conceptid", allConceptModel.getConceptid());
                conceptAdapter3.ct.startActivity(intent7);
                return;
            case 25:
                // Subject row: the adapter's listener must be a MyCourseStudyFragment.
                SubjectAdapter subjectAdapter = (SubjectAdapter) this.target;
                MyCourseStudyModel studyItem = (MyCourseStudyModel) this.item;
                SubjectAdapter.SubjectListener subjectListener = subjectAdapter.listener;
                String subjectid = studyItem.getSubjectid();
                MyCourseStudyFragment myCourseStudyFragment = (MyCourseStudyFragment) subjectListener;
                // The subject id is stored on the fragment before topics are requested, so the
                // fragment already holds the new subject when getAllTopics runs with its course
                // id.
                myCourseStudyFragment.subjectId = subjectid;
                myCourseStudyFragment.recordedViewModel.getAllTopics(myCourseStudyFragment.courseId, subjectid, myCourseStudyFragment);
                return;
            case 26:
                // Study material item: as with code 23, only items whose freeStatus is not 1 open,
                // and only when the adapter's context is a StudyMaterialActivity. A non-numeric
                // freeStatus or id throws NumberFormatException.
                NoteAdapter.StudyMaterialItemHandler studyMaterialItemHandler = (NoteAdapter.StudyMaterialItemHandler) this.target;
                StudyModel studyModel2 = (StudyModel) this.item;
                int materialHandlerType = NoteAdapter.StudyMaterialItemHandler.HANDLER_TYPE;
                Objects.requireNonNull(studyMaterialItemHandler);
                if (Integer.parseInt(studyModel2.getFreeStatus()) != 1) {
                    Context context2 = studyMaterialItemHandler.adapter.context;
                    if (context2 instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) context2).openStudyMaterial(Integer.parseInt(studyModel2.getId()), studyModel2.getTitle(), studyModel2);
                        return;
                    }
                    return;
                }
                return;
            case 27:
                // Study PDF: opens the viewer from the adapter's context with the title, PDF link
                // and save flag, without any free-status check.
                NoteAdapter.StudyPdfHandler studyPdfHandler = (NoteAdapter.StudyPdfHandler) this.target;
                StudyModel studyModel = (StudyModel) this.item;
                int pdfHandlerType = NoteAdapter.StudyPdfHandler.HANDLER_TYPE;
                Objects.requireNonNull(studyPdfHandler);
                Intent intent8 = new Intent(studyPdfHandler.adapter.context, PdfViewerActivity.class);
                intent8.putExtra("title", studyModel.getTitle());
                intent8.putExtra("url", studyModel.getPdfLink());
                intent8.putExtra("save_flag", studyModel.getSaveFlag());
                studyPdfHandler.adapter.context.startActivity(intent8);
                return;
            case 28:
                // Quick link: the adapter's listener must be a QuickLinksActivity, which opens the
                // link model.
                QuickLinkAdapter quickLinkAdapter = (QuickLinkAdapter) this.target;
                QuickLinkDataModel quickLinkDataModel = (QuickLinkDataModel) this.item;
                ((QuickLinksActivity) quickLinkAdapter.listener).openQuickLink(quickLinkDataModel);
                return;
            default:
                // Quiz test series, and any code without its own case. The buy listener's test
                // series state is reset before the new series is selected, and purchase options
                // are then shown for the series' isPaid value.
                QuizTestSeriesAdapter quizTestSeriesAdapter = (QuizTestSeriesAdapter) this.target;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.item;
                quizTestSeriesAdapter.buyListener.resetMyTestSeries();
                quizTestSeriesAdapter.buyListener.onQuizSeriesSelected(quizTestSeriesDataModel);
                quizTestSeriesAdapter.purchaseHelper.showPurchaseOptions(quizTestSeriesDataModel.getIsPaid());
                return;
        }
    }
}
