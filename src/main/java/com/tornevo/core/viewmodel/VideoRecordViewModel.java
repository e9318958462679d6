package com.tornevo.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.StatusResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.view.BaseView;
import app.view.FolderContentsView;
import app.view.HlsQualityListener;

/**
 * A recorded video: the one picked to play (kept for the player screen), the qualities of its HLS
 * stream, and the count of its views.
 */
public class VideoRecordViewModel extends ViewModel {
    /**
     * The one key under which the picked record is stored in Selections; the setter and getter
     * must use the same key.
     */
    static final String SELECTED_RECORD_VIDEO = "SELECTED_RECORD_VIDEO";

    public void setSelectedRecordVideo(AllRecordModel record) {
        Selections.put(SELECTED_RECORD_VIDEO, record);
    }

    public AllRecordModel getSelectedRecordVideo() {
        return Selections.get(SELECTED_RECORD_VIDEO, AllRecordModel.class);
    }

    /** The qualities of a video's HLS stream, by its media id. */
    public void getHlsLinks(String mediaId, HlsQualityListener listener, BaseView view) {
        view.showProgress();
        ApiCallback.api().getHlsQualities(mediaId).enqueue(new ApiCallback<CustomResponse>(view) {
            @Override
            void onSuccess(CustomResponse body) {
                // The data arrives untyped, so it is turned back into a JSON tree and read as a
                // list of qualities. Null data gives null here.
                List<HlsQualityModel> qualities = body.getData() == null ? null
                        : new Gson().fromJson(new Gson().toJsonTree(body.getData()), new TypeToken<List<HlsQualityModel>>() {
                        }.getType());
                // The listener gets an empty list in place of null, and also on an error, so it
                // need not check for null.
                listener.showQualities(qualities != null ? qualities : new ArrayList<>());
            }

            @Override
            void onError() {
                listener.showQualities(new ArrayList<>());
            }
        });
    }

    /** Counts a view of the video; videos of folder courses are counted as such. */
    public void updateVideoViews(BaseView view, String videoId, int ytFlag) {
        // The server is told "1" when the view is a FolderContentsView and "0" otherwise.
        String folderWiseCourse = view instanceof FolderContentsView ? "1" : "0";
        // The answer is not read and no view is passed, so the count is sent and nothing is shown
        // for it.
        ApiCallback.api().postVideoViews(videoId, ytFlag, folderWiseCourse).enqueue(new ApiCallback<StatusResponseModel>(null) {
            @Override
            void onSuccess(StatusResponseModel body) {
            }
        });
    }

    /**
     * Whether the user may not comment. The program keeps no list of blocked users, so nobody is.
     */
    public boolean isUserBlocked() {
        return false;
    }

    /** The audio classes last loaded by fetchAudioList (empty when none or on an error). */
    public final MutableLiveData<List<AudioModel>> audioList = new MutableLiveData<>();

    /**
     * Loads the audio classes into audioList. The server lists every audio class, so the id of
     * the audio opened last does not narrow the list.
     */
    public void fetchAudioList(String audioId) {
        // audioId is not passed to the server.
        ApiCallback.api().getAudioClasses(0).enqueue(new ApiCallback<AudioResponseModel>(null) {
            @Override
            void onSuccess(AudioResponseModel body) {
                // MutableLiveData.setValue is allowed only on the main thread; from another thread
                // postValue would be needed. Null data becomes an empty list.
                audioList.setValue(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                audioList.setValue(new ArrayList<>());
            }
        });
    }
}
