/*
 * Routes View clicks from many screens and list adapters through one listener class. Each instance
 * holds an integer action, a target object and a data object, and onClick switches on the action,
 * casts target and data to the types that branch expects, and runs that branch. The branches start
 * payments after an upsell dialog, validate a callback phone number or a coupon, build a
 * counselling payment sheet, pass items to adapter callbacks, share course links, retry downloads
 * and open players, PDFs and detail screens. Whoever creates an instance must pair the action with
 * matching target and data types, because a mismatch only fails with a ClassCastException when the
 * view is clicked.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.AllRecordsAdapter;
import app.adapter.BlogAdapter;
import app.adapter.CourseAdapter2;
import app.adapter.CourseAdapter3;
import app.adapter.CourseAdapter6;
import app.adapter.CourseAdapterF;
import app.adapter.CourseCategoryAdapter;
import app.adapter.DownloadListAdapter;
import app.adapter.CourseListAdapter;
import app.adapter.CoursePricingPlanAdapter;
import app.adapter.CounsellingViewHolder;
import app.adapter.DoubtAdapter;
import app.adapter.FeaturedDiscountViewHolder;
import app.adapter.FolderAdapter;
import app.adapter.FolderChatViewHolder;
import app.adapter.LiveVideoAdapter3;
import app.adapter.MyPurchaseAdapter;
import app.adapter.NoteAdapter;
import app.adapter.OfflineCenterAdapter2;
import app.adapter.QualityAdapter;
import app.adapter.RecordAdapter;
import app.adapter.StudyAdapter;
import app.adapter.TestSeriesAdapter;
import app.callback.DelayedAction;
import kotlin.jvm.internal.Intrinsics;
import app.config.RemoteConfig;
import app.fragments.HomeFragment6;
import com.google.gson.Gson;
import app.logging.Logger;
import app.common.CourseUtils;
import app.ui.binding.DemoFragmentBinding;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;
import app.view.DynamicLinkView;

import java.util.Objects;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the default study-material PDF branch.
     */
    public final int action;
    /**
     * The item the click is about, usually a model such as a course, plan or record. In action 9
     * it is the adapter instead, and in actions 24 and 25 it is a download view holder.
     */
    public final Object data;
    /**
     * The object whose state and methods the branch uses: an activity, adapter, view holder or
     * view binding. In action 9 it is the clicked doubt item instead.
     */
    public final Object target;

    /**
     * The arguments come in the order target, data, action, which differs from the order the
     * fields are declared in. Nothing is checked here, so wrong types only surface on the first
     * click.
     */
    public DispatchClickListener(Object obj, Object obj2, int i) {
        this.action = i;
        this.target = obj;
        this.data = obj2;
    }

    /**
     * Each branch returns straight after its work, so at most one behaviour runs per click.
     * Branches that read Kotlin lateinit properties throw UninitializedPropertyAccessException
     * when the property is still unset. Every throwUninitializedPropertyAccessException call
     * throws, so the throw null after it is never reached.
     */
    @Override
    public final void onClick(View view) {
        // Each case first casts target and data. The Kotlin checkNotNullParameter and
        // checkNotNullExpressionValue calls throw at once if a captured value is null, before any
        // UI change is made.
        switch (this.action) {
            case 0:
                CourseActivity courseActivity = (CourseActivity) this.target;
                CourseModel courseModel = (CourseModel) this.data;
                // The upsell dialog is closed before checkout so it does not stay on screen over
                // the payment flow.
                if (courseActivity.upSellDialog.isShowing()) {
                    courseActivity.upSellDialog.dismiss();
                }
                // The selected upsell items are saved as JSON under COURSE_UPSELL_ITEMS before the
                // payment call is made.
                courseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(courseActivity.upSellSelectedItems)).apply();
                // Integer.parseInt throws NumberFormatException if the course id is not numeric.
                // The amount comes from AppUtils.computeTotalPrice over the course and the
                // selected upsell items, and the price kicker and thumbnail go into
                // PaymentDetailsModel for display.
                courseActivity.initiatePayment(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(), AppUtils.computeTotalPrice(courseModel, courseActivity.upSellSelectedItems), courseActivity, 0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
                return;
            case 1:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.target;
                EditText editText = (EditText) this.data;
                int i = ExampurStyleCourseActivity.classInitMarker;
                exampurStyleCourseActivity.getClass();
                // Three outcomes. Empty input shows the enter-phone message. A length of exactly
                // 10 from CourseUtils.textLength shows success and closes the callback dialog. Any
                // other length, for example 5 characters in "98765", shows the 10-digit message
                // and keeps the dialog open.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_phone_number), Toast.LENGTH_LONG).show();
                    return;
                } else if (CourseUtils.textLength(editText) == 10) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.request_success), Toast.LENGTH_LONG).show();
                    exampurStyleCourseActivity.requestCallbackDialog.dismiss();
                    return;
                } else {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_10_digits), Toast.LENGTH_LONG).show();
                    return;
                }
            case 2:
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.target;
                CourseModel courseModel2 = (CourseModel) this.data;
                int i2 = FolderCourseDetailActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel2, "$courseModel");
                Dialog dialog = folderCourseDetailActivity.upSellDialog;
                // Same flow as action 0 for the folder course screen, but each lateinit property
                // (upSellDialog, upSellSelectedItems) is checked before use, and checkout goes
                // through proceedToCheckout with the course.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (dialog.isShowing()) {
                    BottomSheetDialog paymentDialog = folderCourseDetailActivity.upSellDialog;
                    if (paymentDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    paymentDialog.dismiss();
                }
                SharedPreferences.Editor editor = folderCourseDetailActivity.sharedPreferences.edit();
                Gson jsonParser = new Gson();
                ArrayMap upSellSelectedItems = folderCourseDetailActivity.upSellSelectedItems;
                if (upSellSelectedItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                // The key matches the one written in action 0, so both course screens store the
                // upsell selection under the same preference entry.
                editor.putString("COURSE_UPSELL_ITEMS", jsonParser.toJson(upSellSelectedItems)).apply();
                folderCourseDetailActivity.proceedToCheckout(courseModel2);
                return;
            case 3:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.target;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.data;
                int i3 = FolderNewCourseDetailActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                PaymentsBinding paymentsBinding = folderNewCourseDetailActivity.paymentsBinding;
                if (paymentsBinding != null) {
                    // An empty coupon field only shows the coupon alert, and no discount request
                    // is made.
                    if (CourseUtils.textLength((EditText) paymentsBinding.couponInput) == 0) {
                        Toast.makeText(folderNewCourseDetailActivity, folderNewCourseDetailActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    PaymentViewModel paymentViewModel = folderNewCourseDetailActivity.paymentViewModel;
                    PaymentsBinding paymentsBinding2 = folderNewCourseDetailActivity.paymentsBinding;
                    if (paymentsBinding2 != null) {
                        // The discount request carries the typed coupon code, an empty second
                        // field, and the order's item type and item id converted to strings.
                        paymentViewModel.discount(folderNewCourseDetailActivity, new DiscountRequestModel(((EditText) paymentsBinding2.couponInput).getText().toString(), "", String.valueOf(customOrderModel.getItemType()), String.valueOf(customOrderModel.getItemId())));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            case 4:
                StudyAdapter studyAdapter = (StudyAdapter) this.target;
                StudyModel studyModel = (StudyModel) this.data;
                studyAdapter.getClass();
                // Integer.parseInt throws if freeStatus is not numeric. The material opens only
                // when the status parses to something other than 1 and the adapter's activity is a
                // StudyMaterialActivity. In every other case the click does nothing.
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
                    Activity activity = studyAdapter.activity;
                    if (activity instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) activity).openStudyMaterial(Integer.parseInt(studyModel.getId()), studyModel.getTitle(), studyModel);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                CounsellingViewHolder counsellingViewHolder = (CounsellingViewHolder) this.target;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel) this.data;
                Intrinsics.checkNotNullParameter(counsellingViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(counsellingDataModel, "$model");
                CounsellingActivity counsellingActivity = counsellingViewHolder.activity;
                counsellingActivity.getClass();
                // Resetting the discount model and storing the chosen counselling item and its
                // parsed id comes first, because the payment sheet built below reads selectedModel
                // for its title, price and installment amount.
                counsellingActivity.paymentViewModel.resetDiscountModel();
                counsellingActivity.selectedModel = counsellingDataModel;
                counsellingActivity.selectedId = Integer.parseInt(counsellingDataModel.getCId());
                // A new bottom sheet and a newly inflated PaymentsBinding are created on every
                // click, so coupon text and listeners from an earlier sheet are not carried over.
                counsellingActivity.paymentsDialog = new BottomSheetDialog(counsellingActivity);
                counsellingActivity.paymentsBinding = PaymentsBinding.inflate(counsellingActivity.getLayoutInflater());
                Dialog dialog2 = counsellingActivity.paymentsDialog;
                Intrinsics.checkNotNull(dialog2);
                PaymentsBinding paymentsBinding3 = counsellingActivity.paymentsBinding;
                if (paymentsBinding3 != null) {
                    dialog2.setContentView(paymentsBinding3.root);
                    Dialog dialog3 = counsellingActivity.paymentsDialog;
                    Intrinsics.checkNotNull(dialog3);
                    dialog3.setCanceledOnTouchOutside(true);
                    // With discounts enabled the sheet starts with empty discount text and coupon
                    // input, the applied-coupon row hidden and the coupon button shown. With
                    // discounts disabled only the coupon button is hidden.
                    if (counsellingActivity.paymentViewModel.isDiscountEnabled()) {
                        PaymentsBinding paymentsBinding4 = counsellingActivity.paymentsBinding;
                        if (paymentsBinding4 != null) {
                            paymentsBinding4.discountText.setText("");
                            PaymentsBinding paymentsBinding5 = counsellingActivity.paymentsBinding;
                            if (paymentsBinding5 != null) {
                                ((EditText) paymentsBinding5.couponInput).setText("");
                                PaymentsBinding paymentsBinding6 = counsellingActivity.paymentsBinding;
                                if (paymentsBinding6 != null) {
                                    paymentsBinding6.appliedCouponLayout.setVisibility(View.GONE);
                                    PaymentsBinding paymentsBinding7 = counsellingActivity.paymentsBinding;
                                    if (paymentsBinding7 != null) {
                                        paymentsBinding7.couponButton.setVisibility(View.VISIBLE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                    } else {
                        PaymentsBinding paymentsBinding8 = counsellingActivity.paymentsBinding;
                        if (paymentsBinding8 != null) {
                            paymentsBinding8.couponButton.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                    }
                    PaymentsBinding paymentsBinding9 = counsellingActivity.paymentsBinding;
                    if (paymentsBinding9 != null) {
                        // The coupon button, the payment row, the extra-payment row and the
                        // installment button each get a listener that is given the counselling
                        // activity.
                        paymentsBinding9.couponButton.setOnClickListener(new ActivityClickListener(counsellingActivity, 6));
                        PaymentsBinding paymentsBinding10 = counsellingActivity.paymentsBinding;
                        if (paymentsBinding10 != null) {
                            ((LinearLayout) paymentsBinding10.paymentLayout).setOnClickListener(new ViewClickListener(counsellingActivity, 1));
                            PaymentsBinding paymentsBinding11 = counsellingActivity.paymentsBinding;
                            if (paymentsBinding11 != null) {
                                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel("", "");
                                CounsellingDataModel selectedModel = counsellingActivity.selectedModel;
                                if (selectedModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                                    throw null;
                                }
                                String cTitle = selectedModel.getCTitle();
                                CounsellingDataModel selectedModel2 = counsellingActivity.selectedModel;
                                if (selectedModel2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                                    throw null;
                                }
                                // An empty PaymentDetailsModel is used, so only the counselling
                                // title and price reach bindPaymentDetails. Double.parseDouble
                                // throws NumberFormatException if the price string is not numeric.
                                AppUtils.bindPaymentDetails(paymentsBinding11, paymentDetailsModel, cTitle, Double.parseDouble(selectedModel2.getCPrice()));
                                PaymentsBinding paymentsBinding12 = counsellingActivity.paymentsBinding;
                                if (paymentsBinding12 != null) {
                                    ((LinearLayout) paymentsBinding12.extraPaymentLayout).setOnClickListener(new ActivityOptionListener(counsellingActivity, 4));
                                    PaymentsBinding paymentsBinding13 = counsellingActivity.paymentsBinding;
                                    if (paymentsBinding13 != null) {
                                        paymentsBinding13.extraPaymentLayout.setVisibility(View.VISIBLE);
                                        PaymentsBinding paymentsBinding14 = counsellingActivity.paymentsBinding;
                                        if (paymentsBinding14 != null) {
                                            View view2 = paymentsBinding14.installmentButton;
                                            CounsellingDataModel selectedModel3 = counsellingActivity.selectedModel;
                                            if (selectedModel3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                                                throw null;
                                            }
                                            String installmentAmount = selectedModel3.getInstallmentAmount();
                                            // 0 is View.VISIBLE and 8 is View.GONE. The
                                            // installment button shows only when the amount is
                                            // non-empty and is neither "-1" nor "0". For example,
                                            // "1500" shows it, while "-1", "0" or an empty value
                                            // hides it.
                                            view2.setVisibility((!AppUtils.isNullOrEmpty(installmentAmount) && !Intrinsics.areEqual(installmentAmount, "-1") && !Intrinsics.areEqual(installmentAmount, "0")) ? 0 : 8);
                                            PaymentsBinding paymentsBinding15 = counsellingActivity.paymentsBinding;
                                            if (paymentsBinding15 != null) {
                                                paymentsBinding15.installmentButton.setOnClickListener(new ClickDispatcher(counsellingActivity, 4));
                                                Dialog dialog4 = counsellingActivity.paymentsDialog;
                                                Intrinsics.checkNotNull(dialog4);
                                                // The dialog was created earlier in this same call,
                                                // so this check normally passes and the sheet is
                                                // shown.
                                                if (!dialog4.isShowing()) {
                                                    Dialog dialog5 = counsellingActivity.paymentsDialog;
                                                    Intrinsics.checkNotNull(dialog5);
                                                    dialog5.show();
                                                    return;
                                                }
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            case 6:
                CourseAdapter3 courseAdapter3 = (CourseAdapter3) this.target;
                CourseModel courseModel3 = (CourseModel) this.data;
                courseAdapter3.getClass();
                // Items whose isPaid is exactly "0" first submit a "View Demo" referral lead, then
                // fall through to the same navigation as other items.
                if (courseModel3.getIsPaid().equals("0")) {
                    ((CheckoutActivity) courseAdapter3.activity).submitReferralLeads("View Demo", 1, Integer.parseInt(courseModel3.getId()), false);
                }
                Activity activity2 = courseAdapter3.activity;
                // CourseActivity gets the model with its id, test series id and paid flag.
                // MainActivity gets only the three strings. Any other host activity leaves the
                // click with no effect.
                if (activity2 instanceof CourseActivity) {
                    ((CourseActivity) activity2).openCourseDetail(courseModel3, courseModel3.getId(), courseModel3.getTest_series_id(), courseModel3.getIsPaid());
                    return;
                } else if (activity2 instanceof MainActivity) {
                    ((MainActivity) activity2).openCourseDetail(courseModel3.getId(), courseModel3.getTest_series_id(), courseModel3.getIsPaid());
                    return;
                } else {
                    return;
                }
            case 7:
                LiveVideoAdapter3 liveVideoAdapter3 = (LiveVideoAdapter3) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.data;
                liveVideoAdapter3.getClass();
                // When the purchase check is switched off in remote config, the video always
                // opens. Otherwise it opens only if isPurchaseRequired returns false, and a locked
                // item shows a toast instead.
                if (!RemoteConfig.isPurchaseCheckEnabled()) {
                    liveVideoAdapter3.openVideo(liveVideoModel);
                    return;
                } else if (liveVideoAdapter3.isPurchaseRequired(liveVideoModel)) {
                    Toast.makeText(liveVideoAdapter3.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    liveVideoAdapter3.openVideo(liveVideoModel);
                    return;
                }
            case 8:
                CoursePricingPlanAdapter coursePricingPlanAdapter = (CoursePricingPlanAdapter) this.target;
                CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel) this.data;
                Intrinsics.checkNotNullParameter(coursePricingPlanAdapter, "this$0");
                // The adapter's own course is passed along with the tapped plan, so the listener
                // knows both the course and the plan chosen.
                CoursePricingPlanAdapter.PlanClickListener planClickListener = coursePricingPlanAdapter.listener;
                CourseModel courseModel4 = coursePricingPlanAdapter.course;
                Intrinsics.checkNotNullExpressionValue(coursePricingPlansModel, "item");
                planClickListener.onPlanSelected(courseModel4, coursePricingPlansModel);
                return;
            case 9:
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) this.target;
                DoubtAdapter doubtAdapter = (DoubtAdapter) this.data;
                Intrinsics.checkNotNullParameter(doubtListDataModel, "$item");
                Intrinsics.checkNotNullParameter(doubtAdapter, "this$0");
                // Only the doubt's id, text and audio are copied into a new AllRecordModel, so the
                // listener receives a record rather than the doubt item itself.
                doubtAdapter.listener.onRecordClicked(new AllRecordModel(doubtListDataModel.getId(), doubtListDataModel.getDoubt(), doubtListDataModel.getAudio()));
                return;
            case 10:
                FeaturedDiscountViewHolder featuredDiscountViewHolder = (FeaturedDiscountViewHolder) this.target;
                FeaturedDiscountDataModel featuredDiscountDataModel = (FeaturedDiscountDataModel) this.data;
                Intrinsics.checkNotNullParameter(featuredDiscountViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(featuredDiscountDataModel, "$item");
                featuredDiscountViewHolder.listener.onDiscountSelected(featuredDiscountDataModel);
                return;
            case 11:
                CourseAdapter6 courseAdapter6 = (CourseAdapter6) this.target;
                CourseModel courseModel5 = (CourseModel) this.data;
                Intrinsics.checkNotNullParameter(courseAdapter6, "this$0");
                Intrinsics.checkNotNullParameter(courseModel5, "$course");
                courseAdapter6.listener.onCourseSelected(courseModel5);
                return;
            case 12:
                FolderChatViewHolder folderChatViewHolder = (FolderChatViewHolder) this.target;
                FolderCourseChatRoomModel folderCourseChatRoomModel = (FolderCourseChatRoomModel) this.data;
                Intrinsics.checkNotNullParameter(folderChatViewHolder, "this$0");
                FolderChatViewHolder.ChatClickListener chatClickListener = folderChatViewHolder.listener;
                Intrinsics.checkNotNullExpressionValue(folderCourseChatRoomModel, "roomModel");
                chatClickListener.onChatRoomSelected(folderCourseChatRoomModel);
                return;
            case 13:
                FolderAdapter folderAdapter = (FolderAdapter) this.target;
                CourseModel courseModel6 = (CourseModel) this.data;
                Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseModel6, "$course");
                folderAdapter.listener.onFolderCourseSelected(courseModel6);
                return;
            case 14:
                CourseAdapter2 courseAdapter2 = (CourseAdapter2) this.target;
                CourseModel courseModel7 = (CourseModel) this.data;
                Intrinsics.checkNotNullParameter(courseAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(courseModel7, "$course");
                // With dynamic-link sharing enabled, a DynamicLinkModel with the fixed type
                // "folder-courses" and the course id, name and thumbnail is opened. Otherwise only
                // the course name is passed to shareLink. Each getter result is null-checked
                // first.
                if (RemoteConfig.isCourseDynamicLinkSharing()) {
                    DynamicLinkView dynamicLinkView = courseAdapter2.dynamicLinkListener;
                    String id = courseModel7.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "course.id");
                    String courseName = courseModel7.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "course.courseName");
                    String courseThumbnail = courseModel7.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "course.courseThumbnail");
                    dynamicLinkView.openLink(new DynamicLinkModel(id, courseName, "folder-courses", courseThumbnail));
                    return;
                }
                courseAdapter2.dynamicLinkListener.shareLink(courseModel7.getCourseName());
                return;
            case 15:
                RecordAdapter recordAdapter = (RecordAdapter) this.target;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) this.data;
                recordAdapter.getClass();
                Activity activity3 = recordAdapter.activity;
                // The file link is passed as the videoId extra, is_notification is always false
                // here, and the chat status is passed along.
                Intent intent = new Intent(activity3, YoutubePlayerActivity.class);
                intent.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
                intent.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                recordAdapter.activity.startActivity(intent);
                // The adapter's dialog is dismissed after the player starts, so coming back from
                // the player does not show it again.
                recordAdapter.dialog.dismiss();
                return;
            case 16:
                RecordAdapter.VideoViewHolder videoViewHolder = (RecordAdapter.VideoViewHolder) this.target;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel2 = (AllRecordYoutubeClassModel) this.data;
                // Forwards to the adapter that owns this view holder, passing the record.
                RecordAdapter.openPdfLink2(videoViewHolder.adapter, allRecordYoutubeClassModel2);
                return;
            case 17:
                QualityAdapter qualityAdapter = (QualityAdapter) this.target;
                HlsQualityModel hlsQualityModel = (HlsQualityModel) this.data;
                Intrinsics.checkNotNullParameter(qualityAdapter, "this$0");
                Intrinsics.checkNotNullParameter(hlsQualityModel, "$item");
                qualityAdapter.listener.onQualitySelected(hlsQualityModel);
                return;
            case 18:
                ((CourseListAdapter) this.target).openCourse((CourseModel) this.data);
                return;
            case 19:
                CourseCategoryAdapter courseCategoryAdapter = (CourseCategoryAdapter) this.target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) this.data;
                Intrinsics.checkNotNullParameter(courseCategoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseCategoryItem, "$model");
                Activity activity4 = courseCategoryAdapter.activity;
                // Only the exam category string is passed, and CategorizedCourseActivity is
                // started from the adapter's activity.
                Intent intent2 = new Intent(activity4, CategorizedCourseActivity.class);
                intent2.putExtra("category", courseCategoryItem.getExamCategory());
                courseCategoryAdapter.activity.startActivity(intent2);
                return;
            case 20:
                DemoFragmentBinding demoFragmentBinding = (DemoFragmentBinding) this.target;
                YoutubeClassExamListModel youtubeClassExamListModel = (YoutubeClassExamListModel) this.data;
                Intrinsics.checkNotNullParameter(demoFragmentBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(youtubeClassExamListModel, "$single");
                // The context comes from the binding's root view, since that is the only Android
                // object this branch holds.
                Context context = demoFragmentBinding.getRoot().getContext();
                Intent intent3 = new Intent(context, FreeCourseActivity.class);
                // The exam id and exam name become the examid and examName extras for
                // FreeCourseActivity.
                intent3.putExtra("examid", youtubeClassExamListModel.getId());
                intent3.putExtra("examName", youtubeClassExamListModel.getExam_name());
                demoFragmentBinding.getRoot().getContext().startActivity(intent3);
                return;
            case 21:
                ((HomeFragment6) ((TestSeriesAdapter) this.target).listener).openTestSeries((TestSeriesModel) this.data);
                return;
            case 22:
                MyPurchaseAdapter myPurchaseAdapter = (MyPurchaseAdapter) this.target;
                PurchasedCourseModel purchasedCourseModel = (PurchasedCourseModel) this.data;
                // The purchased course is saved as JSON under COURSE_INSTALLMENT_MODEL with apply
                // before CourseInstallmentActivity starts. The model travels through preferences,
                // not through Intent extras.
                AppUtils.getAppPreferences(myPurchaseAdapter.context).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(purchasedCourseModel)).apply();
                Context context2 = myPurchaseAdapter.context;
                context2.startActivity(new Intent(myPurchaseAdapter.context, CourseInstallmentActivity.class));
                return;
            case 23:
                BlogAdapter blogAdapter = (BlogAdapter) this.target;
                NewBlogsDataModel newBlogsDataModel = (NewBlogsDataModel) this.data;
                Intrinsics.checkNotNullParameter(blogAdapter, "this$0");
                BlogAdapter.BlogClickListener blogClickListener = blogAdapter.listener;
                Intrinsics.checkNotNullExpressionValue(newBlogsDataModel, "item");
                blogClickListener.onBlogClick(newBlogsDataModel);
                return;
            case 24:
                DownloadListAdapter courseItemViewHolder = (DownloadListAdapter) this.target;
                DownloadListAdapter.DownloadHolder courseItemHolder = (DownloadListAdapter.DownloadHolder) this.data;
                // Retries the download with the id taken from the holder's current download
                // object, read at click time.
                courseItemViewHolder.actions.retryDownload(courseItemHolder.download.getId());
                return;
            case 25:
                DownloadListAdapter choiceDialogOwner = (DownloadListAdapter) this.target;
                DownloadListAdapter.DownloadHolder choiceItem = (DownloadListAdapter.DownloadHolder) this.data;
                // Same retry as action 24, bound to a second control on the same download row.
                choiceDialogOwner.actions.retryDownload(choiceItem.download.getId());
                return;
            case 26:
                CourseAdapterF courseAdapterF = (CourseAdapterF) this.target;
                CourseModel courseModel8 = (CourseModel) this.data;
                Intrinsics.checkNotNullParameter(courseAdapterF, "this$0");
                Intrinsics.checkNotNullParameter(courseModel8, "$course");
                // Same sharing rule as action 14: a "folder-courses" dynamic link when the remote
                // flag is on, otherwise a plain share of the course name.
                if (RemoteConfig.isCourseDynamicLinkSharing()) {
                    DynamicLinkView dynamicLinkView2 = courseAdapterF.dynamicLinkListener;
                    String id2 = courseModel8.getId();
                    Intrinsics.checkNotNullExpressionValue(id2, "course.id");
                    String courseName2 = courseModel8.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName2, "course.courseName");
                    String courseThumbnail2 = courseModel8.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail2, "course.courseThumbnail");
                    dynamicLinkView2.openLink(new DynamicLinkModel(id2, courseName2, "folder-courses", courseThumbnail2));
                    return;
                }
                courseAdapterF.dynamicLinkListener.shareLink(courseModel8.getCourseName());
                return;
            case 27:
                OfflineCenterAdapter2 offlineCenterAdapter2 = (OfflineCenterAdapter2) this.target;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.data;
                offlineCenterAdapter2.getClass();
                Logger.debug(offlineCenterCourseModel.toString());
                // The click listener is told about every tap before any routing happens, whichever
                // path follows.
                offlineCenterAdapter2.clickListener.onCourseClick(offlineCenterCourseModel);
                // Paid courses (isPaid 1) open directly when their id is in purchasedCourseIds and
                // go to purchaseCourse otherwise. Free courses open the book when bookId is
                // non-null, parses above 0 and a book object is present. Any other free course
                // opens as a course.
                if (offlineCenterCourseModel.getIsPaid() == 1) {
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
            case 28:
                AllRecordsAdapter.PdfViewHolder pdfViewHolder = (AllRecordsAdapter.PdfViewHolder) this.target;
                AllRecordModel allRecordModel = (AllRecordModel) this.data;
                // Locked records only show the purchase toast. Unlocked ones open through the
                // adapter's openFirstPdf.
                if (pdfViewHolder.adapter.isLocked(allRecordModel)) {
                    Toast.makeText(pdfViewHolder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    AllRecordsAdapter.openFirstPdf(pdfViewHolder.adapter, allRecordModel);
                    return;
                }
            default:
                NoteAdapter.StudyMaterialItemHandler studyMaterialItemHandler = (NoteAdapter.StudyMaterialItemHandler) this.target;
                StudyModel studyModel2 = (StudyModel) this.data;
                // Disable the item briefly so repeated taps do not open the PDF twice
                studyMaterialItemHandler.binding.pdfButton.setEnabled(false);
                // DelayedAction with action 13 runs after 2500 ms. The no-argument Handler posts
                // to the current thread's looper, which is the main thread inside a click
                // callback.
                new Handler().postDelayed(new DelayedAction(studyMaterialItemHandler, 13), 2500);
                Context context3 = studyMaterialItemHandler.adapter.context;
                // PdfViewerActivity receives the study item's title, PDF link and save flag as
                // title, url and save_flag extras.
                Intent intent4 = new Intent(context3, PdfViewerActivity.class);
                intent4.putExtra("title", studyModel2.getTitle());
                intent4.putExtra("url", studyModel2.getPdfLink());
                intent4.putExtra("save_flag", studyModel2.getSaveFlag());
                studyMaterialItemHandler.adapter.context.startActivity(intent4);
                return;
        }
    }
}
