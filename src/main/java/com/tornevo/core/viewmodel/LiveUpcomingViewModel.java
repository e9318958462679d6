/*
 * Loads a course's live and upcoming classes through two request forms that share one answer
 * handler. It also keeps the class chosen to watch in Selections under a fixed key, asks the
 * server for stream qualities and an interactive stream token, and checks installed packages
 * against a list the server sends. Requests are enqueued and answered later, and results go either
 * to the listener or to a consumer the caller passes. checkBlockList opens the check screen for
 * the first listed package found installed and stops there.
 */
package com.tornevo.core.viewmodel;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.QualityResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.view.BaseView;
import app.view.LiveUpcomingListener;

/**
 * The live and upcoming classes of a course, the class picked to watch (kept for the player
 * screen), and the check that no app that may not run beside a live class is installed.
 */
public class LiveUpcomingViewModel extends ViewModel {
    /**
     * Package-visible key shared by the setter and getter of the live video; recorded videos use
     * VideoRecordViewModel's key instead.
     */
    static final String SELECTED_LIVE_VIDEO = "SELECTED_LIVE_VIDEO";

    public void getLiveUpcomingClass(String courseId, LiveUpcomingListener view) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        // Sends the id under courseid, while getNewCourseLive uses course_id plus
        // folder_wise_course=1; both answers go through the same callback.
        ApiCallback.api().getLiveUpcomingCourseClasses(params).enqueue(callback(view));
    }

    /** The same for a folder course. */
    public void getNewCourseLive(String courseId, LiveUpcomingListener view) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        params.put("folder_wise_course", "1");
        ApiCallback.api().getCourseContentsByLiveStatus(params).enqueue(callback(view));
    }

    /**
     * Built fresh for each request, so each answer reaches the listener of its own call.
     */
    private ApiCallback<LiveUpcomingResponse> callback(LiveUpcomingListener view) {
        return new ApiCallback<LiveUpcomingResponse>(view) {
            @Override
            void onSuccess(LiveUpcomingResponse body) {
                // Both the live and the upcoming list must be present. If either is null, the
                // whole answer is shown as empty, even when the other list has classes. Lists that
                // are empty but not null still reach onLiveUpcomingLoaded.
                if (body.getData() == null || body.getData().getLive() == null || body.getData().getUpcoming() == null) {
                    view.showEmptyState(true);
                } else {
                    view.onLiveUpcomingLoaded(body.getData());
                }
            }

            @Override
            void onError() {
                view.showEmptyState(true);
            }
        };
    }

    /** The qualities a live class streams in, for the player's choice (none on an error). */
    public void getLiveVideoQualities(String videoId, BaseView view, Consumer<List<QualityModel>> show) {
        ApiCallback.api().getLiveVideoQualities(videoId).enqueue(new ApiCallback<QualityResponseModel>(view) {
            @Override
            void onSuccess(QualityResponseModel body) {
                // A null list becomes an empty one, so the player's consumer gets a list on every
                // successful answer.
                show.accept(body.getData() != null ? body.getData() : new ArrayList<>());
            }
        });
    }

    /** With an app that may not run beside a class installed, the check screen takes over. */
    public void checkBlockList(BaseView view) {
        ApiCallback.api().getCloningApps().enqueue(new ApiCallback<BlockedAppResponse>(view) {
            @Override
            void onSuccess(BlockedAppResponse body) {
                // The app-wide context is read when the answer arrives. With no context or no
                // list, nothing is checked and no screen opens.
                Context context = Appx.context;
                if (body.getData() == null || context == null) {
                    return;
                }
                // Packages are tried in the server's order. For example, with three packages where
                // the second is installed, the check screen names the second and the third is
                // never looked up.
                for (String packageName : body.getData()) {
                    if (isInstalled(context, packageName)) {
                        view.openCheckScreen("App not allowed", "Please uninstall " + packageName + " to watch the classes.", 0);
                        return;
                    }
                }
            }
        });
    }

    /**
     * A package counts as installed when the package manager returns its info, and
     * NameNotFoundException means it is absent. No other exception is caught here.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setSelectedLiveVideoModel(LiveVideoModel model) {
        // Stored under SELECTED_LIVE_VIDEO through Selections, not in this object;
        // getSelectedLiveVideoModel reads it back by the same key and type.
        Selections.put(SELECTED_LIVE_VIDEO, model);
    }

    public LiveVideoModel getSelectedLiveVideoModel() {
        return Selections.get(SELECTED_LIVE_VIDEO, LiveVideoModel.class);
    }

    /** The token of an interactive class's browser stream, with the stream it is for (a server error is told). */
    public void getBrowserStreamToken(LiveInteractiveGenerateTokenModel request, Consumer<LiveInteractiveResponseModel> show) {
        // No view is passed to the callback. The whole answer goes to show unchanged, and a
        // failure shows the server-error toast instead of calling show.
        ApiCallback.api().postBrowserStreamToken(request).enqueue(new ApiCallback<LiveInteractiveResponseModel>(null) {
            @Override
            void onSuccess(LiveInteractiveResponseModel body) {
                show.accept(body);
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        // Stores a recorded video under VideoRecordViewModel's key, so code reading that key sees
        // the record chosen here.
        Selections.put(VideoRecordViewModel.SELECTED_RECORD_VIDEO, record);
    }
}
