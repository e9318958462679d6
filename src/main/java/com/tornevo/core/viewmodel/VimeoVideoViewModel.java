package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.Progressive;

import java.util.List;

import app.view.ContentListener;

/**
 * The playable links of a Vimeo video: its player configuration (at the video's own link plus
 * "/config") lists the progressive MP4 files, which go to the screen to play.
 */
public class VimeoVideoViewModel extends ViewModel {

    /** A free class's Vimeo video: played as a record with the class's title and link. */
    public void fetchVideoLinks(ContentListener listener, FreeClassModel freeClass) {
        // Only the title and the link are copied; the player sees no other field of the free
        // class.
        AllRecordModel record = new AllRecordModel();
        record.setTitle(freeClass.getTitle());
        record.setFileLink(freeClass.getFile_link());
        fetchVideoLinks(listener, record);
    }

    public void fetchVideoLinks(ContentListener listener, AllRecordModel record) {
        // The configuration is read at the record's file link plus "/config".
        ApiCallback.api().getDynamicModelByUrl(record.getFileLink() + "/config").enqueue(new ApiCallback<JsonObject>(null) {
            @Override
            void onSuccess(JsonObject body) {
                List<Progressive> links = null;
                try {
                    // A missing level (request, files or progressive) or a value of the wrong
                    // shape throws; the catch below leaves links null.
                    JsonElement progressive = body.getAsJsonObject("request").getAsJsonObject("files").get("progressive");
                    links = new Gson().fromJson(progressive, new TypeToken<List<Progressive>>() {
                    }.getType());
                } catch (RuntimeException e) {
                    // A configuration without files leaves no links.
                }
                // An empty or unreadable list of files is treated as an error and shows the server
                // error toast.
                if (links == null || links.isEmpty()) {
                    onError();
                } else {
                    listener.onVideoLinksLoaded(record, links);
                }
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }
}
