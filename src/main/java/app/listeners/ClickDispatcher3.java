/*
 * Routes a click to one of many unrelated screen actions, chosen by an integer case id fixed at
 * construction, with the object each action works on passed in as an untyped target. Each onClick
 * call casts the target to the type its case expects, then reads that object's fields and calls
 * its methods, so whoever builds the listener must pair the id and the target correctly. Depending
 * on the case, a click may show a toast, request a permission, launch a picker or another screen,
 * or forward to a view model; other cases just re-click another view or dismiss a dialog. Any
 * throwable from a case, checked ones included, leaves onClick unchanged through a generic rethrow
 * helper.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.CouponClickListener;
import app.fragments.CaFragment;
import app.fragments.DoubtImageFragment;
import app.fragments.DoubtPostFragment;
import app.fragments.DoubtsFragment;
import app.fragments.GeneralProfileFragment;
import app.fragments.GoogleDriveCourseDetailFragment;
import app.fragments.InstantDoubtFragment;
import app.fragments.InstructorFragment;
import app.fragments.MyCoursesFragment;
import app.fragments.MyTestSeriesFragment;
import app.fragments.PincodeDialogFragment;
import app.fragments.ProductInfoFragment;
import app.fragments.QuizQuestionFragment;
import app.fragments.SolutionMatchPredicate;
import app.fragments.TestFullSolutionFragment;
import app.fragments.TestSubjectiveUploadFragment;
import app.fragments.VideoDoubtFragment;
import app.fragments.VisibilityClickListener;
import app.fragments.WebViewFragment;

import app.adapter.AllRecordViewAdapter;
import app.adapter.AllRecordsAdapter;
import app.adapter.ButtonClickListener;
import app.adapter.DailyAffairsAdapter;
import app.adapter.ExamSelectionListener;
import app.adapter.LiveVideoAdapter;
import app.adapter.LiveVideoAdapter3;
import app.adapter.RecommendedVideosAdapter;
import app.adapter.RecordAdapter;

import app.ui.binding.AttemptItemBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.PanelBinding;

import app.logging.Logger;
import com.tornevo.core.utils.FragmentHelper;
import app.util.AppUtils;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.bharticoncept.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.collect.Iterables;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one action, and the same class is reused for every case, so behaviour
 * depends only on the two final fields set in the constructor.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Ids with no case of their own, such as 5 or anything
     * above 27, fall through to the default branch.
     */
    public final int caseId;
    /**
     * Object that the chosen branch casts and acts on. Its runtime type must match the cast in
     * that branch, or onClick throws ClassCastException on the first click rather than at
     * construction.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a mismatched pair of target and case id only shows up when the
     * view is clicked.
     */
    public ClickDispatcher3(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The try wraps the whole switch so that any throwable goes to rethrow, including checked
        // ones that View.OnClickListener.onClick cannot declare.
        try {
            switch (caseId) {

                // ----------------------------------------------------------
                // case 0 : UploadImageActivity banner listener
                // ----------------------------------------------------------
                case 0: {
                    UploadImageActivity activity = (UploadImageActivity) target;

                    // binding is read and null-checked before each use. A null field throws
                    // UninitializedPropertyAccessException naming "binding", the exception the
                    // Kotlin runtime uses for an unset lateinit property.
                    PanelBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // Never reached, because the call above always throws; the throw only
                        // tells the compiler this path ends.
                        throw null;
                    }
                    // The subtitle is hidden before the banner is shown, so after the click only
                    // the banner of the two is visible.
                    binding.subtitleView.setVisibility(View.GONE);

                    PanelBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        binding2.bannerView.setVisibility(View.VISIBLE);
                        return;
                    }
                    // A null on this second read throws the same way, but only after the subtitle
                    // has already been hidden.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // ----------------------------------------------------------
                // case 1 : VideoDownloadActivity storage permission
                // ----------------------------------------------------------
                case 1: {
                    VideoDownloadActivity activity = (VideoDownloadActivity) target;
                    // Set before any permission logic, so the value is recorded whichever of the
                    // paths below runs.
                    activity.selectedAction = "2";

                    int sdkInt = Build.VERSION.SDK_INT;
                    String permission = "android.permission.READ_EXTERNAL_STORAGE";

                    // On API 33 (TIRAMISU) and above, the READ_EXTERNAL_STORAGE check is skipped
                    // and work continues with the pending item; below that level, the runtime
                    // grant decides.
                    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        activity.continueWithStorage(activity.pendingItem);
                    } else {
                        if (ContextCompat.checkSelfPermission(activity, permission)
                                == PackageManager.PERMISSION_GRANTED) {
                            // Below API 33, an existing grant goes straight on with the pending
                            // item and no prompt.
                            activity.continueWithStorage(activity.pendingItem);
                        } else {
                            // When the system says a rationale should be shown, a toast appears
                            // before the request is made again.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                                Toast.makeText(activity,
                                        activity.getResources().getString(R.string.storage_permission),
                                        Toast.LENGTH_SHORT).show();
                            }
                            // The request runs whether or not the rationale toast appeared. The
                            // user's answer arrives through the activity's permission result
                            // callback with request code 10011, and nothing more happens in this
                            // click.
                            ActivityCompat.requestPermissions(activity, new String[]{permission}, 10011);
                        }
                    }
                    return;
                }

                // ----------------------------------------------------------
                // case 2 : YoutubePlayerActivity share button
                // ----------------------------------------------------------
                case 2: {
                    YoutubePlayerActivity activity = (YoutubePlayerActivity) target;

                    String urlString = activity.videoUrl;
                    if (activity.isYoutubeVideo) {
                        urlString = android.support.v4.media.CommonCalls.concat(
                                "https://www.youtube.com/watch?v=",
                                activity.youtubeVideoId
                        );
                    }

                    // The shared message is a single string built in this order: the left share
                    // text formatted with the classroom name, a space, the title in double quotes,
                    // the right share text, a newline, the watch text and the URL, another
                    // newline, then the download text.
                    AppUtils.shareText(
                            activity,
                            activity.getApplication().getResources()
                                    .getString(R.string.share_video_l, "Example Classroom")
                                    + " " + "\"" + activity.videoTitle + "\" "
                                    + activity.getApplication().getResources().getString(R.string.share_video_r)
                                    + "\n"
                                    + activity.getApplication().getResources().getString(R.string.share_video_watch)
                                    + " " + urlString
                                    + "\n"
                                    + activity.getApplication().getResources().getString(R.string.download_the)
                    );
                    return;
                }

                // ----------------------------------------------------------
                // case 3 : DailyAffairsAdapter item click
                // ----------------------------------------------------------
                case 3: {
                    DailyAffairsAdapter.DailyAffairsViewHolder holder =
                            (DailyAffairsAdapter.DailyAffairsViewHolder) target;

                    // Disabling the row first means further taps on it are ignored while it stays
                    // disabled. A step holding the holder is then posted on the current thread's
                    // looper to run 2500 ms later.
                    holder.layout.setEnabled(false);
                    new Handler().postDelayed(new androidx.activity.DelayedScreenStep(holder, 21), 2500L);

                    if (holder.adapter.listener != null) {
                        // Checked against NO_POSITION because a holder can be clicked while its
                        // item is being removed or is not yet laid out; in that case nothing
                        // opens.
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            DailyAffairsAdapter adapter = holder.adapter;
                            DailyAffairsAdapter.DailyAffairsListener listener = adapter.listener;
                            CaModel item = adapter.items.get(holder.getAdapterPosition());

                            // The listener is cast to CaFragment, so any other
                            // listener type throws ClassCastException here.
                            CaFragment fragment = (CaFragment) listener;
                            Logger.log("onViewClick");
                            // The clicked item's PDF link opens in a WebViewFragment, added to
                            // fragment_container with the tag WebViewFragment through the listener
                            // fragment's context.
                            FragmentHelper.AddFragment(
                                    fragment.getContext(),
                                    R.id.fragment_container,
                                    WebViewFragment.newInstance(item.getPdfLink()),
                                    "WebViewFragment"
                            );
                        }
                    }
                    return;
                }

                // ----------------------------------------------------------
                // case 4 : LiveVideoAdapter3 view click
                // ----------------------------------------------------------
                case 4: {
                    ((LinearLayout) ((LiveVideoAdapter3.ViewHolder) target)
                            .binding.rowLayout).performClick();
                    // By this point the tap has become a performClick on the row layout, so
                    // whatever listener that layout has runs synchronously before this return.
                    return;
                }

                // ----------------------------------------------------------
                // case 6 : RecordAdapter VideoViewHolder click
                // ----------------------------------------------------------
                case 6: {
                    RecordAdapter.VideoViewHolder holder =
                            (RecordAdapter.VideoViewHolder) target;
                    // performClick runs the video button's own listener synchronously, so tapping
                    // this view behaves exactly like tapping that button.
                    holder.videoButton.performClick();
                    return;
                }

                // ----------------------------------------------------------
                // case 7 : CardItemBinding card click
                // ----------------------------------------------------------
                case 7: {
                    CardItemBinding binding = (CardItemBinding) target;
                    // Forwards the click to the card view, so the card's own listener handles it.
                    binding.getCardView().performClick();
                    return;
                }

                // ----------------------------------------------------------
                // case 8 : LiveViewHolder not live toast
                // ----------------------------------------------------------
                case 8: {
                    AllRecordsAdapter.LiveViewHolder holder =
                            (AllRecordsAdapter.LiveViewHolder) target;
                    // The adapter's activity serves as the Context for both the string lookup and
                    // the toast.
                    Context context = holder.adapter.activity;
                    Toast.makeText(
                            context,
                            context.getResources().getString(R.string.video_not_live_now),
                            Toast.LENGTH_SHORT
                    ).show();
                    return;
                }

                // ----------------------------------------------------------
                // case 9 : AllRecordViewAdapter dismiss dialog
                // ----------------------------------------------------------
                case 9: {
                    AllRecordViewAdapter adapter =
                            (AllRecordViewAdapter) target;
                    // Only dismisses the adapter's current dialog, so the dialog field must
                    // already be set when this view can be clicked.
                    adapter.dialog.dismiss();
                    return;
                }

                // ----------------------------------------------------------
                // case 10 : RecommendedVideosAdapter button click
                // ----------------------------------------------------------
                case 10: {
                    RecommendedVideosAdapter.VideoViewHolder holder =
                            (RecommendedVideosAdapter.VideoViewHolder) target;

                    Log.e("EP ADAPTER", "INSIDE BUTTON");
                    RecommendedVideosAdapter adapter = holder.adapter;
                    ExamSelectionListener listener = adapter.videoListener;
                    if (listener != null) {
                        // Nothing happens without a listener. Otherwise the listener receives the
                        // video at the holder's current adapter position.
                        listener.onItemSelected(adapter.videos.get(holder.getAdapterPosition()));
                    }
                    return;
                }

                // ----------------------------------------------------------
                // case 11 : LiveVideoAdapter dismiss dialog
                // ----------------------------------------------------------
                case 11: {
                    ((LiveVideoAdapter) target).dialog.dismiss();
                    return;
                }

                // ----------------------------------------------------------
                // case 12 : InstantDoubtFragment open live doubts, reset image
                // ----------------------------------------------------------
                case 12: {
                    InstantDoubtFragment fragment = (InstantDoubtFragment) target;

                    // The live doubts screen starts before the local state is reset. startActivity
                    // returns at once, so the reset below still runs on this fragment.
                    fragment.startActivity(
                            new Intent(fragment.requireActivity(), CourseLiveDoubtsActivity.class)
                    );

                    AttemptItemBinding b1 = fragment.binding;
                    if (b1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b1.titleText.setVisibility(View.GONE);

                    AttemptItemBinding b2 = fragment.binding;
                    if (b2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b2.reattemptText.setVisibility(View.VISIBLE);

                    // Clearing imageUri alongside showing the placeholder keeps the stored URI and
                    // the image view in agreement that no image is chosen.
                    fragment.imageUri = null;

                    // The placeholder drawable is resolved with a fresh theme created from the
                    // fragment's resources.
                    AttemptItemBinding b3 = fragment.binding;
                    if (b3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) b3.thumbnailLayout).setImageDrawable(
                            ResourcesCompat.getDrawable(
                                    fragment.getResources(),
                                    R.drawable.sample_image_placeholder,
                                    fragment.getResources().newTheme()
                            )
                    );
                    return;
                }

                // ----------------------------------------------------------
                // case 13 : DoubtsFragment audio submit
                // ----------------------------------------------------------
                case 13: {
                    DoubtsFragment fragment = (DoubtsFragment) target;

                    // With a chosen URI the audio upload path runs. With none, the doubt is
                    // submitted at once with an empty string.
                    if (!(fragment.selectedImageUri == null)) {
                        CustomDoubtsViewModel model = fragment.viewModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // fragment.fragment is a second DoubtsFragment reference. Like the view
                        // model and the course id, it is checked before any stream is opened.
                        DoubtsFragment b = fragment.fragment;
                        if (b == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragment");
                            throw null;
                        }
                        String courseId = fragment.courseId;
                        if (courseId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseId");
                            throw null;
                        }

                        ContentResolver contentResolver = fragment.requireActivity().getContentResolver();
                        Uri audioUri = fragment.selectedImageUri;
                        Intrinsics.checkNotNull(audioUri);
                        // openInputStream can throw FileNotFoundException, a checked exception
                        // that leaves through rethrow. Ownership of the stream passes to
                        // uploadAudio, because nothing here closes it.
                        InputStream stream = contentResolver.openInputStream(audioUri);
                        Intrinsics.checkNotNull(stream);
                        model.uploadAudio(b, courseId, stream);
                    } else {
                        fragment.submitDoubt("");
                    }
                    return;
                }

                // ----------------------------------------------------------
                // case 14 : GeneralProfileFragment disable account
                // ----------------------------------------------------------
                case 14: {
                    GeneralProfileFragment fragment = (GeneralProfileFragment) target;
                    // The fragment itself is passed to the view model along with the request.
                    fragment.profileViewModel.disableAccount(fragment);
                    return;
                }

                // ----------------------------------------------------------
                // case 15 : GoogleDriveCourseDetailFragment payment dialog
                // ----------------------------------------------------------
                case 15: {
                    GoogleDriveCourseDetailFragment fragment = (GoogleDriveCourseDetailFragment) target;

                    // A new bottom sheet is built on every click. It replaces the fragment's
                    // earlier dialog and view fields, so after this click those fields refer to
                    // the newest dialog's views.
                    fragment.paymentDialog = new BottomSheetDialog(fragment.getActivity());
                    fragment.paymentDialog.setContentView(R.layout.dialog_payments);
                    fragment.paymentDialog.setCanceledOnTouchOutside(true);

                    // Each view is looked up inside the dialog's content, which exists only after
                    // setContentView above. An id missing from dialog_payments leaves its field
                    // null.
                    fragment.applyCouponText = (TextView) fragment.paymentDialog.findViewById(R.id.apply_coupon);
                    fragment.couponLayout = (LinearLayout) fragment.paymentDialog.findViewById(R.id.coupon_layout);
                    fragment.couponInput = (EditText) fragment.paymentDialog.findViewById(R.id.coupon_text);
                    fragment.submitCouponLayout = (LinearLayout) fragment.paymentDialog.findViewById(R.id.submit_coupon);
                    fragment.couponMessageLayout = (LinearLayout) fragment.paymentDialog.findViewById(R.id.coupon_message_layout);
                    fragment.couponIcon = (ImageView) fragment.paymentDialog.findViewById(R.id.coupon_icon);
                    fragment.couponMessage = (TextView) fragment.paymentDialog.findViewById(R.id.coupon_message);

                    // The apply coupon entry is shown only when the course has discounts enabled.
                    if (fragment.courseModel.isDiscountEnabled()) {
                        fragment.applyCouponText.setVisibility(View.VISIBLE);
                    } else {
                        fragment.applyCouponText.setVisibility(View.GONE);
                    }

                    // Listeners are attached again each time because the views are new. The
                    // payment layout gets a ButtonClickListener built with the value 16.
                    fragment.applyCouponText.setOnClickListener(new VisibilityClickListener(fragment));
                    fragment.submitCouponLayout.setOnClickListener(new CouponClickListener(fragment));
                    ((LinearLayout) fragment.paymentDialog.findViewById(R.id.razorpay_layout))
                            .setOnClickListener(new ButtonClickListener(fragment, 16));

                    if (!fragment.paymentDialog.isShowing()) {
                        fragment.paymentDialog.show();
                    }
                    return;
                }

                // ----------------------------------------------------------
                // case 16 : InstructorFragment button click
                // ----------------------------------------------------------
                case 16: {
                    InstructorFragment fragment = (InstructorFragment) target;
                    fragment.onButtonClicked();
                    return;
                }

                // ----------------------------------------------------------
                // case 17 : DoubtImageFragment pick image
                // ----------------------------------------------------------
                case 17: {
                    DoubtImageFragment fragment = (DoubtImageFragment) target;

                    // The purchase check comes before the storage check, so a user without the
                    // course never sees a permission prompt.
                    if (fragment.isPurchaseRequired()) {
                        Toast.makeText(fragment.context,
                                "You have to purchase the course to post doubts",
                                Toast.LENGTH_SHORT).show();
                    } else if (AppUtils.hasStoragePermission(fragment.getActivity())) {
                        // An ACTION_PICK intent for any image type, wrapped in a chooser whose
                        // title comes from the select_image string.
                        Intent i = new Intent();
                        i.setType("image/*");
                        i.setAction(Intent.ACTION_PICK);

                        ActivityResultLauncher<Intent> launcher = fragment.galleryLauncher;
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                            throw null;
                        }
                        launcher.launch(Intent.createChooser(
                                i,
                                AppUtils.getAppString(R.string.select_image)
                        ));
                    } else {
                        // Without permission only the request is made; the picker does not open
                        // during this click.
                        ActivityResultLauncher<String> launcher = fragment.readStoragePermission;
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                            throw null;
                        }
                        AppUtils.requestStoragePermission(launcher);
                    }
                    return;
                }

                // ----------------------------------------------------------
                // case 18 : MyCoursesFragment click, always throws
                // ----------------------------------------------------------
                case 18: {
                    MyCoursesFragment fragment = (MyCoursesFragment) target;
                    throw null;
                }

                // ----------------------------------------------------------
                // case 19 : MyTestSeriesFragment select first tab
                // ----------------------------------------------------------
                case 19: {
                    ((MyTestSeriesFragment) target).binding.viewPager.setCurrentItem(0);
                    return;
                }

                // ----------------------------------------------------------
                // case 20 : ProductInfoFragment open PincodeDialogFragment
                // ----------------------------------------------------------
                case 20: {
                    ProductInfoFragment fragment = (ProductInfoFragment) target;

                    // The order item carries the current selections: colour, size and price, the
                    // product's instalment amount and id, and the selected quantity, which is
                    // stored through setStatus.
                    ProductDataItem dataItem = new ProductDataItem();
                    Fragment pincodeDialog = new PincodeDialogFragment();
                    Bundle args = new Bundle();

                    dataItem.setColors(fragment.selectedColor);
                    dataItem.setSizes(fragment.selectedSize);
                    dataItem.setPrice(fragment.priceValue);
                    dataItem.setInstallmentAmount(fragment.product.getInstallmentAmount());
                    dataItem.setId(fragment.product.getId());
                    dataItem.setStatus(fragment.selectedQuantity);

                    // The order and the product both go in as Serializable arguments, under the
                    // keys order and originalProduct.
                    args.putSerializable("order", dataItem);
                    args.putSerializable("originalProduct", fragment.product);

                    pincodeDialog.setArguments(args);
                    FragmentManager fm =
                            fragment.getActivity().getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction t = fm.beginTransaction();
                    // replace puts the pincode fragment into R.id.frame in place of whatever is
                    // there, with no tag and no back stack entry. commit schedules the change
                    // rather than running it immediately.
                    t.replace(R.id.frame, pincodeDialog, null);
                    t.commit();
                    return;
                }

                // ----------------------------------------------------------
                // case 21 : QuizQuestionFragment previous question
                // ----------------------------------------------------------
                case 21: {
                    QuizQuestionFragment fragment = (QuizQuestionFragment) target;
                    // Steps back one question, e.g. from index 3 to question 2 with index 2. At
                    // index 0 the lookup would use -1, so this view must only be clickable after
                    // the first question.
                    fragment.setCurrentQuestion(
                            fragment.questions.get(fragment.currentIndex - 1),
                            fragment.currentIndex - 1
                    );
                    return;
                }

                // ----------------------------------------------------------
                // case 22 : DoubtPostFragment validation and submit
                // ----------------------------------------------------------
                case 22: {
                    DoubtPostFragment fragment = (DoubtPostFragment) target;

                    // A field fails if either check reports it empty. Fields are checked in the
                    // order exam, subject, topic, comment, and only the first missing one is
                    // reported.
                    if (android.support.v4.media.CommonCalls.isEmpty((EditText) fragment.binding.examInput)
                            || android.support.v4.media.CommonCalls.lengthOf((EditText) fragment.binding.examInput) == 0) {
                        fragment.showError("Exam Field is Missing");
                        return;
                    }

                    if (android.support.v4.media.CommonCalls.isEmpty((EditText) fragment.binding.subjectInput)
                            || android.support.v4.media.CommonCalls.lengthOf((EditText) fragment.binding.subjectInput) == 0) {
                        fragment.showError("Subject Field is Missing");
                        return;
                    }

                    if (android.support.v4.media.CommonCalls.isEmpty((EditText) fragment.binding.topicInput)
                            || android.support.v4.media.CommonCalls.lengthOf((EditText) fragment.binding.topicInput) == 0) {
                        fragment.showError("Topic Field is Missing");
                        return;
                    }

                    if (android.support.v4.media.CommonCalls.isEmpty((EditText) fragment.binding.commentInput)
                            || android.support.v4.media.CommonCalls.lengthOf((EditText) fragment.binding.commentInput) == 0) {
                        fragment.showError("Comment Field is Missing");
                        return;
                    }

                    // The keyboard is hidden only after every field has passed.
                    AppUtils.hideKeyboard(fragment.getActivity());
                    // The field text is read again here, so the request carries what is in the
                    // inputs at submit time, along with the form id and the session's user id.
                    fragment.viewModel.postRequest(
                            fragment,
                            new RequestFormPostModel(
                                    fragment.formId,
                                    ((EditText) fragment.binding.examInput).getText().toString(),
                                    ((EditText) fragment.binding.commentInput).getText().toString(),
                                    ((EditText) fragment.binding.subjectInput).getText().toString(),
                                    ((EditText) fragment.binding.topicInput).getText().toString(),
                                    fragment.userSession.getUserId()
                            )
                    );
                    return;
                }

                // ----------------------------------------------------------
                // case 23 : TestFullSolutionFragment previous question
                // ----------------------------------------------------------
                case 23: {
                    TestFullSolutionFragment fragment = (TestFullSolutionFragment) target;

                    // Any exception, including a bad index at the first question, is printed and
                    // swallowed. Because currentPosition is decremented only after the lookups
                    // succeed, a failure leaves the position unchanged.
                    try {
                        TestQuestionModel question =
                                fragment.questions.get(fragment.currentPosition - 1);

                        // The solution is the first entry in solutions that matches the question
                        // through SolutionMatchPredicate; orNull gives null when none matches.
                        TestQuestionSolutionModel solution =
                                (TestQuestionSolutionModel) Iterables.tryFind(
                                        fragment.solutions,
                                        new SolutionMatchPredicate(question, 1)
                                ).orNull();

                        fragment.currentQuestion = question;
                        fragment.currentSolution = solution;

                        // A blank solution replaces null, so showQuestion always gets a solution
                        // object on this path.
                        if (fragment.currentSolution == null) {
                            fragment.currentSolution = new TestQuestionSolutionModel();
                        }

                        // Example: at position 5, question 4 and its solution are loaded, the
                        // position becomes 4, and then the question is drawn.
                        fragment.currentPosition--;
                        fragment.showQuestion();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }

                // ----------------------------------------------------------
                // case 24 : TestSubjectiveUploadFragment upload button
                // ----------------------------------------------------------
                case 24: {
                    TestSubjectiveUploadFragment fragment = (TestSubjectiveUploadFragment) target;

                    // Without a file only a toast appears. With a file, the progress dialog opens
                    // before the upload starts, and the typed answer text is sent with it.
                    if (AppUtils.isNullOrEmpty(fragment.selectedFile)) {
                        Toast.makeText(
                                fragment.activity,
                                fragment.activity.getResources().getString(R.string.please_select_the_file_to_upload),
                                Toast.LENGTH_SHORT
                        ).show();
                    } else {
                        fragment.activity.showProgressDialog();
                        fragment.viewModel.uploadTestSubjective(
                                fragment.test,
                                fragment.selectedFile,
                                ((EditText) fragment.binding.answerInput).getText().toString()
                        );
                    }
                    return;
                }

                // ----------------------------------------------------------
                // case 25 : VideoDoubtFragment image pick
                // ----------------------------------------------------------
                case 25: {
                    VideoDoubtFragment fragment = (VideoDoubtFragment) target;

                    // Same order as the image picker above: purchase check first, then storage
                    // permission, then the gallery chooser.
                    if (fragment.isPurchaseRequired()) {
                        Toast.makeText(fragment.context,
                                "You have to purchase the course to post doubts",
                                Toast.LENGTH_SHORT).show();
                    } else if (AppUtils.hasStoragePermission(fragment.getActivity())) {
                        Intent i = new Intent();
                        i.setType("image/*");
                        i.setAction(Intent.ACTION_PICK);

                        ActivityResultLauncher<Intent> launcher = fragment.galleryLauncher;
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                            throw null;
                        }
                        launcher.launch(Intent.createChooser(
                                i,
                                AppUtils.getAppString(R.string.select_image)
                        ));
                    } else {
                        // Without permission only the request is made, through the fragment's
                        // readStoragePermission launcher.
                        ActivityResultLauncher<String> launcher = fragment.readStoragePermission;
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                            throw null;
                        }
                        AppUtils.requestStoragePermission(launcher);
                    }
                    return;
                }

                // ----------------------------------------------------------
                // case 26 : player track selection parameters update
                // ----------------------------------------------------------
                case 26: {
                    com.google.android.exoplayer2.ui.e.i_2 holder =
                            (com.google.android.exoplayer2.ui.e.i_2) target;

                    // this$0$ is the enclosing instance. The update and the dismiss happen only
                    // when its D0 field is non-null.
                    com.google.android.exoplayer2.w_2 player = holder.this$0$.D0;
                    if (player != null) {
                        com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters = player.getTrackSelectionParameters();
                        // buildUpon keeps the existing parameters, then clears overrides of type
                        // 3. Because ~SELECTION_FLAG_FORCED sets every bit except the forced flag,
                        // all text selection flags other than the forced flag are ignored.
                        holder.this$0$.D0.setTrackSelectionParameters(
                                parameters.buildUpon()
                                        .clearOverridesOfType(3)
                                        .setIgnoredTextSelectionFlags(~com.google.android.exoplayer2.C.SELECTION_FLAG_FORCED)
                                        .build()
                        );
                        holder.this$0$.G.dismiss();
                    }
                    return;
                }

                // ----------------------------------------------------------
                // case 27 : clear text button
                // ----------------------------------------------------------
                case 27: {
                    ob.e holder = (ob.e) target;
                    // The field's text is cleared in place when both the field and its Editable
                    // exist. q() runs whenever the field is non-null, even when the text was null.
                    EditText edit = holder.e;
                    if (edit != null) {
                        Editable text = edit.getText();
                        if (text != null) {
                            text.clear();
                        }
                        holder.q();
                    }
                    return;
                }

                // ----------------------------------------------------------
                // default: cancel dialog
                // ----------------------------------------------------------
                default: {
                    // Every case id without its own branch lands here, 5 included, so for any such
                    // id the target must be a ti.b_2.
                    ti.b_2 holder = (ti.b_2) target;

                    // g0 runs before the dialog check, so it runs even when H is null; cancel runs
                    // only on a non-null dialog.
                    holder.g0();

                    Dialog dialog = holder.H;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only tells the compiler onClick ends here,
            // and the original throwable propagates with its own type and stack trace.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones such as those from openInputStream, unwrapped.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at runtime and the throwable
        // leaves as itself. T is inferred as RuntimeException at the call site, which is why
        // onClick needs no throws clause.
        throw (T) thrown;
    }
}
