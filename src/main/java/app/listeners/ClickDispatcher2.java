/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance holds
 * an action number and a target object, both fixed at construction, and onClick casts the target
 * to the type that number expects before running that screen's handler. Handlers forward the click
 * to another view, toggle or dismiss UI, check input before calling a view model or API, start
 * activities, or request permissions. Callers must keep each action paired with its target type,
 * because a mismatch only fails with ClassCastException when the view is tapped. Every number
 * outside 0 to 28 falls to the course coupon handler.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.fragments.BookOrderDetailFragment;
import app.fragments.CourseDetailFragment;
import app.fragments.DismissDialogListener2;
import app.fragments.DoubtDetailFragment;
import app.fragments.DoubtImageFragment;
import app.fragments.DoubtsFragment;
import app.fragments.FreeContentFragment;
import app.fragments.GeneralProfileFragment;
import app.fragments.GoogleDriveCourseDetailFragment;
import app.fragments.HomeFragment6;
import app.fragments.InstantDoubtFragment;
import app.fragments.InstructorFragment;
import app.fragments.OfflineTestFormFragment;
import app.fragments.OverViewFragment;
import app.fragments.PincodeDialogFragment;
import app.fragments.QuizTestSeriesFragment2;
import app.fragments.TestTitleFragment;

import app.adapter.AllRecordViewAdapter;
import app.adapter.CurrentAffairsAdapter;
import app.adapter.ExamSelectionListener;
import app.adapter.ExamSpecialAdapter;
import app.adapter.ExpandableAdapter;
import app.adapter.LiveClassAdapter2;
import app.adapter.LiveVideoAdapter4;
import app.adapter.RecordAdapter;

import api.ApiClient;

import app.common.CourseUtils;

import app.ui.binding.AttemptItemBinding;
import app.ui.binding.ChatItemBinding;
import app.ui.binding.CourseItemBinding;
import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.DoubtsBinding;
import app.ui.binding.PaymentsBinding;
import app.ui.binding.ViewHolderFactory;

import app.util.AppUtils;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.bharticoncept.R;
import com.google.android.material.snackbar.Snackbar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import app.fragments.UpdateNameCallback;

/**
 * Shared click listener; the action index selects which handler runs on the target object.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. Values 0 to 28 have their own branches, and any other
     * value, negative ones included, takes the default branch.
     */
    public final int action;
    /**
     * Receiver of the handler, held as Object and cast in each branch. The cast fails with
     * ClassCastException if its runtime type does not match what the action expects.
     */
    public final Object target;

    /**
     * Runs the single branch chosen by action. Every branch ends in return or a throw, so no
     * branch falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                WebViewPlayerActivity activity = (WebViewPlayerActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // actionType is written before the permission check, so it is set whether the
                // grant path runs now or after the user answers the request.
                activity.actionType = "2";
                // A result of 0 is PERMISSION_GRANTED. Without it, the rationale path shows a toast
                // and then requests again.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    activity.onStoragePermissionGranted();
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    }
                    // Request code 10001 identifies this request when the activity receives its
                    // permission result.
                    ActivityCompat.requestPermissions(activity,
                            new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                            10001);
                }
                return;
            }

            case 1: {
                YoutubePlayer2Activity activity = (YoutubePlayer2Activity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // A null binding ends in Kotlin's UninitializedPropertyAccessException. The throw
                // null after it is never reached and only tells the compiler the branch ends
                // there.
                ChatItemBinding binding = activity.binding;
                if (binding != null) {
                    YouTubePlayerView youTubePlayerView = (YouTubePlayerView) binding.listView;
                    // The fullscreen toggle runs only once the player is ready, and it may run
                    // after onClick has returned.
                    youTubePlayerView.getYouTubePlayerWhenReady(player -> player.toggleFullscreen());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 2: {
                CurrentAffairsAdapter.CurrentAffairsViewHolder holder = (CurrentAffairsAdapter.CurrentAffairsViewHolder) target;
                // The row layout is disabled at once, and a task built from the holder is posted
                // to run 2500 ms later. Both happen before the null checks below, so they run even
                // when no listener is set.
                holder.layout.setEnabled(false);
                (new Handler()).postDelayed(new androidx.emoji2.text.ReenableStep(holder, 11), 2500L);
                if (holder.adapter.listener == null) {
                    return;
                }

                // -1 is RecyclerView.NO_POSITION, reported when the row is no longer bound to an
                // adapter position.
                if (holder.getAdapterPosition() == -1) {
                    return;
                }

                CurrentAffairsAdapter adapter = holder.adapter;
                // The position is read again here rather than reused from the check above, so both
                // reads depend on the holder still being bound.
                adapter.listener.onItemClick(adapter.items.get(holder.getAdapterPosition()));
                return;
            }
            case 3: {
                ExamSpecialAdapter.ExamSpecialViewHolder holder = (ExamSpecialAdapter.ExamSpecialViewHolder) target;
                ExamSpecialAdapter adapter = holder.adapter;
                ExamSelectionListener listener = adapter.clickListener;
                if (listener != null) {
                    // As in the branch above, a tap during removal reports NO_POSITION, which is
                    // skipped rather than used as an index.
                    if (holder.getAdapterPosition() == -1) {
                        return;
                    }
                    // The selected item is cast to ExamSpecialModel, so the adapter's items list
                    // must hold that type.
                    listener.onItemSelected((ExamSpecialModel) adapter.items.get(holder.getAdapterPosition()));
                    return;
                }
                return;
            }
            case 4: {
                // Passes the tap on to the holder's content layout, so that layout's own listener
                // does the work. performClick also plays the click sound and sends the
                // accessibility event.
                LinearLayout contentLayout = (LinearLayout) ((LiveClassAdapter2.LiveClassViewHolder) target).binding.contentLayout;
                contentLayout.performClick();
                return;
            }
            case 5: {
                ((RecordAdapter) target).dialog.dismiss();
                return;
            }
            case 6: {
                ViewHolderFactory binding = (ViewHolderFactory) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Forwards the click to the card view so a single listener handles taps on both
                // views.
                binding.getCardView().performClick();
                return;
            }
            case 7: {
                CourseUpsellDialogBinding binding = (CourseUpsellDialogBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Same forwarding as the previous branch, aimed at the card root of the upsell
                // dialog binding.
                binding.getCardRoot().performClick();
                return;
            }
            case 8: {
                AttemptItemBinding binding = (AttemptItemBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                LinearLayout statusLayout = (LinearLayout) binding.statusLayout;
                // callOnClick runs the status layout's listener directly, without the sound and
                // accessibility event that performClick adds.
                statusLayout.callOnClick();
                return;
            }
            case 9: {
                AllRecordViewAdapter adapter = (AllRecordViewAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.dialog.dismiss();
                return;
            }
            case 10: {
                CourseItemBinding binding = (CourseItemBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Forwards the tap to the course button's listener, again through callOnClick.
                binding.courseButton.callOnClick();
                return;
            }
            case 11: {
                ExpandableAdapter.ExpandableViewHolder holder = (ExpandableAdapter.ExpandableViewHolder) target;
                // Only GONE counts as collapsed. A child layout that is INVISIBLE is treated as
                // expanded and is set to GONE.
                if (holder.childLayout.getVisibility() == View.GONE) {
                    holder.childLayout.setVisibility(View.VISIBLE);
                    // The end drawable is the only one set. An up arrow marks the open state, and
                    // the zero ids clear the start, top and bottom drawables.
                    holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up,
                            0);
                    return;
                }

                holder.childLayout.setVisibility(View.GONE);
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down,
                        0);
                return;
            }
            case 12: {
                ((LiveVideoAdapter4) target).dialog.dismiss();
                return;
            }
            case 13: {
                BookOrderDetailFragment fragment = (BookOrderDetailFragment) target;
                // Trimming happens before the length test. For example, "  560001 " trims to six
                // characters and is verified, while "56000" shows the snackbar.
                if (fragment.binding.pincodeField.getText().toString().trim().length() == 6) {
                    fragment.storeViewModel.verifyPincode(fragment.binding.pincodeField.getText().toString().trim(),
                            fragment);
                    return;
                }

                // Snackbar duration 0 is Snackbar.LENGTH_LONG.
                Snackbar.make(fragment.binding.getRoot(), "Enter Valid Pincode", 0).show();
                return;
            }
            case 14: {
                InstantDoubtFragment instantDoubtFragment = (InstantDoubtFragment) target;
                Intrinsics.checkNotNullParameter(instantDoubtFragment, "this$0");
                // The purchase check comes first, so an unpurchased course shows the toast even
                // when storage permission is already granted.
                if (instantDoubtFragment.isUnpurchased()) {
                    Toast.makeText(instantDoubtFragment.context, "You have to purchase the course to post doubts",
                            Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasStoragePermission(instantDoubtFragment.getActivity())) {
                    Intent gallery = new Intent();
                    gallery.setType("image/*");
                    gallery.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> galleryLauncher = instantDoubtFragment.galleryLauncher;
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(Intent.createChooser(gallery, AppUtils.getAppString(R.string.select_image)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                } else {
                    ActivityResultLauncher<String> readStoragePermission = instantDoubtFragment.readStoragePermission;
                    if (readStoragePermission != null) {
                        // With no storage permission, nothing is picked on this tap. Only the
                        // permission launcher runs, so the user must tap again after granting.
                        AppUtils.requestStoragePermission(readStoragePermission);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                }

                return;
            }
            case 15: {
                FreeContentFragment fragment = (FreeContentFragment) target;
                Intent freecIntent;
                // folderCourse selects the destination activity. Only the non-folder path adds the
                // fromCourse extra, while both paths pass the course id.
                if (!fragment.folderCourse) {
                    freecIntent = new Intent(fragment.context, SliderCourseActivity.class);
                    freecIntent.putExtra("id", fragment.courseId);
                    freecIntent.putExtra("fromCourse", true);
                } else {
                    freecIntent = new Intent(fragment.context, FolderNewCourseDetailActivity.class);
                    freecIntent.putExtra("id", fragment.courseId);
                }

                fragment.startActivity(freecIntent);
                return;
            }
            case 16: {
                DoubtDetailFragment doubtFragment = (DoubtDetailFragment) target;
                Intrinsics.checkNotNullParameter(doubtFragment, "this$0");
                if (doubtFragment.imageUri == null) {
                    // With no image chosen, the error path runs with an empty message and no
                    // upload starts.
                    doubtFragment.showDoubtError("");
                    return;
                } else {
                    CustomDoubtsViewModel instantDoubtModel = doubtFragment.viewModel;
                    if (instantDoubtModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The fragment's own fragment field is passed to the view model as the
                    // callback receiver, and it must be initialised before this tap.
                    DoubtDetailFragment callbackFragment = doubtFragment.fragment;
                    if (callbackFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragment");
                        throw null;
                    }
                    ContentResolver contentResolver = doubtFragment.requireActivity().getContentResolver();
                    Uri uri = doubtFragment.imageUri;
                    Intrinsics.checkNotNull(uri);
                    InputStream stream;
                    try {
                        stream = contentResolver.openInputStream(uri);
                    } catch (FileNotFoundException e) {
                        // openInputStream declares FileNotFoundException. sneakyThrow rethrows the
                        // same exception unchecked, so it reaches the click caller unwrapped.
                        throw sneakyThrow(e);
                    }
                    // A null stream from the resolver fails here with a NullPointerException
                    // before any upload call.
                    Intrinsics.checkNotNull(stream);
                    // The image stream is passed to uploadAudio with an empty second argument.
                    instantDoubtModel.uploadAudio(callbackFragment, "", stream);
                    return;
                }
            }
            case 17: {
                DoubtsFragment fragment = (DoubtsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DoubtsBinding binding = fragment.binding;
                if (binding != null) {
                    // Hides the image container and forgets the picked image, so a later send has
                    // no image attached.
                    binding.container.setVisibility(View.GONE);
                    fragment.selectedImageUri = null;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 18: {
                Dialog dialog1 = (Dialog) target;
                // The Dialog target is itself the thing closed, so no other state is touched.
                Intrinsics.checkNotNullParameter(dialog1, "$dialog");
                dialog1.dismiss();
                return;
            }
            case 19: {
                GeneralProfileFragment fragment = (GeneralProfileFragment) target;
                // The network check runs first. When offline, the user only sees the alert and the
                // name is neither checked nor sent.
                if (fragment.isNetworkAvailable()) {
                    fragment.binding.nameInput.setCursorVisible(false);
                    // The test is isEmpty on the raw text, not trimmed. A name made only of spaces
                    // therefore passes and is sent.
                    if (fragment.binding.nameInput.getText().toString().isEmpty()) {
                        Toast.makeText(fragment.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                    } else {
                        ProgressDialog progressDialog = new ProgressDialog(fragment.getActivity());
                        progressDialog.setTitle("Updating Name");
                        progressDialog.setMessage("Please wait...");
                        progressDialog.show();
                        // The request runs asynchronously through enqueue. The progress dialog and
                        // the fragment are handed to UpdateNameCallback, which runs when the call
                        // completes.
                        ApiClient.getInstance().getApi().updateName(fragment.userId, fragment.binding.nameInput.getText().toString()).enqueue(new UpdateNameCallback(fragment,
                                progressDialog));
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setMessage("No Internet Connection");
                    builder.setCancelable(true).setPositiveButton("Ok", DismissDialogListener2.INSTANCE).create().show();
                }

                return;
            }
            case 20: {
                GoogleDriveCourseDetailFragment fragment = (GoogleDriveCourseDetailFragment) target;
                Context activity;
                // The empty check comes before the length check, so an empty field gets the
                // enter-phone message rather than the ten-digit message.
                if (android.support.v4.media.CommonCalls.isEmpty(fragment.demoNumberField)) {
                    activity = fragment.gdCourseActivity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                } else if (CourseUtils.textLength(fragment.demoNumberField) == 10) {
                    fragment.demoDialog.dismiss();
                    fragment.courseViewModel.requestDemo(fragment.detailFragment, fragment.course.getId(), fragment.demoNumberField.getText().toString());
                } else {
                    activity = fragment.gdCourseActivity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }

                return;
            }
            case 21: {
                HomeFragment6 fragment = (HomeFragment6) target;
                fragment.startActivity(new Intent(fragment.getActivity(), FreeClassActivity.class));
                return;
            }
            case 22: {
                InstructorFragment fragment = (InstructorFragment) target;
                ((EditText) fragment.binding.searchField).setText("");
                // The search text is cleared and the instructor's courses are fetched again. The
                // loading layout is then shown in place of the content.
                fragment.courseViewModel.getInstructorCourses(fragment, fragment.teacherId);
                fragment.binding.loadingLayout.setVisibility(View.VISIBLE);
                fragment.binding.contentLayout.setVisibility(View.GONE);
                fragment.courseRecycler.setVisibility(View.VISIBLE);
                return;
            }
            case 23: {
                DoubtImageFragment fragment = (DoubtImageFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // isVideoDoubt false is passed to the started activity. The image UI is reset
                // after startActivity returns.
                Intent courseLiveDoubts = new Intent(fragment.requireActivity(), CourseLiveDoubtsActivity.class);
                courseLiveDoubts.putExtra("isVideoDoubt", false);
                fragment.startActivity(courseLiveDoubts);
                // The binding is checked before each of the three uses. A null binding at any of
                // them throws UninitializedPropertyAccessException, and by then the activity has
                // already been started.
                if (fragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) fragment.binding.inverseMatrix).setVisibility(View.GONE);
                if (fragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) fragment.binding.pointBuffer).setVisibility(View.VISIBLE);
                // Clearing imageUri, together with the placeholder below, returns the screen to
                // its no-image state.
                fragment.imageUri = null;
                if (fragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = (ImageView) fragment.binding.offsetBuffer;
                Resources resources = fragment.getResources();
                // The drawable is resolved against a fresh, empty theme from newTheme, not the
                // activity's theme.
                Resources.Theme theme = fragment.getResources().newTheme();
                imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                return;
            }
            case 24: {
                TestTitleFragment fragment = (TestTitleFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PaymentsBinding paymentsBinding = fragment.paymentsBinding;
                if (paymentsBinding != null) {
                    // Reveals the payments container. An unset paymentsBinding throws instead.
                    paymentsBinding.paymentsContainer.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            }
            case 25: {
                OfflineTestFormFragment fragment = (OfflineTestFormFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (counted from 0) and DAY_OF_MONTH.
                // For example, 15 March opens as year, 2, 15.
                Calendar calInstance = Calendar.getInstance(TimeZone.getDefault());
                // The fragment is passed as the date-set listener, so the picked date is delivered
                // to it. The dialog cannot be cancelled by back or an outside tap.
                DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.requireActivity(), fragment,
                        calInstance.get(1), calInstance.get(2), calInstance.get(5));
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
                return;
            }
            case 26: {
                PincodeDialogFragment fragment = (PincodeDialogFragment) target;
                // Same six-character trimmed pincode rule as the order detail branch, here inside
                // the pincode dialog.
                if (fragment.binding.pincodeField.getText().toString().trim().length() == 6) {
                    fragment.storeViewModel.verifyPincode(fragment.binding.pincodeField.getText().toString().trim(),
                            fragment);
                    return;
                }

                Snackbar.make(fragment.binding.getRoot(), "Enter Valid Pincode", 0).show();
                return;
            }
            case 27: {
                OverViewFragment fragment = (OverViewFragment) target;
                // All the navigation work is in openHomeFragment, and this branch only calls it.
                fragment.openHomeFragment();
                return;
            }
            case 28: {
                QuizTestSeriesFragment2 fragment = (QuizTestSeriesFragment2) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PaymentsBinding paymentBinding = fragment.paymentBinding;
                if (paymentBinding != null) {
                    // Same reveal as the test title branch, reading this fragment's paymentBinding
                    // field.
                    paymentBinding.paymentsContainer.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
            }
            default: {
                // Reached by every unlisted action value, so a wrong action with any other target
                // fails on this cast.
                CourseDetailFragment fragment = (CourseDetailFragment) target;
                // The coupon dialog is closed before the payment API call, which is passed three
                // zero arguments.
                fragment.couponDialog.dismiss();
                fragment.courseViewModel.callPaymentApi(fragment.self, fragment.selectedCourse, 0, 0, 0);
                return;
            }
        }
    }

    /**
     * Argument order is target first, then action, which is the reverse of the field order.
     */
    public ClickDispatcher2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type where it is called, so the compiler asks for no
        // handling. The cast is erased at runtime, so the original exception propagates. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) and end the branch.
        throw (T) thrown;
    }
}
