/*
 * Shows the contents of a folder course in a list, fetching through FolderCourseViewModel and
 * acting as the view callback for the fetch, quiz, video and test flows started from the adapter
 * rows. The first fetch runs at level 0 with folder id "-1". The first returned entry's id then
 * becomes folderId, and a level -1 fetch loads that folder's contents, which showContents or
 * onParentContentsLoaded receive. parentId records the stage the screen is in: null means the root
 * has not yet been stepped into. Test titles, quizzes and sub-folders open other activities, while
 * locked titles first show a dialog.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseContentAdapter;
import app.adapter.ActionClickListener2;
import app.callback.TestTitleDialogBinding;
import layouts.FolderCourseLayoutBinding;
import app.ui.binding.FolderContentsBinding;
import app.util.AppUtils;
import app.util.UserSession;
import app.view.FolderContentsView;
import app.view.HlsQualityListener;
import app.view.QuizTitleView;
import app.view.TimedMessageView;

import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.bharticoncept.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FolderCourseContentsFragment extends BasePaymentFragment
        implements FolderContentsView, CourseContentAdapter.ContentListener, TimedMessageView, QuizTitleView {

    /**
     * Level passed with the first fetch; loadContents passes -1 for the folder fetched after it.
     */
    public static final int INITIAL_LEVEL = 0;

    public FolderContentsBinding binding;
    public FolderCourseViewModel folderCourseViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public CourseModel course;
    public CourseContentAdapter contentsAdapter;

    public String parentId;
    /**
     * Starts at "-1", the id sent before any folder is known, and is replaced by the first entry's
     * id once a level loads.
     */
    public String folderId = "-1";

    /**
     * Created empty for each instance and cleared in onDestroyView, so nothing in it outlives the
     * view.
     */
    public LinkedHashMap contentCache;

    public FolderCourseContentsFragment() {
        contentCache = new LinkedHashMap<>(); }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Children are bound by hand in the order no_data, recorded_recycler, title. The first one
        // missing stops the checks and its resource name goes into the NullPointerException, so
        // the layout must hold all three.
        View view = inflater.inflate(R.layout.fragment_folder_course_contents_layout, null, false);
        int missingId = R.id.no_data;
        View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data);
        if (noDataView != null) {
            FolderCourseLayoutBinding noData = FolderCourseLayoutBinding.bind(noDataView);
            RecyclerView recordedRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recorded_recycler);
            if (recordedRecycler != null) {
                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (titleView != null) {
                    binding = new FolderContentsBinding((LinearLayout) view, noData, recordedRecycler, titleView);

                    return binding.getRoot();
                }
                missingId = com.razorpay.R.id.title;
            } else {
                missingId = R.id.recorded_recycler;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each view model is obtained with this fragment as its owner.
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // The course comes from the view model's selection, which must already be set. Its isPaid
        // string must parse as an integer, and only 1 counts as paid.
        course = folderCourseViewModel.getSelectedCourse();
        binding.titleView.setText(course.getCourseName());

        Dialog dialog = new Dialog(context);
        boolean isPaid = Integer.parseInt(course.getIsPaid()) == 1;

        contentsAdapter = new CourseContentAdapter(
                this,
                dialog,
                context,
                isPaid,
                this,
                requireActivity()
        );

        binding.recordedRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recordedRecycler.setAdapter(contentsAdapter);

        // Root fetch; its results come back through onParentContentsLoaded or showContents, which
        // step into the first folder.
        folderCourseViewModel.getFolderCoursesContentsV2(
                this,
                INITIAL_LEVEL,
                course.getId(), folderId);
    }

    @Override
    public void onParentContentsLoaded(@NotNull List<FolderCourseContentsModel> parentContents) {
        // Non-empty: the first entry becomes the folder to open and its contents are fetched.
        // Empty: parentId is reset to null, so a later showContents treats its list as a root
        // again.
        if (!AppUtils.isListEmpty(parentContents)) {
            folderId = parentContents.get(0).getId();
            loadContents();
        } else if (parentId != null) {
            parentId = null; }
    }

    @Override
    public void onContentsLoaded(@NotNull List<FolderCourseContentsModel> list,
                                 @NotNull String parentId) {}

    @Override
    public void showContents(@NotNull List<? extends AllRecordModel> allFolderModelList,
                             @NotNull String parentId) {

        // With parentId still null, the list is the root level: it is not shown, and the fetch
        // moves into its first entry. Once parentId is set, the list is displayed. Example: the
        // root returns [id "5", parentId "-1"]; folderId becomes "5", a level -1 fetch starts and
        // parentId becomes "-1", so the children of "5" that arrive next are shown.
        if (!AppUtils.isListEmpty(allFolderModelList)) {
            if (this.parentId == null) {
                folderId = allFolderModelList.get(0).getId();
                loadContents();
            } else {
                binding.recordedRecycler.setVisibility(View.VISIBLE);
                binding.noData.getRoot().setVisibility(View.GONE);

                // The adapter's list is replaced with a new mutable list and fully redrawn.
                contentsAdapter.items = (ArrayList) CollectionsKt.toMutableList(allFolderModelList);
                contentsAdapter.notifyDataSetChanged();
            }
            // Set after the branch, so the root-level test above still saw null on this call.
            this.parentId = allFolderModelList.get(0).getParentId();
        } else {
            // An empty level keeps the caller's parentId, so the screen counts as past the root.
            this.parentId = parentId;

            binding.noData.getRoot().setVisibility(View.VISIBLE);
            binding.noData.message.setText("No Contents");
            binding.recordedRecycler.setVisibility(View.GONE); }
    }

    @Override
    public boolean isFreeContentEnabled() {
        // Returns true and shows a toast only when the ACTIVATE_SCREENSHOT preference is false and
        // the window lacks FLAG_SECURE. With either one set, it returns false without a message.
        WindowManager.LayoutParams params = requireActivity().getWindow().getAttributes();

        if (!preferences.getBoolean("ACTIVATE_SCREENSHOT", false) &&
                (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            Toast.makeText(getActivity(),
                    AppUtils.getAppString(R.string.please_disable_screenshot),
                    Toast.LENGTH_SHORT).show();

            return true; }

        return false;
    }

    @Override
    public void setTitleFree(@NotNull TestTitleModel titleModel, boolean isFolder) {
        // The course's paid state goes to the view model as the string "1" or "0".
        videoQuizViewModel.setTestTitleClick(
                this,
                titleModel,
                (Integer.parseInt(course.getIsPaid())) == 1 ? "1" : "0",
                isFolder
        );
    }

    @Override
    public void setTitleLocked(@NotNull TestTitleModel model, boolean isFolder) {
        // Built on the activity with no title and a transparent window background. The button's
        // listener receives the title, this fragment, the folder flag and the dialog itself.
        Dialog payDialog = new Dialog(requireActivity());

        payDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        payDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TestTitleDialogBinding binding = TestTitleDialogBinding.inflate(getLayoutInflater());
        payDialog.setContentView((RelativeLayout) binding.root);
        ((TextView) binding.actionButton).setOnClickListener(new ActionClickListener2(model, this, isFolder, payDialog));

        payDialog.show();
    }

    @Override
    public boolean isTestAttempted(@NotNull String testId) {
        return videoQuizViewModel.isTestPaperPresent(testId);
    }

    @Override
    public TestPaperModel getTestPaper(@NotNull String testId) {
        return videoQuizViewModel.getTestPaperPresent(testId);
    }

    @Override
    public void showTitleDetails(@Nullable TestTitleModel testTitleModel) {
        // Stores the title for the screen opened next and hides the progress indicator before
        // leaving.
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        dismissProgress();

        Intent intent;
        // DEFAULT titles open natively: TestSectionActivity only when the title's section selector
        // is "1" and the test mode is 1, otherwise TestActivity. TestActivity is flagged as a deep
        // link when the IS_DEEP_LINK preferences hold the string "true". Any other uiType opens a
        // WebViewActivity on a test-attempt page whose query carries the series id, test id,
        // uiType and the session's user id and token, with the toolbar hidden.
        if("DEFAULT".equals(testTitleModel.getUiType())){
            if("1".equals(testTitleModel.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1)
            {
                intent = new Intent(getActivity(), TestSectionActivity.class);
            }else {
                intent = new Intent(getActivity(), TestActivity.class);
                if("true".equals(requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE).getString("isdeeplink","false"))){
                    intent.putExtra("isdeeplink",true);
                }
            }
        }else {
            intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "https://tests.example/test-attempt?testSeriesId="+testTitleModel.getTestSeriesId()+"&testId="+testTitleModel.getId()+"&uiType="+
                    testTitleModel.getUiType()+"&userId="+ UserSession.getInstance().getUserId()+"&token="+UserSession.getInstance().getToken()+"&baseUrl=https://api.example");
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }

    @Override
    public void loadQualities(String videoUrl, HlsQualityListener hlsQualityListener) {
        videoRecordViewModel.getHlsLinks(videoUrl, hlsQualityListener, this);
    }

    @Override
    public void showQuizTitle(QuizTitleModel quizTitleModel) {
        Intent vqIntent = new Intent(requireActivity(), VideoQuizAttemptActivity.class);
        vqIntent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(vqIntent);
    }

    @Override
    public void showTimedMessage(@Nullable String videoId, int videoTime) {
        // Forwards the video id and time to the view model, with this fragment as the callback.
        videoRecordViewModel.updateVideoViews(this, videoId, videoTime);
    }

    @Override
    public void onRecordSelected(AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void onUrlReady(@NotNull String urlKey, boolean isFolderContent) {
        // The fragment is passed as the callback for the fetched test.
        videoQuizViewModel.fetchTestByTitleId(this, urlKey, isFolderContent);
    }

    @Override
    public void setQuizEnabled(boolean enable) {
        if (enable) {
            showProgress();
        } else {
            dismissProgress(); }
    }

    @Override
    public void onDetailsRequested(AllRecordModel allRecordModel) {
        // Sub-folders open in a new activity with the clicked id as current folder and "-1" as
        // parent, not in this list.
        Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
        intent.putExtra("currentFolderId", allRecordModel.getId());
        intent.putExtra("parentFolderId", "-1");

        startActivity(intent);
    }

    public void loadContents() {
        // Same fetch as the first one, but at level -1 for the folder held in folderId.
        folderCourseViewModel.getFolderCoursesContentsV2(
                this, -1, course.getId(), folderId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        contentCache.clear();
    }
}
