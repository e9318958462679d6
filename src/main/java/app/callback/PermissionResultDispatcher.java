/*
 * Adapts one object to six listener interfaces so that many screens can share a single callback
 * class. The constructor stores a target screen and an integer type, and each callback method
 * casts the target to a concrete class before forwarding to it. onActivityResult, onItemSelected
 * and onRefresh switch on type to pick both the cast and the action. apply, onItemClick and
 * onQuestionSelected ignore type and always cast to one fixed class. A caller must therefore pair
 * each type with a target of the class that branch expects, or the cast throws ClassCastException
 * when the callback fires.
 */
package app.callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CourseAdapter2;
import app.adapter.CourseAdapter6;
import app.adapter.TelegramAdapter;
import app.config.RemoteConfig;
import app.fragments.AllContentFragment;
import app.fragments.AllCourseFragment;
import app.fragments.CategoryCoursesFragment;
import fragments.CurrentAffairsFragment;
import app.fragments.DailyCaFragment;
import app.fragments.DoubtDetailFragment;
import app.fragments.DoubtImageFragment;
import app.fragments.FolderAllCoursesFragment;
import app.fragments.InstantDoubtFragment;
import app.fragments.MonthlyFragment;
import app.fragments.MyTestSeriesFragment;
import app.fragments.QuizSubjectiveFragment;
import app.fragments.QuizTestPdfFragment;
import app.fragments.StudyMaterialFragment3;
import app.fragments.TelegramTestTitleFragment;
import app.fragments.TestPdfFragment;
import app.fragments.TestResultFragment;
import app.fragments.TestSeriesFragment;
import app.fragments.TestTermsFragment;
import app.fragments.TimeTableFragment;
import app.logging.Logger;
import app.util.AppUtils;
import app.view.TestQuestionListener;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.fragment.LiveTestSeriesFragment;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bharticoncept.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.callback.z;
import kotlin.Pair;

// Shared callback object; the type value picks which screen's handler runs.
public final class PermissionResultDispatcher implements androidx.arch.core.util.Function, SwipeRefreshLayout.OnRefreshListener, MaterialSpinner.OnItemSelectedListener, ActivityResultCallback, TestQuestionListener, TelegramAdapter.TelegramListener {

    /**
     * Branch selector for the three switching callbacks; any value without its own case goes to
     * that method's default branch, so type 6 reaching onRefresh casts the target to
     * TimeTableFragment, and type 2 reaching onActivityResult casts it to DoubtImageFragment.
     */
    public final int type;
    /**
     * Screen that receives the forwarded call; its runtime class must match what type selects for
     * the callback actually invoked, because every method casts it without an instanceof check.
     */
    public final Object target;

    /**
     * Stores both values as given; nothing here checks that the type and the target's class agree,
     * so a mismatch only surfaces later at the cast inside a callback.
     */
    public PermissionResultDispatcher(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object argument) {
        // The target is cast to z and g() is called on it; the argument cast still throws
        // ClassCastException for any non-null value that is not a SupportSQLiteDatabase, while
        // null passes the cast. The method always returns null.
        z binding = (z) this.target;
        androidx.sqlite.db.SupportSQLiteDatabase input = (androidx.sqlite.db.SupportSQLiteDatabase) argument;
        binding.g();
        return null;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Every branch treats result as a Boolean; case 12 reads it as photo-capture success, the
        // others as a permission grant, and a null result throws NullPointerException when it is
        // unboxed or checked.
        switch (type) {
            case 3:
                FolderCourseChatActivity chatActivity = (FolderCourseChatActivity) this.target;
                Boolean permissionStatus = (Boolean) result;
                int chatRequestCode = FolderCourseChatActivity.REQUEST_CODE;
                // Throws NullPointerException naming this$0 when the target is null, since a null
                // target survives the cast above.
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // Only a denial produces visible feedback; a grant leaves the branch without
                // further action in this method.
                if (!permissionStatus.booleanValue()) {
                    Toast.makeText(chatActivity, AppUtils.getAppString(R.string.storage_permission_text), Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            case 8:
                UploadImageActivity uploadActivity = (UploadImageActivity) this.target;
                Boolean permissionStatus2 = (Boolean) result;
                int uploadRequestCode = UploadImageActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(uploadActivity, "this$0");
                // Same pattern as case 3, but with a fixed camera-permission message instead of a
                // string resource.
                if (!permissionStatus2.booleanValue()) {
                    Toast.makeText(uploadActivity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            case 12:
                InstantDoubtFragment doubtFragment = (InstantDoubtFragment) this.target;
                Boolean success = (Boolean) result;
                int doubtDefaultValue = InstantDoubtFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(doubtFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(success, "success");
                // Case 12 runs decode, compress, save and then opens the cropper only when the
                // capture succeeded and takePhotoPath is non-empty; a false result or an empty
                // path falls through to the failure toast below.
                if (success.booleanValue()) {
                    String path = doubtFragment.takePhotoPath;
                    // An unset takePhotoPath throws UninitializedPropertyAccessException rather
                    // than showing the failure toast, so the path must be assigned before the
                    // camera is launched.
                    if (path == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    if (path.length() > 0) {
                        String photoPath = doubtFragment.takePhotoPath;
                        if (photoPath == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        // decodeFile yields null for a missing or undecodable file, and the check
                        // on the next line then throws NullPointerException; this happens before
                        // the try, so the fallback below does not cover it.
                        Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(takePhotoPath)");
                        // Only the second element of the returned Pair, a Bitmap, is used further,
                        // as the image that gets saved and cropped.
                        Pair encodedBitmap = InstantDoubtFragment.compressBitmap(doubtFragment, bitmap, doubtFragment.targetSize);
                        Uri uri;
                        // The try spans saving, option setup and the activity launch, so an
                        // exception from any of them, not only from the save, leads to the
                        // fallback path.
                        try {
                            uri = doubtFragment.saveBitmapToGallery((Bitmap) encodedBitmap.getSecond());
                            CropImageOptions options = new CropImageOptions();
                            options.D = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            FragmentActivity activity = doubtFragment.requireActivity();
                            // validate() runs on the fully configured options before they are
                            // placed in the bundle, so the cropper receives the checked settings.
                            options.validate();
                            // The cropper intent is built by hand: source Uri and options go into
                            // an inner Bundle, which is nested under a single extra key on the
                            // Intent.
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            // Request code 203 is what the crop result comes back under in this
                            // fragment's onActivityResult.
                            doubtFragment.startActivityForResult(intent, 203);
                            // Returning here skips the failure toast that follows the if-block.
                            return;
                        } catch (Exception exception) {
                            // Fall back to cropping the original photo file
                            String fallbackPath = doubtFragment.takePhotoPath;
                            if (fallbackPath == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            // The fallback crops the original capture file through a file Uri
                            // instead of the saved, compressed copy.
                            uri = Uri.fromFile(new File(fallbackPath));
                            Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
                            CropImageOptions fallbackOptions = new CropImageOptions();
                            fallbackOptions.D = true;
                            fallbackOptions.guidelines = CropImageView.Guidelines.ON;
                            FragmentActivity fallbackActivity = doubtFragment.requireActivity();
                            fallbackOptions.validate();
                            Intent fallbackIntent = new Intent();
                            fallbackIntent.setClass(fallbackActivity, CropImageActivity.class);
                            Bundle fallbackBundle = new Bundle();
                            fallbackBundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                            fallbackBundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", fallbackOptions);
                            fallbackIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", fallbackBundle);
                            doubtFragment.startActivityForResult(fallbackIntent, 203);
                            // The log entry is written only after the fallback crop has been
                            // launched, and the method returns without any toast.
                            Logger.log("Empty Input Stream");
                            return;
                        }
                    }
                }
                // Reached when the capture reported failure or takePhotoPath is empty;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                Toast.makeText(doubtFragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
            case 15:
                Fragment detailFragment = (DoubtDetailFragment) this.target;
                Boolean permissionStatus3 = (Boolean) result;
                int initialPosition = DoubtDetailFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                if (!permissionStatus3.booleanValue()) {
                    // requireContext throws IllegalStateException when the fragment is detached at
                    // the time the result arrives.
                    Toast.makeText(detailFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            default:
                // Handles every type other than 3, 8, 12 and 15.
                DoubtImageFragment imageFragment = (DoubtImageFragment) this.target;
                Boolean permissionStatus4 = (Boolean) result;
                int zero = DoubtImageFragment.ZERO;
                Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                // The camera check runs regardless of the storage result, so a single callback can
                // both launch a camera permission request and show the storage toast.
                if (!AppUtils.hasCameraPermission(imageFragment.requireActivity())) {
                    // The launcher field must be initialized before this result arrives, or
                    // UninitializedPropertyAccessException is thrown and no toast appears.
                    ActivityResultLauncher<String> cameraPermission = imageFragment.cameraPermission;
                    if (cameraPermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    cameraPermission.launch("android.permission.CAMERA");
                }
                if (!permissionStatus4.booleanValue()) {
                    Toast.makeText(imageFragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
        // Case 2 switches a live stream by index; every other type is treated as a quality picker
        // on StreamingActivity.
        switch (type) {
            case 2:
                ExoLiveActivity liveActivity = (ExoLiveActivity) this.target;
                int initialIndex = ExoLiveActivity.INITIAL_INDEX;
                // Index 0 plays liveUrl; any other position is resolved through streamAt, so
                // position 3 plays streamAt(3).
                if (position == 0) {
                    liveActivity.playStream(liveActivity.liveUrl);
                    break;
                } else {
                    liveActivity.playStream(liveActivity.streamAt(position));
                    break;
                }
            default:
                StreamingActivity streamingActivity = (StreamingActivity) this.target;
                // Casting item throws ClassCastException unless it is a String or null.
                String selected = (String) item;
                // Looks the label up in qualities by position and compares it exactly and
                // case-sensitively: with qualities ["High Quality", "Low Quality"], position 1
                // plays lowUrl, and any other label plays highUrl. A position past the list's end
                // throws IndexOutOfBoundsException.
                if (((String) streamingActivity.qualities.get(position)).equals("Low Quality")) {
                    streamingActivity.playStream(streamingActivity.lowUrl);
                    break;
                } else {
                    streamingActivity.playStream(streamingActivity.highUrl);
                    break;
                }
        }
    }

    /**
     * Ignores type and always treats the target as TelegramTestTitleFragment; a null model fails
     * the check below before openTelegram runs.
     */
    @Override
    public final void onItemClick(TelegramModel model) {
        TelegramTestTitleFragment fragment = (TelegramTestTitleFragment) this.target;
        int defaultType = TelegramTestTitleFragment.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(model, "model");
        AppUtils.openTelegram(model.getLink(), fragment.context);
    }

    @Override
    public final void onRefresh() {
        // Each case reloads data for the screen its type names; any type without a case reloads
        // the time table.
        switch (type) {
            case 1:
                AudioActivity audioActivity = (AudioActivity) this.target;
                audioActivity.viewModel.fetchAudioList(audioActivity.audioId);
                break;
            case 4:
                FreeCourseRecordActivity freeRecordActivity = (FreeCourseRecordActivity) this.target;
                int recordRequestCode = FreeCourseRecordActivity.REQUEST_CODE;
                freeRecordActivity.reloadRecords();
                break;
            case 5:
                PaidCourseRecordActivity paidRecordActivity = (PaidCourseRecordActivity) this.target;
                // The activity passes itself as the final argument alongside its course, folder,
                // parent and media identifiers.
                paidRecordActivity.recordViewModel.getAllRecorded(paidRecordActivity.courseId, paidRecordActivity.folderId, paidRecordActivity.parentId, paidRecordActivity.mediaType, paidRecordActivity);
                break;
            case 7:
                TestSectionActivity sectionActivity = (TestSectionActivity) this.target;
                sectionActivity.viewModel.fetchTestSectionList(sectionActivity.testId);
                break;
            case 9:
                AllCourseFragment allCourseFragment = (AllCourseFragment) this.target;
                allCourseFragment.viewModel.fetchAllCoursesByClass(allCourseFragment.classNumber, allCourseFragment.fragment);
                break;
            case 10:
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.target;
                testSeriesFragment.viewModel.fetchAllTestSeries(testSeriesFragment);
                break;
            case 11:
                CategoryCoursesFragment categoryFragment = (CategoryCoursesFragment) this.target;
                // Hands the value returned by getCategoryCourses straight to showCourses within
                // the same call.
                categoryFragment.showCourses(categoryFragment.viewModel.getCategoryCourses(categoryFragment.categoryId));
                break;
            case 13:
                CurrentAffairsFragment currentAffairsFragment = (CurrentAffairsFragment) this.target;
                int currentAffairsDefault = CurrentAffairsFragment.DEFAULT_VALUE;
                currentAffairsFragment.refresh();
                break;
            case 14:
                DailyCaFragment dailyCaFragment = (DailyCaFragment) this.target;
                int dailyDefaultPosition = DailyCaFragment.DEFAULT_POSITION;
                dailyCaFragment.loadCaList();
                break;
            case 16:
                FolderAllCoursesFragment folderFragment = (FolderAllCoursesFragment) this.target;
                int folderDefaultValue = FolderAllCoursesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(folderFragment, "this$0");
                // The remote flag decides which adapter is cleared; both branches clear the
                // backing list first and then call refreshItems on it.
                if (RemoteConfig.isNewUiInFolderCourses()) {
                    CourseAdapter2 courseAdapter2 = folderFragment.newUICourseAdapter;
                    // Whichever adapter the flag selects must already be initialized, or
                    // UninitializedPropertyAccessException is thrown before the fetch starts.
                    if (courseAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
                        throw null;
                    }
                    courseAdapter2.courses.clear();
                    courseAdapter2.refreshItems();
                } else {
                    CourseAdapter6 courseAdapter6 = folderFragment.courseAdapter;
                    if (courseAdapter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                        throw null;
                    }
                    courseAdapter6.courseItems.clear();
                    courseAdapter6.refreshItems();
                }
                FolderCourseViewModel folderCourseViewModel = folderFragment.folderCourseViewModel;
                if (folderCourseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
                // The fetch runs after the adapter clear whichever branch was taken, passing the
                // fragment and 0.
                folderCourseViewModel.getFolderCourses(folderFragment, 0);
                break;
            case 18:
                LiveTestSeriesFragment liveTestSeriesFragment = (LiveTestSeriesFragment) this.target;
                liveTestSeriesFragment.viewModel.fetchLiveTestSeries(liveTestSeriesFragment.host);
                break;
            case 19:
                MonthlyFragment monthlyFragment = (MonthlyFragment) this.target;
                int monthlyDefaultIndex = MonthlyFragment.DEFAULT_INDEX;
                monthlyFragment.loadMonthlyData();
                break;
            case 20:
                MyTestSeriesFragment myTestSeriesFragment = (MyTestSeriesFragment) this.target;
                myTestSeriesFragment.testSeriesViewModel.fetchMyTestSeries(myTestSeriesFragment.fragment);
                break;
            case 21:
                TestPdfFragment testPdfFragment = (TestPdfFragment) this.target;
                int testPdfDefaultMode = TestPdfFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(testPdfFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel = testPdfFragment.testSeriesViewModel;
                if (testSeriesViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                TestSeriesModel testSeriesModel = testPdfFragment.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String category = testPdfFragment.category;
                // A null category becomes -1; otherwise it is parsed, so "12" becomes 12 and a
                // non-numeric value such as "abc" throws NumberFormatException.
                testSeriesViewModel.fetchTestTitle(testPdfFragment, testSeriesModel, true, category == null ? -1 : Integer.parseInt(category));
                break;
            case 22:
                QuizTestPdfFragment quizTestPdfFragment = (QuizTestPdfFragment) this.target;
                int quizDefaultKey = QuizTestPdfFragment.defaultKey;
                Intrinsics.checkNotNullParameter(quizTestPdfFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel2 = quizTestPdfFragment.testSeriesViewModel;
                if (testSeriesViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestPdfFragment.testSeriesModel;
                if (quizTestSeriesDataModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // Cases 22 and 23 share the same logic on different fragment classes: the model's
                // id plus the subject id, where a null subject id becomes the string "-1".
                String id = quizTestSeriesDataModel.getId();
                String subjectId = quizTestPdfFragment.subjectId;
                if (subjectId == null) {
                    subjectId = "-1";
                }
                testSeriesViewModel2.fetchQuizTestTitles(quizTestPdfFragment, id, subjectId);
                break;
            case 23:
                QuizSubjectiveFragment quizSubjectiveFragment = (QuizSubjectiveFragment) this.target;
                int subjectiveDefaultMode = QuizSubjectiveFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(quizSubjectiveFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel3 = quizSubjectiveFragment.testSeriesViewModel;
                if (testSeriesViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                QuizTestSeriesDataModel quizTestSeriesDataModel2 = quizSubjectiveFragment.testSeriesModel;
                if (quizTestSeriesDataModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id2 = quizTestSeriesDataModel2.getId();
                String subjectId2 = quizSubjectiveFragment.subjectId;
                if (subjectId2 == null) {
                    subjectId2 = "-1";
                }
                testSeriesViewModel3.fetchQuizTestTitles(quizSubjectiveFragment, id2, subjectId2);
                break;
            case 24:
                AllContentFragment allContentFragment = (AllContentFragment) this.target;
                int defaultTab = AllContentFragment.DEFAULT_TAB;
                allContentFragment.reloadContent();
                break;
            case 26:
                StudyMaterialFragment3 studyMaterialFragment = (StudyMaterialFragment3) this.target;
                // Passes the string "5" as the first argument and the fragment itself as the
                // second.
                studyMaterialFragment.viewModel.getStudyMaterialsByType(String.valueOf(5), studyMaterialFragment);
                break;
            case 28:
                TestTermsFragment testTermsFragment = (TestTermsFragment) this.target;
                int defaultState = TestTermsFragment.DEFAULT_STATE;
                testTermsFragment.loadTerms();
                break;
            default:
                TimeTableFragment timeTableFragment = (TimeTableFragment) this.target;
                // Any unlisted type lands here, so its target must be a TimeTableFragment.
                timeTableFragment.timeTableViewModel.fetchTimeTable(timeTableFragment.fragment);
                break;
        }
    }

    /**
     * Ignores type and forwards all three arguments unchanged to TestResultFragment.
     */
    @Override
    public final void onQuestionSelected(TestQuestionModel model, List list, int position) {
        ((TestResultFragment) this.target).onQuestionSelected(model, list, position);
    }
}
