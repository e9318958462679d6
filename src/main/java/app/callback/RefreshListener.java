/*
 * Routes many unrelated Android callbacks through one class by pairing an integer kind with a
 * target object fixed at construction. Only apply, onActivityResult and onRefresh switch on type;
 * the other callbacks ignore it and cast target straight to the one class they expect. Each
 * callback casts target on every call, so an instance gives sensible results only for the
 * callbacks that fit its target, and any other callback fails with a ClassCastException. Checked
 * exceptions thrown while handling activity results leave through sneakyThrow as if they were
 * unchecked.
 */
package app.callback;

import android.view.View;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FeedAdapter;
import app.adapter.PdfNotesAdapter;
import app.adapter.QuickLinkAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import chat.ActionListener;
import events.MessageType;
import app.fragments.AllCourseFragment;
import fragments.AudioDoubtFragment;
import app.fragments.CaFragment;
import app.fragments.CategoryCoursesFragment;
import app.fragments.CourseTestSeriesFragment;
import app.fragments.DoubtImageFragment;
import fragments.DynamicLinkFragment;
import app.fragments.FeedFragment;
import app.fragments.FreeContentFragment;
import app.fragments.GoogleDriveCourseFragment;
import app.fragments.InstantDoubtFragment;
import app.fragments.MyCoursesFragment;
import app.fragments.NavigationLiveClassFragment;
import fragments.PdfNotesFragment;
import app.fragments.QuizTestSeriesFragment;
import app.fragments.StudyCoursesFragment;
import app.fragments.TestResultFragment;
import app.fragments.VideoDoubtFragment;
import app.fragments.YoutubeLiveUpcomingFragment;
import kotlin.Pair;
import app.listeners.CheckoutActivity;
import app.logging.Logger;
import mapping.ResultMapper;
import media.Picker;
import pdf.Callback;
import playback.Controller;
import services.Handler;
import store.MessageStore;
import app.util.AppUtils;
import app.view.TestQuestionListener;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.amplifyframework.storage.s3.CognitoAuthProvider;
import com.amplifyframework.storage.s3.service.StorageService;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bharticoncept.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.List;

// Shared callback object; the behaviour of each callback is selected by {@code type}.
public final class RefreshListener implements ResultMapper, StorageService.Factory, ActionListener, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, Callback, TestQuestionListener, MessageStore.Listener, com.google.android.exoplayer2.util.ListenerSet.Event, Picker.Listener, androidx.core.widget.NestedScrollView.OnScrollChangeListener {

    /**
     * Kind of this instance, set once in the constructor; in the three switching methods any value
     * without its own case falls into that method's default branch.
     */
    public final int type;
    /**
     * Object the callbacks act on; its class must match the branch chosen by type, since every
     * branch casts it without checking.
     */
    public final Object target;

    /**
     * Result-mapping step that always returns null, so any caller gets only side effects: type 0
     * hands the target string to a Handler, and every other type copies cursor rows into a
     * MessageStore.
     */
    @Override // ResultMapper
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // For type 0 the roles are reversed: target is the string and the incoming obj is
                // the Handler that receives it.
                String str = (String) this.target;
                ((Handler) obj).handle(str);
                return null;
            default:
                // Any type other than 0 expects a MessageStore target and a Cursor argument.
                MessageStore messageStore = (MessageStore) this.target;
                Cursor cursor = (Cursor) obj;
                // moveToNext walks from the cursor's current position, so a fresh cursor yields
                // every row and an empty one inserts nothing; column 0 must be an int id and
                // column 1 a string.
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    String string = cursor.getString(1);
                    // Every copied row is stored with status MESSAGE_TOO_OLD, whatever its data
                    // says.
                    messageStore.insert(i, MessageType.Status.MESSAGE_TOO_OLD, string);
                }
                return null;
        }
    }

    /**
     * PDF load failure handler; it ignores type and always treats target as a PdfViewerActivity.
     */
    @Override // Callback
    public final void onLoadError(Throwable th) {
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
        pdfViewerActivity.binding.clickFabOne.setVisibility(View.GONE);
        pdfViewerActivity.binding.clickFabTwo.setVisibility(View.GONE);
        pdfViewerActivity.binding.clickFabThree.setVisibility(View.GONE);
        pdfViewerActivity.binding.progressBar.setVisibility(View.GONE);
        pdfViewerActivity.binding.loadingLayout.setVisibility(View.GONE);
        // The three buttons and the loading views ("Please wait") are hidden before the error
        // views are shown.
        pdfViewerActivity.binding.errorText.setVisibility(View.VISIBLE);
        pdfViewerActivity.binding.errorContainer.setVisibility(View.VISIBLE);
        // Duration 0 is Snackbar's long length, and the message comes from the invalid_url
        // resource whatever the throwable was.
        Snackbar.make(pdfViewerActivity.binding.getRoot(), pdfViewerActivity.getResources().getString(R.string.invalid_url), 0).show();
        // The throwable's toString fills the single %s slot in the log format.
        Logger.log("PDF LOAD ERROR : %s", th.toString());
    }

    /**
     * Result callback for permission requests and picker or camera launches; the runtime type of
     * obj depends on the branch: a Boolean for types 3, 11, 13, 19 and the default, an
     * ActivityResult for types 7 and 15.
     */
    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Any throwable from the branches, including the checked IOException that MediaStore's
        // getBitmap can throw, is rethrown unchanged by sneakyThrow, so this method needs no
        // throws clause.
        try {
            switch (this.type) {
                // Permission result for a CheckoutActivity: when granted, a stored pending dynamic
                // link is generated; when refused, a toast reports that storage permission is
                // needed.
                case 3: {
                    CheckoutActivity checkoutActivity = (CheckoutActivity) this.target;
                    Boolean booleanValue2 = (Boolean) obj;
                    // Unboxing the Boolean means a null result would throw a NullPointerException
                    // here.
                    if (booleanValue2) {
                        DynamicLinkModel dynamicLinkModel = checkoutActivity.pendingDynamicLink;
                        // A grant with no pending link does nothing.
                        if (dynamicLinkModel != null) {
                            checkoutActivity.dynamicLinksViewModel.generateDynamicLink(checkoutActivity, dynamicLinkModel);
                        }
                    } else {
                        Toast.makeText(checkoutActivity, AppUtils.getAppString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Gallery pick for an UploadImageActivity: the picked image is loaded, scaled,
                // encoded at the activity's quality, saved, and then opened in the cropper.
                case 7: {
                    UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                    ActivityResult activityResult = (ActivityResult) obj;
                    Intent intent3 = activityResult.getData();
                    // A result without data intent ends the branch silently, with no toast.
                    if (intent3 != null) {
                        // The picked URI is written to the activity's imageUri field before the
                        // null test, so a missing URI also leaves that field null.
                        if ((uploadImageActivity.imageUri = intent3.getData()) != null) {
                            ContentResolver contentResolver = uploadImageActivity.getContentResolver();
                            Uri uri2 = uploadImageActivity.imageUri;
                            // Loading, scaling and encoding run outside the inner try, so failures
                            // there skip the crop fallback and reach the outer catch.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri2);
                            Bitmap scaleBitmap = uploadImageActivity.scaleBitmap(bitmap);
                            Pair<String, Bitmap> encodedBitmap = UploadImageActivity.encodeBitmap(uploadImageActivity, scaleBitmap, uploadImageActivity.quality);
                            // First attempt crops the saved, encoded copy of the picked image.
                            try {
                                Uri uri = uploadImageActivity.saveBitmapToGallery((Bitmap) encodedBitmap.getSecond());
                                CropImageOptions cropImageOptions = new CropImageOptions();
                                cropImageOptions.D = true;
                                cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                                cropImageOptions.validate();
                                cropImageOptions.validate();
                                Intent intent5 = new Intent();
                                intent5.setClass(uploadImageActivity, CropImageActivity.class);
                                Bundle bundle4 = new Bundle();
                                // The cropper reads its source URI and options from a bundle
                                // stored under CROP_IMAGE_EXTRA_BUNDLE, so the three key strings
                                // must match what CropImageActivity expects.
                                bundle4.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                                bundle4.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                                intent5.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle4);
                                // Started with startActivityForResult on the activity, so the
                                // cropped result comes back to that activity rather than to this
                                // callback.
                                uploadImageActivity.startActivityForResult(intent5, 203);
                            } catch (Exception unused5) {
                                Uri uri = uploadImageActivity.imageUri;
                                CropImageOptions cropImageOptions2 = new CropImageOptions();
                                cropImageOptions2.D = true;
                                cropImageOptions2.guidelines = CropImageView.Guidelines.ON;
                                cropImageOptions2.validate();
                                cropImageOptions2.validate();
                                Intent intent4 = new Intent();
                                intent4.setClass(uploadImageActivity, CropImageActivity.class);
                                Bundle bundle3 = new Bundle();
                                bundle3.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                                bundle3.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions2);
                                intent4.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle3);
                                uploadImageActivity.startActivityForResult(intent4, 203);
                            }
                        } else {
                            Toast.makeText(uploadImageActivity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                // Permission result for an InstantDoubtFragment: the camera permission is
                // requested whenever the app lacks it, whatever this result was, and a refusal
                // here also shows the storage-permission toast.
                case 11: {
                    InstantDoubtFragment instantDoubtFragment = (InstantDoubtFragment) this.target;
                    Boolean booleanValue = (Boolean) obj;
                    if (!AppUtils.hasCameraPermission(instantDoubtFragment.requireActivity())) {
                        ActivityResultLauncher<String> cameraPermission = instantDoubtFragment.cameraPermission;
                        cameraPermission.launch("android.permission.CAMERA");
                    }
                    if (!booleanValue) {
                        Toast.makeText(instantDoubtFragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Same flow as type 3 for a DynamicLinkFragment, using the fragment's own context
                // field to generate the link.
                case 13: {
                    DynamicLinkFragment dynamicLinkFragment = (DynamicLinkFragment) this.target;
                    Boolean granted = (Boolean) obj;
                    if (granted) {
                        DynamicLinkModel dynamicLinkModel = dynamicLinkFragment.pendingDynamicLink;
                        if (dynamicLinkModel != null) {
                            dynamicLinkFragment.dynamicLinksViewModel.generateDynamicLink(dynamicLinkFragment.context, dynamicLinkModel);
                        }
                    } else {
                        Toast.makeText(dynamicLinkFragment.getContext(), AppUtils.getAppString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Audio pick for an AudioDoubtFragment: the file size is checked first, and only a
                // small enough file is shown and kept.
                case 15: {
                    AudioDoubtFragment audioDoubtFragment = (AudioDoubtFragment) this.target;
                    ActivityResult activityResult = (ActivityResult) obj;
                    Intent resultIntent = activityResult.getData();
                    if (resultIntent != null) {
                        Uri data = resultIntent.getData();
                        if (data != null) {
                            Context context = audioDoubtFragment.context;
                            Cursor cursor = null;
                            String str;
                            try {
                                // Asks the content provider only for the _size column of the
                                // picked URI.
                                cursor = context.getContentResolver().query(data, new String[]{"_size"}, null, null, null);
                                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_size");
                                cursor.moveToFirst();
                                str = cursor.getString(columnIndexOrThrow);
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                            // The size arrives as a string; a null or non-numeric value, or a size
                            // past Integer.MAX_VALUE (about 2 GB), throws here and leaves through
                            // sneakyThrow.
                            int parseInt = Integer.parseInt(str);
                            // Integer division rounds down, for example 3,500,000 bytes logs as
                            // 3417 KB.
                            Logger.log("Size : " + (parseInt / 1024) + " KB");
                            // 5242880 is 5 × 1024 × 1024; the test is strictly greater, so a file
                            // of exactly 5 MB is accepted.
                            if (parseInt > 5242880) {
                                Toast.makeText(audioDoubtFragment.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                            } else {
                                audioDoubtFragment.binding.fileLayout.setVisibility(View.VISIBLE);
                                TextView textView2 = audioDoubtFragment.binding.fileText;
                                Context context2 = audioDoubtFragment.context;
                                // A second query with a null projection returns all columns so
                                // that _display_name can be read for the label.
                                Cursor query = context2.getContentResolver().query(data, null, null, null, null);
                                if (query != null) {
                                    query.moveToFirst();
                                }
                                // With a null cursor the label is set to null rather than failing.
                                String displayName = query != null ? query.getString(query.getColumnIndex("_display_name")) : null;
                                if (query != null) {
                                    query.close();
                                }
                                textView2.setText(displayName);
                                // filePath is only replaced for an accepted file, so a rejected
                                // pick keeps any earlier selection.
                                audioDoubtFragment.filePath = data;
                            }
                        } else {
                            Toast.makeText(audioDoubtFragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                // Camera capture for a DoubtImageFragment: on success the photo at takePhotoPath
                // is decoded, compressed at the fragment's quality, saved and opened in the
                // cropper.
                case 19: {
                    DoubtImageFragment doubtImageFragment = (DoubtImageFragment) this.target;
                    Boolean success = (Boolean) obj;
                    if (success) {
                        String str4 = doubtImageFragment.takePhotoPath;
                        // An empty photo path is treated like a failed capture and falls through
                        // to the toast below.
                        if (str4.length() > 0) {
                            StringBuilder h2 = android.support.v4.media.CommonCalls.newBuilder("Take Photo - ");
                            String str5 = doubtImageFragment.takePhotoPath;
                            Logger.log(h2.append(str5).toString());
                            String str6 = doubtImageFragment.takePhotoPath;
                            Bitmap decodeFile2 = BitmapFactory.decodeFile(str6);
                            Pair<String, Bitmap> encodedBitmap = DoubtImageFragment.compressBitmap(doubtImageFragment, decodeFile2, doubtImageFragment.quality);
                            // Both crop attempts return at once, so the failure toast is never
                            // shown after a crop starts.
                            try {
                                Uri fromFile2 = doubtImageFragment.saveBitmapToGallery((Bitmap) encodedBitmap.getSecond());
                                CropImageOptions cropImageOptions = new CropImageOptions();
                                cropImageOptions.D = true;
                                cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                                // The cropper intent targets the host activity, but the fragment
                                // starts it so the result returns to the fragment.
                                FragmentActivity requireActivity = doubtImageFragment.requireActivity();
                                cropImageOptions.validate();
                                Intent intent = new Intent();
                                intent.setClass(requireActivity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile2);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                doubtImageFragment.startActivityForResult(intent, 203);
                                return;
                            } catch (Exception unused4) {
                                String str7 = doubtImageFragment.takePhotoPath;
                                Uri fromFile2 = Uri.fromFile(new File(str7));
                                CropImageOptions cropImageOptions2 = new CropImageOptions();
                                cropImageOptions2.D = true;
                                cropImageOptions2.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity requireActivity4 = doubtImageFragment.requireActivity();
                                cropImageOptions2.validate();
                                Intent intent2 = new Intent();
                                intent2.setClass(requireActivity4, CropImageActivity.class);
                                Bundle bundle2 = new Bundle();
                                bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile2);
                                bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions2);
                                intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);
                                doubtImageFragment.startActivityForResult(intent2, 203);
                                Logger.log("Empty Input Stream");
                                return;
                            }
                        }
                    }
                    // Reached only when the capture reported failure or the photo path was empty.
                    Toast.makeText(doubtImageFragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every type not listed above, including unexpected values, is handled as a
                // VideoDoubtFragment camera capture, following the same decode, encode, save and
                // crop steps and the same fallback as type 19.
                default: {
                    VideoDoubtFragment videoDoubtFragment = (VideoDoubtFragment) this.target;
                    Boolean success = (Boolean) obj;
                    if (success) {
                        String str2 = videoDoubtFragment.takePhotoPath;
                        // An empty path skips straight to the failure toast, just as in type 19.
                        if (str2.length() > 0) {
                            StringBuilder h = android.support.v4.media.CommonCalls.newBuilder("Take Photo - ");
                            String str3 = videoDoubtFragment.takePhotoPath;
                            Logger.log(h.append(str3).toString());
                            String str4 = videoDoubtFragment.takePhotoPath;
                            Bitmap decodeFile = BitmapFactory.decodeFile(str4);
                            Pair<String, Bitmap> encodedBitmap = VideoDoubtFragment.encodeBitmap(videoDoubtFragment, decodeFile, videoDoubtFragment.quality);
                            try {
                                Uri fromFile = videoDoubtFragment.saveBitmapToGallery((Bitmap) encodedBitmap.getSecond());
                                CropImageOptions cropImageOptions = new CropImageOptions();
                                cropImageOptions.D = true;
                                cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity requireActivity = videoDoubtFragment.requireActivity();
                                cropImageOptions.validate();
                                Intent intent = new Intent();
                                intent.setClass(requireActivity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                videoDoubtFragment.startActivityForResult(intent, 203);
                                return;
                            } catch (Exception unused2) {
                                String str5 = videoDoubtFragment.takePhotoPath;
                                Uri fromFile = Uri.fromFile(new File(str5));
                                CropImageOptions cropImageOptions2 = new CropImageOptions();
                                cropImageOptions2.D = true;
                                cropImageOptions2.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity requireActivity3 = videoDoubtFragment.requireActivity();
                                cropImageOptions2.validate();
                                Intent intent = new Intent();
                                intent.setClass(requireActivity3, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions2);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                videoDoubtFragment.startActivityForResult(intent, 203);
                                Logger.log("Empty Input Stream");
                                return;
                            }
                        }
                    }
                    // Shown only for a failed capture or an empty photo path.
                    Toast.makeText(videoDoubtFragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Storage service factory that ignores type and passes the CognitoAuthProvider target,
     * together with the given context, region and bucket string, to
     * AWSS3StoragePlugin.createService.
     */
    @Override // StorageService.Factory
    public final StorageService create(Context context, Region region, String str) {
        CognitoAuthProvider cognitoAuthProvider = (CognitoAuthProvider) this.target;
        return AWSS3StoragePlugin.createService(cognitoAuthProvider, context, region, str);
    }

    /**
     * Pull-to-refresh handler: each case starts a reload on the target screen's view model with
     * that screen's stored identifiers, and the refreshed data arrives through the screen passed
     * along as the callback.
     */
    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        switch (this.type) {
            // Reloads concepts for the stored course, subject and concept type.
            case 4:
                PaidCourseConceptActivity paidCourseConceptActivity = (PaidCourseConceptActivity) this.target;
                paidCourseConceptActivity.viewModel.getAllConcepts(paidCourseConceptActivity.courseId, paidCourseConceptActivity.subjectId, paidCourseConceptActivity.conceptType, paidCourseConceptActivity);
                return;
            case 6:
                QuickLinksActivity quickLinksActivity = (QuickLinksActivity) this.target;
                // The adapter list is cleared and the view notified before the new fetch, so old
                // links do not stay on screen during the reload; the fetch starts again from 0.
                QuickLinkAdapter quickLinkAdapter = quickLinksActivity.adapter;
                quickLinkAdapter.quickLinks.clear();
                quickLinkAdapter.notifyDataSetChanged();
                quickLinksActivity.viewModel.getQuickLinks(quickLinksActivity, 0);
                return;
            case 8:
                AllCourseFragment allCourseFragment = (AllCourseFragment) this.target;
                // Refetches all courses for the fragment's assetId.
                allCourseFragment.viewModel.fetchAllCourses(allCourseFragment.assetId);
                return;
            case 9:
                CaFragment caFragment = (CaFragment) this.target;
                caFragment.loadCa();
                return;
            case 10:
                CategoryCoursesFragment categoryCourseFragment = (CategoryCoursesFragment) this.target;
                // Re-renders with whatever getAllCourse on the view model returns, passing that
                // result straight to showCourses.
                categoryCourseFragment.showCourses(categoryCourseFragment.viewModel.getAllCourse());
                return;
            case 12:
                CourseTestSeriesFragment courseTestSeriesFragment = (CourseTestSeriesFragment) this.target;
                TestSeriesViewModel testSeriesViewModel = courseTestSeriesFragment.viewModel;
                // Refetches test series for the course, keeping the folder-course flag.
                testSeriesViewModel.fetchTestSeriesByCourseID(courseTestSeriesFragment, courseTestSeriesFragment.courseId, courseTestSeriesFragment.isFolderCourse);
                return;
            case 14:
                FreeContentFragment freeContentFragment = (FreeContentFragment) this.target;
                // Reloads free content for the course and its folder-course flag.
                freeContentFragment.recordedViewModel.getFreeContent(freeContentFragment.courseId, freeContentFragment, freeContentFragment.folderCourse);
                return;
            case 16:
                FeedFragment feedFragment = (FeedFragment) this.target;
                FeedAdapter feedAdapter = feedFragment.feedAdapter;
                feedAdapter.items.clear();
                feedAdapter.notifyDataSetChanged();
                String str = feedFragment.courseId;
                // A null or empty courseId is sent as "-1" with the flag true, for example
                // courseId "" becomes getFeed("-1", fragment, true, 0, isFolderCourse); otherwise
                // the real id is sent with false.
                feedFragment.feedViewModel.getFeed(AppUtils.isNullOrEmpty(str) ? "-1" : str, feedFragment, AppUtils.isNullOrEmpty(str), 0, feedFragment.isFolderCourse);
                return;
            case 17:
                YoutubeLiveUpcomingFragment youtubeLiveUpcomingFragment = (YoutubeLiveUpcomingFragment) this.target;
                // Progress is shown before the request so the list shows loading until the
                // response arrives.
                youtubeLiveUpcomingFragment.showProgress();
                youtubeLiveUpcomingFragment.freeCoursesViewModel.getLiveAndUpcomingVideos(youtubeLiveUpcomingFragment.examId, youtubeLiveUpcomingFragment);
                return;
            case 18:
                ((GoogleDriveCourseFragment) this.target).viewModel.getAllGDCourses(true);
                return;
            case 20:
                MyCoursesFragment myCoursesFragment = (MyCoursesFragment) this.target;
                // Refetches courses for the stored class number, using the fragment's self
                // reference as the callback.
                myCoursesFragment.viewModel.fetchMyCoursesByClass(myCoursesFragment.classNumber, myCoursesFragment.self);
                return;
            case 21:
                NavigationLiveClassFragment navigationLiveClassFragment = (NavigationLiveClassFragment) this.target;
                // loadingMore is set before the fetch so the fragment treats the reload as a load
                // already in progress; the request starts again at 0.
                navigationLiveClassFragment.loadingMore = true;
                navigationLiveClassFragment.viewModel.fetchNavigationLiveClasses(navigationLiveClassFragment.fragment, 0);
                return;
            case 22:
                PdfNotesFragment pdfNotesFragment = (PdfNotesFragment) this.target;
                PdfNotesAdapter pdfNotesAdapter = pdfNotesFragment.adapter;
                // The count is taken before clearing so the removal range reported to the
                // RecyclerView covers the rows that were on screen.
                int itemCount = pdfNotesAdapter.getItemCount();
                pdfNotesAdapter.items.clear();
                pdfNotesAdapter.notifyItemRangeRemoved(0, itemCount);
                // Refetches PDF notes for the exam from 0 after the old rows are removed.
                pdfNotesFragment.viewModel.getPDFNotesDynamicList(pdfNotesFragment, pdfNotesFragment.examId, 0);
                return;
            case 23:
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) this.target;
                // Refetches quiz test series with the fragment as the callback.
                quizTestSeriesFragment.viewModel.fetchQuizTestSeries(quizTestSeriesFragment);
                return;
            default:
                // Any other type is treated as a StudyCoursesFragment: progress is shown, then its
                // study classes are fetched for the exam.
                StudyCoursesFragment studyCoursesFragment = (StudyCoursesFragment) this.target;
                studyCoursesFragment.showProgress();
                studyCoursesFragment.viewModel.getYoutubeClassStudy(studyCoursesFragment.examId, studyCoursesFragment);
                return;
        }
    }

    /**
     * Ignores type and forwards the selected question, the list and the index unchanged to the
     * TestResultFragment target.
     */
    @Override // TestQuestionListener
    public final void onQuestionSelected(TestQuestionModel testQuestionModel, List list, int i) {
        ((TestResultFragment) this.target).onQuestionSelected(testQuestionModel, list, i);
    }

    /**
     * Event callback that ignores type: it casts the argument and passes the stored Controller
     * target to that argument's D method.
     */
    @Override
    public final void invoke(Object obj) {
        Controller controller = (Controller) this.target;
        ((com.google.android.exoplayer2.w_2.c_2) obj).D(controller);
    }

    /** CoursePurchaseFragment's scroll view (kind 27): no kind of this class acts on scrolling. */
    @Override // NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(androidx.core.widget.NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }

    /**
     * Image loader for an AdminUserChatActivity target; null or empty URLs leave the ImageView
     * untouched.
     */
    @Override // ActionListener
    public final void loadImage(ImageView imageView, String str) {
        AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.target;
        // Glide.with(activity) ties the request to the activity's lifecycle, and
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        if (!AppUtils.isNullOrEmpty(str)) {
            ((com.bumptech.glide.RequestBuilder<?>) com.bumptech.glide.Glide.with(adminUserChatActivity).load(str).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
        }
    }

    /**
     * Stores the pair that every callback reads; nothing checks that obj fits the callbacks this
     * instance will serve.
     */
    public RefreshListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any throwable, checked or not, is
        // thrown as is; the method never returns, and its RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
