/*
 * Runs one of sixteen click actions, chosen by caseId, on three untyped references (owner, holder,
 * model) that each case casts to the types it needs. Eight cases finish a choice made in a bottom
 * sheet. Each of these dismisses the sheet, sets a selection flag on the owning screen, and then
 * starts a payment, opens an order-detail fragment, or calls buyCourse. Two cases close a payment
 * dialog and start a payment whose amount is derived from the course price. The rest cover other
 * actions: selecting a live video, confirming a download deletion, launching a help-contact
 * intent, or requesting a test attempt when results may be shown.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.adapter.ChoiceDialogClickListener;
import app.adapter.DownloadListAdapter;
import app.adapter.LiveVideoAdapter3;
import app.adapter.SocialHelpController;
import app.fragments.BookOrderDetailFragment;
import app.fragments.FolderAllCoursesFragment;
import app.fragments.TestPdfFragment;
import app.fragments.TestTitleFragment;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.SocialHelpModel;
import com.tornevo.core.model.SocialTypes;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bharticoncept.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import slider.CardSliderBinding;

import app.text.StringUtils;

/**
 * No type checks happen at construction; every cast runs at click time, so a caller that pairs a
 * caseId with the wrong kinds of objects fails only when the view is clicked.
 */
public final class CourseActionListener implements View.OnClickListener {
   // Selects which action is performed on click.
   public final int caseId;

   /**
    * Depending on the case, this holds a bottom-sheet dialog, an order model, a live video model,
    * a download item holder, a slider binding, or a test fragment.
    */
   public final Object holder;
   /**
    * Holds a course model for cases 0 to 7, 12 and 13, an image view for case 8, a context for
    * cases 9 and 10, a help controller for case 11, and a dialog for case 14 and the default case.
    */
   public final Object model;

   /**
    * Holds the activity or fragment for the course cases, an adapter for cases 8 to 10, a help
    * entry for case 11, and a test title model for case 14 and the default case.
    */
   public final Object owner;

   /**
    * Used where the holder is an order model; assigns model and holder to their matching fields.
    */
   public CourseActionListener(Object owner, CourseModel model, CustomOrderModel holder, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
      this.model = model;
      this.holder = holder;
   }

   /**
    * Here holder comes before model in the parameter list, unlike the other two constructors, so
    * argument order must follow this signature.
    */
   public CourseActionListener(Object owner, Object holder, Object model, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
      this.holder = holder;
      this.model = model;
   }

   /**
    * Takes the dialog first and the owner second; all three constructors end in the same four
    * fields.
    */
   public CourseActionListener(BottomSheetDialog holder, Object owner, CourseModel model, int caseId) {
      this.caseId = caseId;
      this.holder = holder;
      this.owner = owner;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      switch(this.caseId) {
      case 0: {
         CategorizedCourseActivity activity = (CategorizedCourseActivity)this.owner;
         BottomSheetDialog dialog = (BottomSheetDialog)this.holder;
         CourseModel course = (CourseModel)this.model;
         // The flag is assigned before the call because startPayment receives the field's value as
         // an argument.
         activity.isBookSelected = 0;
         dialog.dismiss();
         // getId must be a decimal integer string, or parseInt throws NumberFormatException after
         // the sheet has already been dismissed.
         activity.startPayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), course, activity, 0, activity.isBookSelected, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()));
         break;
      }
      case 1: {
         CourseActivity activity = (CourseActivity)this.owner;
         BottomSheetDialog dialog = (BottomSheetDialog)this.holder;
         CourseModel course = (CourseModel)this.model;
         // Instead of paying at once, this case packs the order into a Bundle and shows the
         // order-detail fragment; the activity key records which screen opened it.
         activity.isBookSelected = 1;
         dialog.dismiss();
         Bundle bundle = new Bundle();
         bundle.putInt("id", Integer.parseInt(course.getId()));
         bundle.putInt("itemType", 1);
         bundle.putInt("isBookSelected", activity.isBookSelected);
         bundle.putString("courseName", course.getCourseName());
         // The amount passed on is the combined price from AppUtils.getCombinedPrice, not the raw
         // course price.
         bundle.putString("amount", AppUtils.getCombinedPrice(course));
         bundle.putString("activity", "CourseActivity");
         Fragment fragment = new BookOrderDetailFragment();
         fragment.setArguments(bundle);
         activity.loadFragment(fragment);
         break;
      }
      case 2: {
         // Identical to case 1 except for the owning activity type and the activity name written
         // into the Bundle.
         ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity)this.owner;
         BottomSheetDialog dialog = (BottomSheetDialog)this.holder;
         CourseModel course = (CourseModel)this.model;
         activity.isBookSelected = 1;
         dialog.dismiss();
         Bundle bundle = new Bundle();
         bundle.putInt("id", Integer.parseInt(course.getId()));
         bundle.putInt("itemType", 1);
         bundle.putInt("isBookSelected", activity.isBookSelected);
         bundle.putString("courseName", course.getCourseName());
         bundle.putString("amount", AppUtils.getCombinedPrice(course));
         bundle.putString("activity", "ExampurStyleCourseActivity");
         Fragment fragment = new BookOrderDetailFragment();
         fragment.setArguments(bundle);
         activity.loadFragment(fragment);
         break;
      }
      case 3: {
         FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity)this.owner;
         BottomSheetDialog dialog = (BottomSheetDialog)this.holder;
         CourseModel course = (CourseModel)this.model;
         int defaultValue = FitAppSliderCourseActivity.DEFAULT_VALUE;
         Objects.requireNonNull(activity);
         dialog.dismiss();
         activity.isBookSelected = 0;
         // Only the payment details come from the clicked course; id, name and price come from the
         // activity's own courseModel. The price must be an integer string and is multiplied by
         // 100, so "499" becomes 49900.
         activity.startPayment(Integer.parseInt(activity.courseModel.getId()), 1, activity.courseModel.getCourseName(), Integer.parseInt(activity.courseModel.getPrice()) * 100, activity.isBookSelected, activity.paymentFlag, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()));
         break;
      }
      case 4: {
         FolderCourseDetailActivity activity = (FolderCourseDetailActivity)this.owner;
         BottomSheetDialog dialog = (BottomSheetDialog)this.holder;
         CourseModel course = (CourseModel)this.model;
         int defaultValue = FolderCourseDetailActivity.DEFAULT_VALUE;
         // Each check throws if its captured reference is null, before the flag changes or the
         // sheet closes.
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
         Intrinsics.checkNotNullParameter(course, "$singleItem");
         activity.isBookSelected = 0;
         dialog.dismiss();
         activity.buyCourse(course);
         break;
      }
      case 5: {
         FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity)this.owner;
         CourseModel course = (CourseModel)this.model;
         CustomOrderModel order = (CustomOrderModel)this.holder;
         int defaultValue = FolderNewCourseDetailActivity.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(course, "$courseModel");
         Intrinsics.checkNotNullParameter(order, "$orderModel");
         // The payment dialog must already have been created, or the else branch throws an
         // uninitialized-property exception.
         Dialog paymentDialog = activity.paymentDialog;
         if (paymentDialog != null) {
            paymentDialog.dismiss();
            BharatXViewModel bharatXViewModel = activity.bharatXViewModel;
            PaymentViewModel paymentViewModel = activity.paymentViewModel;
            String price = course.getPrice();
            Intrinsics.checkNotNullExpressionValue(price, "courseModel.price");
            // The price is passed with "EMI - " replaced by empty text before getTransactionPrice;
            // for example, "EMI - 1200" goes in as "1200".
            String transactionPrice = paymentViewModel.getTransactionPrice(StringUtils.replace(price, "EMI - ", ""));
            Intrinsics.checkNotNullExpressionValue(transactionPrice, "paymentViewModel.getTran\u2026      )\n                )");
            // parseLong throws NumberFormatException if the transaction price is not a plain
            // integer string.
            long amount = Long.parseLong(transactionPrice);
            int itemType = order.getItemType();
            int itemId = order.getItemId();
            PaymentsBinding paymentsBinding = activity.paymentsBinding;
            // The binding is checked only after the dialog has been dismissed, so a missing
            // binding throws with the dialog already closed.
            if (paymentsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
               throw null;
            }
            // The last argument is whatever text the binding's input field holds at the moment of
            // the click.
            bharatXViewModel.initiatePayment(activity, amount, itemType, itemId, ((EditText)paymentsBinding.inputField).getText().toString());
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
            throw null;
         }
         break;
      }
      case 6: {
         BottomSheetDialog dialog = (BottomSheetDialog)this.holder;
         FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity)this.owner;
         CourseModel course = (CourseModel)this.model;
         int defaultValue = FolderNewCourseDetailActivity.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(course, "$courseModel");
         dialog.dismiss();
         // The flag is set before buyCourse, so any read of it during that call sees 1; case 4
         // sets 0 on its own activity type.
         activity.isBookSelected = 1;
         activity.buyCourse(course);
         break;
      }
      case 7: {
         MainActivity activity = (MainActivity)this.owner;
         BottomSheetDialog dialog = (BottomSheetDialog)this.holder;
         CourseModel course = (CourseModel)this.model;
         int defaultValue = MainActivity.DEFAULT_VALUE;
         Objects.requireNonNull(activity);
         dialog.dismiss();
         activity.isBookSelected = 1;
         // The amount is the course price plus the study material's discount price, each parsed as
         // an integer and passed as a string. For example, 500 and 150 give "650". Either value
         // being non-numeric throws.
         activity.startPayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), String.valueOf(Integer.parseInt(course.getPrice()) + Integer.parseInt(course.getStudyMaterial().getDiscountPrice())), activity, activity.isBookSelected, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()));
         break;
      }
      case 8: {
         LiveVideoAdapter3 adapter = (LiveVideoAdapter3)this.owner;
         LiveVideoModel video = (LiveVideoModel)this.holder;
         ImageView imageView = (ImageView)this.model;
         // The video is selected first; then the given image view is clicked programmatically, so
         // its own click handler runs with the new selection in place.
         adapter.selectVideo(video);
         imageView.callOnClick();
         break;
      }
      case 9: {
         // Cases 9 and 10 behave the same. Each opens a confirmation dialog whose positive button
         // hands the adapter and item holder to ChoiceDialogClickListener, and whose negative
         // button has no listener and only closes it.
         DownloadListAdapter viewHolder = (DownloadListAdapter)this.owner;
         DownloadListAdapter.DownloadHolder itemHolder = (DownloadListAdapter.DownloadHolder)this.holder;
         Context context = (Context)this.model;
         Objects.requireNonNull(viewHolder);
         Uri.parse(itemHolder.download.getUrl());
         (new AlertDialog.Builder(context)).setMessage(context.getString(R.string.delete_title)).setPositiveButton(R.string.delete, new ChoiceDialogClickListener(viewHolder, itemHolder)).setNegativeButton(R.string.cancel, null).show();
         break;
      }
      case 10: {
         DownloadListAdapter dialogOwner = (DownloadListAdapter)this.owner;
         DownloadListAdapter.DownloadHolder choiceItem = (DownloadListAdapter.DownloadHolder)this.holder;
         Context context = (Context)this.model;
         Objects.requireNonNull(dialogOwner);
         Uri.parse(choiceItem.download.getUrl());
         (new AlertDialog.Builder(context)).setMessage(context.getString(R.string.delete_title)).setPositiveButton(R.string.delete, new ChoiceDialogClickListener(dialogOwner, choiceItem)).setNegativeButton(R.string.cancel, null).show();
         break;
      }
      case 11: {
         SocialHelpModel socialHelp = (SocialHelpModel)this.owner;
         CardSliderBinding binding = (CardSliderBinding)this.holder;
         SocialHelpController controller = (SocialHelpController)this.model;
         Intrinsics.checkNotNullParameter(binding, "$this_apply");
         Intrinsics.checkNotNullParameter(controller, "this$0");
         // The help entry's type picks the intent. Email opens a bare mailto view, phone opens the
         // dialer, and every other type opens the entry text as a URI.
         SocialTypes type = socialHelp.getType();
         switch(type) {
         case EMAIL:
            // Only the email branch catches a failure to start an activity and shows a toast; the
            // dialer and view branches let such an exception propagate.
            try {
               Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:"));
               ((CardView)binding.root).getContext().startActivity(intent);
            } catch (Exception e) {
               Toast.makeText(((CardView)binding.root).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
            }
            break;
         case PHONE:
            Intent dialIntent = new Intent("android.intent.action.DIAL");
            // The dial intent carries the entry text as the number after the "tel:" scheme.
            dialIntent.setData(Uri.parse("tel:" + socialHelp.getText()));
            ((CardView)binding.root).getContext().startActivity(dialIntent);
            break;
         default:
            String text = socialHelp.getText();
            ((CardView)binding.root).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(text)));
         }
         break;
      }
      case 12: {
         BottomSheetDialog dialog = (BottomSheetDialog)this.holder;
         FolderAllCoursesFragment fragment = (FolderAllCoursesFragment)this.owner;
         CourseModel course = (CourseModel)this.model;
         int defaultValue = FolderAllCoursesFragment.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(course, "$courseModel");
         dialog.dismiss();
         // The fragment version of case 6: studyMaterialSelected is set to 1 after the sheet
         // closes and before buyCourse.
         fragment.studyMaterialSelected = 1;
         fragment.buyCourse(course);
         break;
      }
      case 13: {
         // The fragment version of case 5: the same price conversion and checks apply, and the
         // fragment itself is what initiatePayment receives.
         FolderAllCoursesFragment fragment = (FolderAllCoursesFragment)this.owner;
         CourseModel course = (CourseModel)this.model;
         CustomOrderModel order = (CustomOrderModel)this.holder;
         int defaultValue = FolderAllCoursesFragment.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(course, "$courseModel");
         Intrinsics.checkNotNullParameter(order, "$orderModel");
         Dialog paymentDialog = fragment.paymentDialog;
         if (paymentDialog != null) {
            paymentDialog.dismiss();
            BharatXViewModel bharatXViewModel = fragment.bharatXViewModel;
            PaymentViewModel paymentViewModel = fragment.paymentViewModel;
            String price = course.getPrice();
            Intrinsics.checkNotNullExpressionValue(price, "courseModel.price");
            String transactionPrice = paymentViewModel.getTransactionPrice(StringUtils.replace(price, "EMI - ", ""));
            Intrinsics.checkNotNullExpressionValue(transactionPrice, "paymentViewModel.getTran\u2026      )\n                )");
            long amount = Long.parseLong(transactionPrice);
            int itemType = order.getItemType();
            int itemId = order.getItemId();
            PaymentsBinding paymentsBinding = fragment.paymentsBinding;
            if (paymentsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
               throw null;
            }
            bharatXViewModel.initiatePayment(fragment, amount, itemType, itemId, ((EditText)paymentsBinding.inputField).getText().toString());
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
            throw null;
         }
         break;
      }
      case 14: {
         TestTitleModel testTitle = (TestTitleModel)this.owner;
         TestPdfFragment fragment = (TestPdfFragment)this.holder;
         Dialog dialog = (Dialog)this.model;
         int defaultMode = TestPdfFragment.DEFAULT_MODE;
         Intrinsics.checkNotNullParameter(testTitle, "$testTitleModel");
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(dialog, "$dialog");
         // The result flag must equal the string "1". A null or any other value takes the else
         // branch, which shows a toast and only closes the dialog.
         if (Intrinsics.areEqual("1", testTitle.getShowResult())) {
            TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
            if (testSeriesViewModel != null) {
               TestPdfFragment listener = fragment.selfFragment;
               if (listener != null) {
                  // The dialog is dismissed only after the attempt request; if the view model or
                  // listener is unset, the throw leaves the dialog open.
                  testSeriesViewModel.getTestAttempt(listener, testTitle);
                  dialog.dismiss();
                  break;
               }

               Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
               throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
         } else {
            Toast.makeText(fragment.context, fragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            break;
         }
      }
      default: {
         // Any caseId above 14 ends up here. It mirrors case 14, but reads the listener from the
         // test-title fragment's listener field.
         TestTitleModel testTitle = (TestTitleModel)this.owner;
         TestTitleFragment fragment = (TestTitleFragment)this.holder;
         Dialog dialog = (Dialog)this.model;
         int defaultMode = TestTitleFragment.DEFAULT_MODE;
         Intrinsics.checkNotNullParameter(testTitle, "$testTitleModel");
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(dialog, "$dialog");
         if (Intrinsics.areEqual("1", testTitle.getShowResult())) {
            TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
            if (testSeriesViewModel != null) {
               TestTitleFragment listener = fragment.testTitleFragmentListener;
               if (listener != null) {
                  testSeriesViewModel.getTestAttempt(listener, testTitle);
                  dialog.dismiss();
                  break;
               }

               Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
               throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
         } else {
            Toast.makeText(fragment.context, fragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
         }
      }
      }

   }
}
