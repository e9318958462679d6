/*
 * Handles a click in one of two ways, picked by the mode that the chosen constructor sets. Mode 0
 * starts playback of a recorded video from a list row, and mode 1 opens a test result from a
 * dialog. The four generic fields hold different objects in each mode, and onClick casts them
 * back, so a field's real type depends on mode. In mode 0 the click runs down a fixed priority
 * chain of playback paths on the adapter, each guarded by what the record carries, and the first
 * match wins. In mode 1 the click either asks the fragment's view model for the test attempt or
 * shows an error toast, then closes the dialog.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.fragments.FolderCourseContentsFragment;
import app.logging.Logger;
import app.text.StringUtils;
import app.ui.binding.VideoItemBinding;
import app.util.AppUtils;
import app.view.TimedMessageView;

import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.bharticoncept.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * In mode 0 this is the AllRecordViewAdapter, and in mode 1 the TestTitleModel. It is typed as
     * Object so one class can serve both modes.
     */
    public final Object first;
    /**
     * In mode 0 this is the row's VideoItemBinding, and in mode 1 the
     * FolderCourseContentsFragment.
     */
    public final Object second;
    /**
     * In mode 0, true refuses playback with a purchase toast. In mode 1 it is passed unchanged to
     * getTestAttempt.
     */
    public final boolean flag;
    /**
     * In mode 0 this is the AllRecordModel to play, and in mode 1 the Dialog dismissed after the
     * click.
     */
    public final Object extra;
    /**
     * Only 0 or 1, fixed by the constructor. The switch in onClick has no default, so any other
     * value would make a click do nothing.
     */
    public final int mode;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                boolean flag = this.flag;
                AllRecordViewAdapter adapter = (AllRecordViewAdapter) this.first;
                VideoItemBinding binding = (VideoItemBinding) this.second;
                AllRecordModel model = (AllRecordModel) this.extra;
                
                // Each check throws if its value is null, so a listener built with null arguments
                // fails at click time, before any playback call.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(model, "$video");
                
                if (!flag) {
                    Context context = binding.attemptLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "root.context");
                    // The selection is recorded before the screenshot check, so it changes even
                    // when the toast below blocks playback.
                    adapter.selectedRecord = model;
                    
                    if (adapter.playerController.isScreenshotDisabled()) {
                        Toast.makeText(context, 
                            AppUtils.getAppString(R.string.please_disable_screenshot), 
                            Toast.LENGTH_SHORT).show();
                    } else {
                        List<QualityModel> qualities = model.getDownload_links();
                        // Branches are tried in order and only the first match plays. Example:
                        // recordingType "3" with an empty quality list fails here. If the record
                        // also has no embed URL and no media ID, it fails the plain quality check
                        // too, so it ends in the ytFlag branches or the direct stream.
                        if (!AppUtils.isNullOrEmpty(model.getRecordingType()) && 
                            Intrinsics.areEqual(model.getRecordingType(), "3") && 
                            !AppUtils.isListEmpty(qualities)) {
                            Logger.log("Playing DRM");
                            Intrinsics.checkNotNullExpressionValue(qualities, "qualities");
                            adapter.playQualities(qualities, model);
                        } else if (!AppUtils.isNullOrEmpty(model.getEmbedUrl())) {
                            Logger.log("Playing Webview");
                            // The timed message is optional; with no listener set, the web view
                            // still opens.
                            TimedMessageView listener = adapter.streamListener;
                            if (listener != null) {
                                listener.showTimedMessage(model.getId(), model.getYtFlag());
                            }
                            // The record is updated and handed to playerController before the
                            // activity starts, because the Intent itself carries no extras.
                            model.setImageUrl(adapter.buildImageUrl(model));
                            adapter.playerController.onRecordSelected(model);
                            Intent intent = new Intent(adapter.activity, WebViewPlayerActivity.class);
                            adapter.activity.startActivity(intent);
                        } else if (!AppUtils.isNullOrEmpty(model.getMediaId())) {
                            Logger.log("Playing Media ID");
                            AllRecordViewAdapter.VideoPlayerController player = adapter.playerController;
                            String mediaId = model.getMediaId();
                            Intrinsics.checkNotNullExpressionValue(mediaId, "model.mediaId");
                            // The adapter is passed along with the media ID; this branch starts no
                            // activity itself.
                            player.fetchHlsLinks(mediaId, adapter);
                        } else if (!AppUtils.isListEmpty(qualities)) {
                            Logger.log("Playing Qualities");
                            Intrinsics.checkNotNullExpressionValue(qualities, "qualities");
                            adapter.playQualities(qualities, model);
                        } else if (model.getYtFlag() == 2 && 
                            StringUtils.contains(model.getFileLink(), "vimeo.com", false) && 
                            adapter.isVimeoAvailable(model)) {
                            // Reached only when ytFlag is 2, the file link contains vimeo.com and
                            // the adapter reports the record available. Otherwise a ytFlag of 2
                            // falls through to the direct stream.
                            Logger.log("Playing Vimeo");
                            adapter.playVimeo(model);
                        } else if (model.getYtFlag() == 1) {
                            Logger.log("Playing Popup");
                            adapter.playPopup(model);
                        } else {
                            Logger.log("Playing direct");
                            // Fallback for every record that matched nothing above; it passes both
                            // download links and true.
                            adapter.playStream(model, model.getDownloadLink(), 
                                model.getDownloadLink2(), true);
                        }
                    }
                } else {
                    // Uses adapter.context, not the binding's context used for the screenshot
                    // toast.
                    Toast.makeText(adapter.context, 
                        "Purchase the course to play this video", 
                        Toast.LENGTH_SHORT).show();
                }
                break;

            case 1:
                TestTitleModel model1 = (TestTitleModel) this.first;
                FolderCourseContentsFragment fragment = (FolderCourseContentsFragment) this.second;
                boolean flag1 = this.flag;
                Dialog dialog = (Dialog) this.extra;
                
                int levels = FolderCourseContentsFragment.INITIAL_LEVEL;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Throws NullPointerException when no test model was given.
                Intrinsics.checkNotNull(model1);
                
                // Only a showResult of exactly "1" fetches the attempt; null, empty or any other
                // value shows the error toast.
                if ("1".equals(model1.getShowResult())) {
                    VideoQuizViewModel viewModel = fragment.videoQuizViewModel;
                    if (viewModel == null) {
                        // Throws when the fragment's view model was never set, so the throw null
                        // after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                        throw null;
                    }
                    viewModel.getTestAttempt(fragment, model1, flag1);
                } else {
                    Toast.makeText(fragment.getActivity(), 
                        fragment.requireActivity().getResources()
                            .getString(R.string.show_result_error), 
                        Toast.LENGTH_SHORT).show();
                }
                // Runs after both branches, so the dialog closes whether the attempt was requested
                // or refused. It does not run when one of the checks above threw.
                dialog.dismiss();
                break;
        }
    }

    /**
     * Builds a mode 1 listener for the test dialog.
     */
    public ActionClickListener2(TestTitleModel model, FolderCourseContentsFragment fragment, 
                              boolean flag, Dialog dialog) {
        this.mode = 1;
        this.first = model;
        this.second = fragment;
        this.flag = flag;
        this.extra = dialog;
    }

    /**
     * Builds a mode 0 listener for a video row; flag is stored as given.
     */
    public ActionClickListener2(boolean flag, AllRecordViewAdapter adapter, 
                              VideoItemBinding binding, AllRecordModel model) {
        this.mode = 0;
        this.flag = flag;
        this.first = adapter;
        this.second = binding;
        this.extra = model;
    }
}
