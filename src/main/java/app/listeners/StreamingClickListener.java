/*
 * Handles three click actions on a StreamingActivity, chosen by the index given at construction.
 * Index 0 fetches the quiz for the selected record's quiz title id. Index 1 builds a web player
 * URL, stores it on the selected record, saves that record as JSON in the activity's preferences
 * and opens WebViewPlayerActivity. Any other index opens the secured or the default player,
 * depending on the activity's isSecured flag. All state read here lives on the activity, so
 * selectedRecord must be set before any of these clicks.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;

import com.google.gson.Gson;
import app.logging.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class StreamingClickListener implements View.OnClickListener {
    public final int caseIndex;

    public final StreamingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                // The activity is passed as the owner for the fetch, together with the quiz title
                // id of the current record.
                this.activity.quizViewModel.fetchQuizByTitleId(activity, activity.selectedRecord.getQuizTitleId());
                return;
            }
            case 1: {
                String str = "";
                StreamingActivity activity = this.activity;
                // DRM playback needs a selected quality; without one a toast is shown and the
                // web player is not opened.
                if (activity.isDrm) {
                    if (activity.selectedQuality != null) {
                        Logger.log("Model : %s",
                                activity.selectedRecord.toString());
                        Logger.log("qualityModel : %s",
                                activity.selectedQuality.toString());
                        try {
                            // The quality path and the video key are each URL-encoded as UTF-8, so
                            // characters such as & or spaces cannot split the query string. If
                            // encoding throws, only the error is logged and str stays empty, and
                            // that empty URL is still saved and opened below.
                            str = "https://player.example/drm-player?src="
                                    + URLEncoder.encode(activity.selectedQuality.getPathSecured(), "UTF-8")
                                    + "&video_key="
                                    + URLEncoder.encode(activity.selectedRecord.getVideoKeySecured(), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            Logger.log("UnsupportedEncodingException : %s",
                                    e.toString());
                        }
                    } else {
                        Toast.makeText(activity, "Quality is empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // In this branch the record's current URL is appended to the embed prefix as
                    // it is.
                    str = "https://cms.streamos.co/embed?url=" + activity.selectedRecord.getCurrentUrl();
                }
                Logger.log("webUrl : %s", str);
                StreamingActivity activity2 = this.activity;
                activity2.selectedRecord.setEmbedUrl(str);
                SharedPreferences preferences = activity2.preferences;

                // The record is saved under SELECTED_RECORD_VIDEO with apply, which writes to disk
                // asynchronously. The intent carries only hide_download_buttons set to true, not
                // the record.
                preferences.edit()
                        .putString("SELECTED_RECORD_VIDEO", new Gson().toJson(activity2.selectedRecord))
                        .apply();

                StreamingActivity activity3 = this.activity;
                Intent intent = new Intent(activity3, WebViewPlayerActivity.class);
                intent.putExtra("hide_download_buttons", true);
                activity3.startActivity(intent);
                return;
            }
            default: {

                // isSecured alone picks the player; the DRM flag used in case 1 plays no part
                // here.
                if (activity.isSecured) {
                    activity.openSecuredPlayer();
                } else {
                    activity.openDefaultPlayer();
                }

                return;
            }
        }
    }

    public StreamingClickListener(StreamingActivity streamingActivity, int i) {
        this.caseIndex = i;
        this.activity = streamingActivity;
    }
}
