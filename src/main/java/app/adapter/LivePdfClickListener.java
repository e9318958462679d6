/*
 * Routes clicks from many lists and screens through one View.OnClickListener: the constructor
 * stores a target, an argument and a case number, and onClick casts target and arg to the types
 * that case expects and acts on them. Most cases open PdfViewerActivity with title, url and
 * save_flag extras, while others open links, dial, email, share, start payments, pick or capture
 * images, or pass the click on to a host. The case number must match the objects passed, because a
 * mismatch fails with ClassCastException when the view is clicked, not when the listener is built.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.config.RemoteConfig;
import app.fragments.CourseDetailFragment4;
import app.fragments.CoursePurchaseFragment;
import app.fragments.DoubtDetailFragment;
import app.fragments.DoubtsFragment;
import app.fragments.FolderCourseDetailFragment;
import app.fragments.QuizTestSeriesFragment;
import app.common.CourseUtils;
import app.ui.binding.PaymentsBinding;
import app.ui.binding.SocialLinkRowBinding;
import app.util.AppUtils;
import app.view.DynamicLinkView;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;

public final class LivePdfClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0 to 17 each pick a specific case, and every other value falls
    * through to the book-selection default.
    */
   public final int which;
   /**
    * Receiver of the click's action, with a runtime type set by which: for example a
    * PdfPageAdapter for 2 and 8, or a Dialog for 14, 15 and the default.
    */
   public final Object target;
   /**
    * Payload for the action, usually the clicked row's model; for 4 it is the row binding, and in
    * 13 the dialog sits here while the fragment is the target.
    */
   public final Object arg;

   public LivePdfClickListener(Object target, Object arg, int which) {
      this.which = which;
      this.target = target;
      this.arg = arg;
   }

   @Override
   public final void onClick(View view) {
      switch(this.which) {
      case 0: {
         NoteAdapter.StudyMaterialItemHandler handler = (NoteAdapter.StudyMaterialItemHandler) this.target;
         StudyModel study = (StudyModel) this.arg;
         // While the button is disabled, a second tap as the viewer starts does nothing; the
         // delayed post runs on the Looper of the thread that built the Handler, which is the
         // click's thread.
         handler.binding.pdfButton.setEnabled(false);
         // enabled again after 2.5 seconds
         new Handler().postDelayed(() -> handler.binding.pdfButton.setEnabled(true), 2500L);
         Context context = handler.adapter.context;
         // The viewer reads title, url and save_flag; cases 1, 2, 5, 6, 8 and 10 build the same
         // three extras from their own models.
         Intent intent = new Intent(context, PdfViewerActivity.class);
         intent.putExtra("title", study.getTitle());
         intent.putExtra("url", study.getPdfLink());
         intent.putExtra("save_flag", study.getSaveFlag());
         handler.adapter.context.startActivity(intent);
         return;
      }
      case 1: {
         NoteAdapter.StudyPdfHandler handler = (NoteAdapter.StudyPdfHandler) this.target;
         StudyModel study = (StudyModel) this.arg;
         Context context = handler.adapter.context;
         Intent intent = new Intent(context, PdfViewerActivity.class);
         intent.putExtra("title", study.getTitle());
         // Opens the model's demo PDF rather than the pdfLink that case 0 opens for the same model
         // type.
         intent.putExtra("url", study.getDemoPdf());
         intent.putExtra("save_flag", study.getSaveFlag());
         handler.adapter.context.startActivity(intent);
         return;
      }
      case 2: {
         PdfPageAdapter adapter = (PdfPageAdapter) this.target;
         TestPdfModel pdf = (TestPdfModel) this.arg;
         Context context = adapter.context;
         Intent intent = new Intent(context, PdfViewerActivity.class);
         intent.putExtra("title", pdf.getTitle());
         intent.putExtra("save_flag", pdf.getSaveFlag());
         intent.putExtra("url", pdf.getPdfUrl());
         adapter.context.startActivity(intent);
         return;
      }
      case 3: {
         QuizTestSeriesAdapter adapter = (QuizTestSeriesAdapter) this.target;
         QuizTestSeriesDataModel quiz = (QuizTestSeriesDataModel) this.arg;
         ((QuizTestSeriesFragment) adapter.host).openQuizTestSeries(quiz);
         return;
      }
      case 4: {
         SocialLinksModel link = (SocialLinksModel) this.target;
         SocialLinkRowBinding binding = (SocialLinkRowBinding) this.arg;
         String type = link.getType();
         // Each type test also matches when both the row's type and the enum's type are null, so a
         // null type takes the first branch whose enum type is null, or the generic VIEW intent if
         // there is none.
         if (type != null && type.equals(SocialLinksType.EMAIL.getType()) || type == null && SocialLinksType.EMAIL.getType() == null) {
            try {
               // If no app handles mailto, startActivity throws; here that is caught and shown as
               // a toast.
               Uri uri = Uri.parse("mailto:" + link.getUrl());
               Intent intent = new Intent("android.intent.action.VIEW", uri);
               binding.getRoot().getContext().startActivity(intent);
            } catch (Exception e) {
               Toast.makeText(binding.getRoot().getContext(), "No App Found", Toast.LENGTH_SHORT).show();
            }
         } else if (type != null && type.equals(SocialLinksType.PHONE.getType()) || type == null && SocialLinksType.PHONE.getType() == null) {
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + link.getUrl()));
            binding.getRoot().getContext().startActivity(intent);
         } else if (type != null && type.equals(SocialLinksType.WHATSAPP.getType()) || type == null && SocialLinksType.WHATSAPP.getType() == null) {
            if (link.getUrl().length() == 10) {
               Context context = binding.getRoot().getContext();
               Uri uri = Uri.parse("https://wa.me/91" + link.getUrl());
               context.startActivity(new Intent("android.intent.action.VIEW", uri));
            } else {
               Context context = binding.getRoot().getContext();
               Uri uri = Uri.parse(link.getUrl());
               context.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
         } else if (type != null && type.equals(SocialLinksType.TELEGRAM.getType()) || type == null && SocialLinksType.TELEGRAM.getType() == null) {
            AppUtils.openTelegram(link.getUrl(), binding.getRoot().getContext());
         } else {
            // Types not matched above open the stored URL with a generic VIEW intent.
            Context context = binding.getRoot().getContext();
            Uri uri = Uri.parse(link.getUrl());
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
         }
         return;
      }
      case 5: {
         LiveVideoAdapter.LiveVideoPdfHandler handler = (LiveVideoAdapter.LiveVideoPdfHandler) this.target;
         LiveVideoModel video = (LiveVideoModel) this.arg;
         Context context = handler.adapter.context;
         Intent intent = new Intent(context, PdfViewerActivity.class);
         // Live rows here open the second PDF link, while case 10 opens getPdfLink for the same
         // model type.
         intent.putExtra("url", video.getPdfLink2());
         intent.putExtra("title", video.getTitle());
         intent.putExtra("save_flag", video.getSaveFlag());
         handler.adapter.context.startActivity(intent);
         return;
      }
      case 6: {
         app.fragments.EBookFragment ebookFragment = (app.fragments.EBookFragment) this.target;
         StudyModel uploadCurrent = (StudyModel) this.arg;
         // The e-book screen uses the fragment's own context field, not an adapter's.
         Context context = ebookFragment.context;
         Intent intent = new Intent(context, PdfViewerActivity.class);
         intent.putExtra("title", uploadCurrent.getTitle());
         intent.putExtra("url", uploadCurrent.getPdfLink());
         intent.putExtra("save_flag", uploadCurrent.getSaveFlag());
         ebookFragment.context.startActivity(intent);
         return;
      }
      case 7: {
         GridAdapter adapter = (GridAdapter) this.target;
         GridModel item = (GridModel) this.arg;
         // Only the item id reaches the listener; the grid model itself is not passed on.
         adapter.listener.onItemClick(item.getItemID());
         return;
      }
      case 8: {
         PdfPageAdapter adapter = (PdfPageAdapter) this.target;
         TestPdfModel pdf = (TestPdfModel) this.arg;
         // paid PDFs need a purchased course
         if ("0".equals(pdf.getFreeFlag())) {
            // A null status counts as not purchased. Example: freeFlag "0" with status "1" opens
            // the PDF, freeFlag "0" with status null or "0" shows the toast and stops, and any
            // other freeFlag, null included, opens it with no check.
            String purchaseStatus = adapter.purchaseStatus;
            if (purchaseStatus == null || "0".equals(purchaseStatus)) {
               Toast.makeText(adapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
               return;
            }
         }
         Context context = adapter.context;
         Intent intent = new Intent(context, PdfViewerActivity.class);
         intent.putExtra("title", pdf.getTitle());
         intent.putExtra("save_flag", pdf.getSaveFlag());
         intent.putExtra("url", pdf.getPdfUrl());
         adapter.context.startActivity(intent);
         return;
      }
      case 9: {
         TestSeriesAdapter2 adapter = (TestSeriesAdapter2) this.target;
         TestSeriesModel testSeries = (TestSeriesModel) this.arg;
         // The remote flag chooses between opening a dynamic link tagged "test-series", built from
         // id, title and logo, and sharing by title alone.
         if (RemoteConfig.isDynamicLinkEnabled()) {
            DynamicLinkView listener = adapter.dynamicLinkView;
            String id = testSeries.getId();
            String title = testSeries.getTitle();
            String logo = testSeries.getLogo();
            listener.openLink(new DynamicLinkModel(id, title, "test-series", logo));
         } else {
            adapter.dynamicLinkView.shareLink(testSeries.getTitle());
         }
         return;
      }
      case 10: {
         LiveVideoAdapter4.LiveHolder holder = (LiveVideoAdapter4.LiveHolder) this.target;
         LiveVideoModel video = (LiveVideoModel) this.arg;
         // This adapter keeps an Activity, so the viewer is started from the activity rather than
         // from a plain context.
         Activity activity = holder.adapter.activity;
         Intent intent = new Intent(activity, PdfViewerActivity.class);
         intent.putExtra("url", video.getPdfLink());
         intent.putExtra("title", video.getTitle());
         intent.putExtra("save_flag", video.getSaveFlag());
         holder.adapter.activity.startActivity(intent);
         return;
      }
      case 11: {
         ZoomRecordAdapter adapter = (ZoomRecordAdapter) this.target;
         ZoomRecordModel record = (ZoomRecordModel) this.arg;
         // Hands the recording link to whichever app handles a VIEW for that URI.
         Uri uri = Uri.parse(record.getZoomlink());
         Intent intent = new Intent("android.intent.action.VIEW", uri);
         adapter.mContext.startActivity(intent);
         return;
      }
      case 12: {
         CourseDetailFragment4 fragment = (CourseDetailFragment4) this.target;
         CourseModel course = (CourseModel) this.arg;
         Activity activity = fragment.getActivity();
         // Each host activity type has its own openCourse, and MainActivity also gets the whole
         // model; if the host is none of the three, nothing opens.
         if (activity instanceof CourseActivity) {
            ((CourseActivity) activity).openCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
         } else if (activity instanceof MainActivity) {
            ((MainActivity) activity).openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
         } else if (activity instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) activity).openCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
         }
         // Runs after whichever openCourse branch was taken, so the call reaches a live activity
         // before it finishes; it also finishes when no branch matched.
         activity.finish();
         return;
      }
      case 13: {
         CourseDetailFragment4 fragment = (CourseDetailFragment4) this.target;
         BottomSheetDialog dialog = (BottomSheetDialog) this.arg;
         // Dismisses first, then sets bookSelection to 0 before calling proceedToPayment, so the
         // choice is in place when that call runs.
         dialog.dismiss();
         fragment.bookSelection = 0;
         fragment.proceedToPayment();
         return;
      }
      case 14: {
         Dialog dialog = (Dialog) this.target;
         DoubtDetailFragment fragment = (DoubtDetailFragment) this.arg;
         dialog.dismiss();
         // Without storage permission it only launches the permission request; the picker opens on
         // a later tap once permission is held.
         if (!AppUtils.hasStoragePermission(fragment.requireActivity())) {
            ActivityResultLauncher<String> permissionLauncher = fragment.requestPermissionLauncher;
            AppUtils.requestStoragePermission(permissionLauncher);
         } else {
            Intent intent = new Intent();
            // A PICK intent for any image type, wrapped in a chooser titled from select_image,
            // goes through the fragment's launcher so the result returns to the fragment.
            intent.setType("image/*");
            intent.setAction("android.intent.action.PICK");
            ActivityResultLauncher<Intent> galleryLauncher = fragment.pickImageLauncher;
            galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getAppString(R.string.select_image)));
         }
         return;
      }
      case 15: {
         Dialog dialog = (Dialog) this.target;
         DoubtsFragment fragment = (DoubtsFragment) this.arg;
         dialog.dismiss();
         // Without camera permission only the permission request is launched here.
         if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
            ActivityResultLauncher<String> cameraPermission = fragment.cameraPermission;
            cameraPermission.launch("android.permission.CAMERA");
         } else if (new Intent("android.media.action.IMAGE_CAPTURE")
               .resolveActivity(fragment.context.getPackageManager()) != null) {
            File file = null;
            try {
               // The target file must exist before capture; when creating it throws, file stays
               // null and the launch below is skipped.
               file = AppUtils.createImageFile(fragment.context);
            } catch (IOException e) {
               // no file, so no picture is taken
            }
            if (file != null) {
               String absolutePath = file.getAbsolutePath();
               // The path is stored on the fragment before launching, so it is already set when
               // the capture result comes back.
               fragment.fragmentCache = absolutePath;
               // The authority is the package name plus ".provider", and it must match a
               // FileProvider declared for the app, or getUriForFile throws
               // IllegalArgumentException.
               Uri uri = FileProvider.getUriForFile(fragment.context, fragment.context.getApplicationContext().getPackageName() + ".provider",
                     file);
               ActivityResultLauncher<Uri> takePicture = fragment.pickMediaLauncher;
               takePicture.launch(uri);
            }
         }
         return;
      }
      case 16: {
         FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) this.target;
         CustomOrderModel orderModel = (CustomOrderModel) this.arg;
         PaymentsBinding paymentsBinding = fragment.paymentsBinding;
         // An empty coupon field only shows the coupon alert, and no request is sent.
         if (CourseUtils.textLength((EditText) paymentsBinding.couponCode) == 0) {
            Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
         } else {
            PaymentViewModel model = fragment.paymentViewModel;
            PaymentsBinding currentBinding = fragment.paymentsBinding;
            String coupon = ((EditText) currentBinding.couponCode).getText().toString();
            // Item type and id go through String.valueOf, and the second request field is sent as
            // an empty string; the fragment is passed to discount with the request.
            String itemType = String.valueOf(orderModel.getItemType());
            String itemId = String.valueOf(orderModel.getItemId());
            model.discount(fragment, new DiscountRequestModel(coupon, "", itemType, itemId));
         }
         return;
      }
      case 17: {
         CoursePurchaseFragment fragment = (CoursePurchaseFragment) this.target;
         CourseModel courseModel = (CourseModel) this.arg;
         Context context = fragment.context;
         String courseName = courseModel.getCourseName();
         String id = courseModel.getId();
         String courseThumbnail = courseModel.getCourseThumbnail();
         String testSeriesId = courseModel.getTest_series_id();
         PurchaseType type = PurchaseType.Course;
         // The purchase is recorded and announced with name, id, thumbnail, test series id and the
         // Course type before purchaseCourse runs.
         AppUtils.saveAndNotifyPurchase(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, testSeriesId, type));
         fragment.purchaseCourse(courseModel.getId());
         return;
      }
      // Every which value not listed above, not just 18, lands here; bookSelected is set to 1
      // after the dismiss and before proceedToPayment.
      default: {
         BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.target;
         CoursePurchaseFragment fragment = (CoursePurchaseFragment) this.arg;
         bookSelectionDialog.dismiss();
         fragment.bookSelected = 1;
         fragment.proceedToPayment();
         return;
      }
      }
   }
}
