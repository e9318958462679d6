/*
 * Routes clicks for many unrelated screens through one listener. The int action chosen at
 * construction selects a switch branch, and that branch casts the stored target to the type it
 * expects and acts on it. Branches keep no state of their own; each reads and writes fields of its
 * target, such as dialogs, layouts, view models and adapter lists. If the target does not match
 * the action, the cast throws ClassCastException at click time. Any action outside 0 to 28 falls
 * to the default branch, which expects a HomeFragment4.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.tornevo.core.activity.ReferralActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StoreSearchActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.MediaModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;
import com.bharticoncept.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

import app.adapter.AllRecordsAdapter;
import app.adapter.CategoryClickListener;
import app.adapter.CourseContentAdapter;
import app.adapter.DailyAffairsAdapter;
import app.adapter.ExamSelectionListener;
import app.adapter.GenericClickListener;
import app.adapter.LivePdfClickListener;
import app.adapter.LiveVideoAdapter;
import app.adapter.LiveVideoAdapter2;
import app.adapter.LiveVideoAdapter4;
import app.adapter.QuizAttemptAdapter;
import app.adapter.RecommendedVideosAdapter;
import app.adapter.SectionOverviewAdapter;
import app.ui.binding.CardItemBinding2;
import app.ui.binding.CardPairBinding;
import app.ui.binding.CardViewHolder;
import app.ui.binding.DemoFragmentBinding;
import app.ui.binding.ListItemBinding2;
import config.ApiKeyHolder;
import chat.ChatConstants;
import app.fragments.DoubtDetailFragment;
import app.fragments.DoubtsFragment;
import app.fragments.GoogleDriveCourseDetailFragment;
import app.fragments.HomeFragment4;
import app.fragments.InstantDoubtFragment;
import app.fragments.QuizSolutionFragment;
import com.tornevo.core.utils.FragmentHelper;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import kotlin.io.CloseableKt;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The object the chosen branch casts and acts on; its required type depends entirely on
     * action.
     */
    public final Object target;
    /**
     * Selects the switch branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int action;
    public ActionClickListener(Object target, int action){this.action = action;this.target = target;}
    @Override
    public final void onClick(View view) {
        // Every branch returns or throws after acting, so exactly one branch runs per click.
        switch (action) {
            case 0: {
                final ReferralActivity activity = (ReferralActivity) target;
                final int ignored = ReferralActivity.CLASS_INIT;
                // Throws if the activity is null, before any intent is built.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                String str = activity.shareMessage;
                // Sends shareMessage as plain text; if shareMessage was never set, the branch
                // throws an uninitialized-property exception and starts nothing.
                if (str != null) {
                    intent.putExtra("android.intent.extra.TEXT", str);
                    intent.setType("text/plain");
                    activity.startActivity(intent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("shareMessage");
                throw null;
            }
            case 1: {
                SignUpActivity signUpActivity = (SignUpActivity) target;
                Pattern pattern = SignUpActivity.PATTERN;
                Objects.requireNonNull(signUpActivity);
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                Intent intent2 = new Intent("android.intent.action.DIAL");
                intent2.setData(Uri.parse("tel:5550100100"));
                signUpActivity.startActivity(intent2);
                return;
            }
            case 2: {
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = (SignUpWithExtraFieldsActivity) target;
                int ignored = SignUpWithExtraFieldsActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                // Same dialer action as case 1, for the sign-up screen with extra fields.
                Intent intent3 = new Intent("android.intent.action.DIAL");
                intent3.setData(Uri.parse("tel:5550100100"));
                signUpWithExtraFieldsActivity.startActivity(intent3);
                return;
            }
            // Dismisses the activity's dialog field, which must already exist or the call throws
            // NullPointerException.
            case 3: {
                ((SliderCourseActivity) target).dialog.dismiss();
                return;
            }
            case 4: {
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) target;
                int ignored = StoreSearchActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(storeSearchActivity, "this$0");
                // Treats the click as a back press, so the activity's own back handling decides
                // what happens.
                storeSearchActivity.onBackPressed();
                return;
            }
            case 5: {
                ((TeacherDetailsActivity) target).couponLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                TestActivity testActivity = (TestActivity) target;
                int ignored = TestActivity.CLASS_INIT;
                Objects.requireNonNull(testActivity);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                // The same dp5 dimension is applied to all four margins.
                layoutParams.setMargins(testActivity.getResources().getDimensionPixelSize(R.dimen.dp5), testActivity.getResources().getDimensionPixelSize(R.dimen.dp5), testActivity.getResources().getDimensionPixelSize(R.dimen.dp5), testActivity.getResources().getDimensionPixelSize(R.dimen.dp5));
                testActivity.contentLayout.setLayoutParams(layoutParams);
                testActivity.contentLayout.requestLayout();
                // The overlay is hidden only after the content has its new params.
                testActivity.overlayLayout.setVisibility(View.GONE);
                return;
            }
            case 7: {
                ((UpTeacherDetailsActivity) target).dialog.dismiss();
                return;
            }
            case 8: {
                UploadImageActivity uploadImageActivity = (UploadImageActivity) target;
                int ignored = UploadImageActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                MediaModel mediaModel = null;
                // imageUri must be set before this click; a null URI throws at checkNotNull before
                // any query runs.
                Uri uri = uploadImageActivity.imageUri;
                Intrinsics.checkNotNull(uri);
                // Asks only for the display name and size columns of the picked content.
                Cursor query = uploadImageActivity.getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null, null, null, null);
                if (query != null) {
                    try {
                        int columnIndexOrThrow = query.getColumnIndexOrThrow("_display_name");
                        int columnIndexOrThrow2 = query.getColumnIndexOrThrow("_size");
                        MediaModel mediaModel2 = null;
                        // If the cursor holds several rows, only the last one is kept in
                        // mediaModel2; if it holds none, mediaModel stays null.
                        while (query.moveToNext()) {
                            String string = query.getString(columnIndexOrThrow);
                            int size = query.getInt(columnIndexOrThrow2);
                            StringBuilder sb = new StringBuilder();
                            sb.append(string);
                            sb.append(" - ");
                            sb.append(size);
                            Timber.e(sb.toString(), new Object[0]);
                            Intrinsics.checkNotNullExpressionValue(string, "name");
                            mediaModel2 = new MediaModel(string, size);
                        }
                        mediaModel = mediaModel2;
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(query, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(query, null);
                }
                InstantDoubtsViewModel instantDoubtsViewModel = uploadImageActivity.viewModel;
                // A null viewModel throws an uninitialized-property exception; inputStream must
                // also be set, or checkNotNull throws.
                if (instantDoubtsViewModel != null) {
                    InputStream inputStream = uploadImageActivity.inputStream;
                    Intrinsics.checkNotNull(inputStream);
                    // The extension runs from the last '.' to the end, so "scan.jpeg" gives
                    // ".jpeg". A name without a '.' is passed whole, and with no model it falls
                    // back to ".png".
                    String extension = null == mediaModel ? ".png" : mediaModel.getName().substring(mediaModel.getName().lastIndexOf(46) != -1 ? mediaModel.getName().lastIndexOf(46) : 0);
                    Intrinsics.checkNotNullExpressionValue(extension, "if (null == model) \".png\u2026.getExtension(model.name)");
                    instantDoubtsViewModel.uploadImage(uploadImageActivity, inputStream, extension);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 9: {
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) target;
                String comment = videoDownloadActivity.binding.commentInput.getText().toString();
                // The checks run in order. A blocked user gets a toast, empty input gets a toast,
                // and otherwise the comment is posted if the cooldown allows.
                if (videoDownloadActivity.userModel.isUserBlocked()) {
                    Toast.makeText(videoDownloadActivity, videoDownloadActivity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    return;
                } else if (comment.length() > 0) {
                    if (videoDownloadActivity.canComment) {
                        // Clearing canComment before the post blocks a second send until the
                        // delayed step runs, ApiKeyHolder.commentDelay milliseconds later.
                        videoDownloadActivity.canComment = false;
                        new Handler().postDelayed(new androidx.emoji2.text.ReenableStep(videoDownloadActivity, 10), ApiKeyHolder.commentDelay);
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(videoDownloadActivity.loginManager.getUserId(), videoDownloadActivity.loginManager.getName(), comment, ChatConstants.DEFAULT_VALUE, new ArrayList());
                        // The comment is handed to commentViewModel. postedAt is set only after
                        // that call.
                        videoDownloadActivity.commentViewModel.sendRecordedComment(recordedCommentModel, videoDownloadActivity.videoId);
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        ArrayMap arrayMap = new ArrayMap();
                        // The comment is wrapped in a one-entry map keyed by an empty string and
                        // put at index 0, so it shows first in the adapter's list.
                        arrayMap.put("", recordedCommentModel);
                        videoDownloadActivity.commentList.add(0, arrayMap);
                        videoDownloadActivity.commentAdapter.updateList(videoDownloadActivity.commentList);
                        // The input is cleared only on this success path; the toast paths leave
                        // the typed text in place.
                        videoDownloadActivity.binding.commentInput.setText("");
                        return;
                    }
                    // Shows the wait message with the delay in whole seconds; a commentDelay of
                    // 30000 gives 30.
                    Toast.makeText(videoDownloadActivity, String.format(videoDownloadActivity.getResources().getString(R.string.wait_30secs), Integer.valueOf(ApiKeyHolder.commentDelay / 1000)), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(videoDownloadActivity, videoDownloadActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 10: {
                QuizAttemptAdapter.QuizAttemptViewHolder quizAttemptViewHolder = (QuizAttemptAdapter.QuizAttemptViewHolder) target;
                QuizAttemptAdapter quizAttemptAdapter = quizAttemptViewHolder.adapter;
                // Opens the solution for the question at the holder's current adapter position,
                // passes correctCount as the helper's second argument, and tags the fragment
                // "FullSolutionFragment"; a holder with no position yields -1, and the list lookup
                // then throws.
                FragmentHelper.AddFragment(quizAttemptAdapter.context, quizAttemptAdapter.correctCount, new QuizSolutionFragment((QuizQuestionsModel) quizAttemptAdapter.questions.get(quizAttemptViewHolder.getAdapterPosition())), "FullSolutionFragment");
                return;
            }
            case 11: {
                DailyAffairsAdapter.DailyAffairsViewHolder dailyAffairsViewHolder = (DailyAffairsAdapter.DailyAffairsViewHolder) target;
                DailyAffairsAdapter dailyAffairsAdapter = dailyAffairsViewHolder.adapter;
                // 0 is PackageManager.PERMISSION_GRANTED; without the permission the branch only
                // requests it, with request code 9, and shares nothing.
                if (ContextCompat.checkSelfPermission(dailyAffairsAdapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    StringBuilder sb2 = new StringBuilder();
                    // "Daily" items, in any letter case, get the daily heading formatted with a
                    // portal name; any other period gets the monthly heading. The text then runs
                    // heading, quoted title, PDF link and the closing download line.
                    sb2.append(dailyAffairsAdapter.period.equalsIgnoreCase("Daily") ? dailyAffairsAdapter.context.getResources().getString(R.string.daily_article_l, "Sample Study Portal") : dailyAffairsAdapter.context.getResources().getString(R.string.monthly_article_l));
                    sb2.append(" \"");
                    sb2.append(dailyAffairsAdapter.items.get(dailyAffairsViewHolder.getAdapterPosition()).getTitle());
                    sb2.append("\" \n");
                    sb2.append(dailyAffairsAdapter.items.get(dailyAffairsViewHolder.getAdapterPosition()).getPdfLink());
                    sb2.append("\n");
                    sb2.append(dailyAffairsAdapter.context.getResources().getString(R.string.download_the));
                    String shareText = sb2.toString();
                    Timber.e("Link - %s", dailyAffairsAdapter.items.get(dailyAffairsViewHolder.getAdapterPosition()).getPdfLink());
                    Timber.e("text - %s", shareText);
                    AppUtils.shareAppLogo(dailyAffairsAdapter.context, shareText);
                    return;
                }
                ActivityCompat.requestPermissions(dailyAffairsAdapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            }
            case 12: {
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) target;
                Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
                courseContentAdapter.dialog.dismiss();
                return;
            }
            case 13: {
                CardViewHolder cardViewHolder = (CardViewHolder) target;
                Intrinsics.checkNotNullParameter(cardViewHolder, "$this_apply");
                // Forwards the click to the footer's listener. callOnClick runs only the listener,
                // without the sound and accessibility event that performClick adds.
                cardViewHolder.footer.callOnClick();
                return;
            }
            case 14: {
                ListItemBinding2 listItemBinding2 = (ListItemBinding2) target;
                Intrinsics.checkNotNullParameter(listItemBinding2, "$this_apply");
                // Same forwarding as case 13, to the binding's action view.
                listItemBinding2.actionView.callOnClick();
                return;
            }
            case 15: {
                DemoFragmentBinding demoFragmentBinding = (DemoFragmentBinding) target;
                Intrinsics.checkNotNullParameter(demoFragmentBinding, "$this_apply");
                ((CardView) demoFragmentBinding.demoCard).performClick();
                return;
            }
            case 16: {
                LiveVideoAdapter2 liveVideoAdapter2 = (LiveVideoAdapter2) target;
                // Only shows a toast; this branch never opens the video.
                Toast.makeText(liveVideoAdapter2.context, liveVideoAdapter2.context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                return;
            }
            case 17: {
                CardItemBinding2 cardItemBinding2 = (CardItemBinding2) target;
                Intrinsics.checkNotNullParameter(cardItemBinding2, "$this_apply");
                // Cases 17, 18 and 23 likewise pass the click on to a single card or layout, so
                // each view shares one handler.
                cardItemBinding2.cardRoot.performClick();
                return;
            }
            case 18: {
                CardPairBinding cardPairBinding = (CardPairBinding) target;
                Intrinsics.checkNotNullParameter(cardPairBinding, "$this_apply");
                cardPairBinding.getPrimaryCard().performClick();
                return;
            }
            case 19: {
                ((LinearLayout) ((AllRecordsAdapter.PdfViewHolder) target).binding.itemLayout).callOnClick();
                return;
            }
            case 20: {
                RecommendedVideosAdapter.VideoViewHolder videoViewHolder = (RecommendedVideosAdapter.VideoViewHolder) target;
                RecommendedVideosAdapter recommendedVideosAdapter = videoViewHolder.adapter;
                ExamSelectionListener examSelectionListener = recommendedVideosAdapter.videoListener;
                // If no videoListener is set the click is ignored; otherwise the listener gets the
                // video at the holder's current position.
                if (examSelectionListener != null) {
                    examSelectionListener.onItemSelected(recommendedVideosAdapter.videos.get(videoViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            }
            case 21: {
                SectionOverviewAdapter.SectionHeaderHolder sectionHeaderHolder = (SectionOverviewAdapter.SectionHeaderHolder) target;
                // GONE becomes VISIBLE, and either VISIBLE or INVISIBLE becomes GONE.
                if (sectionHeaderHolder.questionsRecycler.getVisibility() == View.GONE) {
                    sectionHeaderHolder.questionsRecycler.setVisibility(View.VISIBLE);
                } else {
                    sectionHeaderHolder.questionsRecycler.setVisibility(View.GONE);
                }
                return;
            }
            case 22: {
                ((LiveVideoAdapter) target).dialog.dismiss();
                return;
            }
            case 23: {
                ((LinearLayout) ((LiveVideoAdapter4.LiveHolder) target).binding.liveLayout).performClick();
                return;
            }
            case 24: {
                InstantDoubtFragment instantDoubtFragment = (InstantDoubtFragment) target;
                int ignored = InstantDoubtFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(instantDoubtFragment, "this$0");
                // The checks run in order. An unpurchased course ends with a toast, a missing
                // camera permission launches the permission request, and otherwise the camera
                // starts.
                if (instantDoubtFragment.isUnpurchased()) {
                    Toast.makeText(instantDoubtFragment.activityContext, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasCameraPermission(instantDoubtFragment.requireActivity())) {
                    Intent intent4 = new Intent("android.media.action.IMAGE_CAPTURE");
                    // If no app can handle image capture, the click does nothing.
                    if (intent4.resolveActivity(instantDoubtFragment.requireActivity().getPackageManager()) != null) {
                        File file = null;
                        try {
                            // An IOException is swallowed and leaves file null, so the camera is
                            // not launched.
                            file = AppUtils.createImageFile(instantDoubtFragment.requireContext());
                        } catch (IOException unused) {
                        }
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                            // The file path is stored on the fragment before the launch.
                            instantDoubtFragment.selectedPath = absolutePath;
                            // The authority is the package name plus ".provider". It must match
                            // the app's declared FileProvider, or getUriForFile throws
                            // IllegalArgumentException.
                            Uri photoUri = FileProvider.getUriForFile(instantDoubtFragment.requireContext(), instantDoubtFragment.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                            Intrinsics.checkNotNullExpressionValue(photoUri, "getUriForFile(\n         \u2026                        )");
                            ActivityResultLauncher<Uri> launcher = instantDoubtFragment.takePicture;
                            if (launcher != null) {
                                // The launcher gets the content URI of the new empty file as its
                                // input.
                                launcher.launch(photoUri);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                        }
                    }
                } else {
                    ActivityResultLauncher<String> permissionLauncher = instantDoubtFragment.cameraPermission;
                    if (permissionLauncher != null) {
                        permissionLauncher.launch("android.permission.CAMERA");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }
                return;
            }
            case 25: {
                DoubtDetailFragment doubtDetailFragment = (DoubtDetailFragment) target;
                int ignored = DoubtDetailFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(doubtDetailFragment, "this$0");
                // doubt is read again and null-checked before each of the three getters; a null at
                // any point ends in the uninitialized-property exception.
                DoubtListDataModel doubtListDataModel = doubtDetailFragment.doubt;
                if (doubtListDataModel != null) {
                    String id = doubtListDataModel.getId();
                    DoubtListDataModel doubtListDataModel2 = doubtDetailFragment.doubt;
                    if (doubtListDataModel2 != null) {
                        String doubt = doubtListDataModel2.getDoubt();
                        DoubtListDataModel doubtListDataModel3 = doubtDetailFragment.doubt;
                        if (doubtListDataModel3 != null) {
                            // Packs the doubt's id, text and audio into a record and passes it to
                            // the fragment's onRecordSelected.
                            doubtDetailFragment.onRecordSelected(new AllRecordModel(id, doubt, doubtListDataModel3.getAudio()));
                            return;
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("doubt");
                throw null;
            }
            case 26: {
                Dialog dialog = (Dialog) target;
                int ignored = DoubtDetailFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Here the target is the dialog itself, and the branch only closes it.
                dialog.dismiss();
                return;
            }
            case 27: {
                DoubtsFragment doubtsFragment = (DoubtsFragment) target;
                int ignored = DoubtsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
                Context requireContext = doubtsFragment.requireContext();
                // A new cancelable dialog is built on every click.
                Dialog dialog2 = new Dialog(requireContext);
                dialog2.setCancelable(true);
                Window window = dialog2.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(17170445);
                // setContentView must come before the findViewById calls, or they find nothing and
                // the casts or setOnClickListener calls fail.
                dialog2.setContentView(R.layout.image_dialog);
                ((Button) dialog2.findViewById(R.id.camera)).setOnClickListener(new LivePdfClickListener(dialog2, doubtsFragment, 15));
                ((Button) dialog2.findViewById(R.id.gallery)).setOnClickListener(new GenericClickListener(dialog2, doubtsFragment, 10));
                ((Button) dialog2.findViewById(R.id.choose_audio)).setOnClickListener(new CategoryClickListener(dialog2, doubtsFragment, 10));
                ((ImageView) dialog2.findViewById(R.id.close)).setOnClickListener(new ClickDispatcher2(dialog2, 18));
                dialog2.show();
                return;
            }
            case 28: {
                ((GoogleDriveCourseDetailFragment) target).demoDialog.dismiss();
                return;
            }
            default: {
                HomeFragment4 homeFragment4 = (HomeFragment4) target;
                // Switches between "en" and "hi". Any other stored language is left as it is, but
                // the activity still restarts.
                if ("en".equals(homeFragment4.settingViewModel.getLanguage())) {
                    homeFragment4.settingViewModel.setLanguage("hi");
                } else if ("hi".equals(homeFragment4.settingViewModel.getLanguage())) {
                    homeFragment4.settingViewModel.setLanguage("en");
                }
                // The intent is read before finish so the activity can be started again with the
                // same intent.
                Intent intent5 = ((Activity) homeFragment4.activityContext).getIntent();
                homeFragment4.requireActivity().finish();
                homeFragment4.getActivity().startActivity(intent5);
                return;
            }
        }
    }
}
