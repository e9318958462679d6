/*
 * Routes the second-option tap of several popups to an action chosen by the kind code, casting
 * owner, item and extra to the types that kind expects. The recorded-class kinds share playRecord,
 * which may show a timed message, closes the popup through its close icon and opens the YouTube
 * player. The live kind does the same steps inline, and the test kind closes its dialog and opens
 * a PDF viewer.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.AllRecordViewAdapter;
import app.adapter.AllRecordsAdapter;
import app.adapter.CourseContentAdapter;
import app.adapter.LiveVideoAdapter4;
import app.fragments.TestSeriesFragment4;
import app.view.TimedMessageView;

import com.bharticoncept.R;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.TestTitleModel;

/**
 * The second choice of several popups; kind picks the popup. 6: the second answer of the live
 * class's report dialog. 12, 13, 14 and 16: "Player 2" of the player choice of a recorded class
 * (course contents, a course's records, the home screen's recent videos) or of a live class, which opens the video in the YouTube
 * player. 18: the download button of a test's dialog, which opens the test's PDF.
 */
public final class PlayerOptionClickAlt implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    /**
     * For kinds 12 to 16 this is the popup's close icon; for 6 a one-element answer flag; for 18
     * the dialog to close.
     */
    public final Object extra;
    public final int kind;

    public PlayerOptionClickAlt(Object owner, Object item, Object extra, int kind) {
        this.owner = owner;
        this.item = item;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                LivePlayer1Activity activity = (LivePlayer1Activity) owner;
                // A one-element array is a mutable slot shared with whoever built this listener,
                // so the choice written here stays visible to it.
                Boolean[] answerState = (Boolean[]) extra;
                ((TextView) activity.dialogBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) activity.dialogBinding.firstOption).setBackgroundColor(-1);
                // Marks the second answer as chosen after highlighting it and resetting the
                // first's background to -1, which as a colour int is opaque white.
                answerState[0] = true;
                return;
            }
            case 12: {
                CourseContentAdapter adapter = (CourseContentAdapter) owner;
                AllRecordModel record = (AllRecordModel) item;
                playRecord(adapter.activity, adapter.recordListener, record, (ImageView) extra);
                return;
            }
            case 13: {
                AllRecordsAdapter adapter = (AllRecordsAdapter) owner;
                AllRecordModel record = (AllRecordModel) item;
                playRecord(adapter.activity, adapter.listener, record, (ImageView) extra);
                return;
            }
            case 14: {
                AllRecordViewAdapter adapter = (AllRecordViewAdapter) owner;
                AllRecordModel record = (AllRecordModel) item;
                playRecord(adapter.activity, adapter.streamListener, record, (ImageView) extra);
                return;
            }
            case 16: {
                LiveVideoAdapter4 adapter = (LiveVideoAdapter4) owner;
                LiveVideoModel video = (LiveVideoModel) item;
                // The listener hears of the choice before the popup closes and the player starts,
                // in the same order playRecord uses.
                adapter.streamingListener.onLiveVideoSelected(video);
                ((ImageView) extra).callOnClick();
                openYoutube(adapter.activity, video.getFileLink(), video.getTitle());
                return;
            }
            case 18: {
                TestTitleModel test = (TestTitleModel) owner;
                TestSeriesFragment4 fragment = (TestSeriesFragment4) item;
                Dialog dialog = (Dialog) extra;
                dialog.dismiss();
                Intent intent = new Intent(fragment.requireActivity(), PdfViewerActivity.class);
                intent.putExtra("url", test.getPdfUrl());
                intent.putExtra("title", test.getTitle());
                fragment.startActivity(intent);
                return;
            }
            default:
        }
    }

    private static void playRecord(Activity activity, TimedMessageView messageView, AllRecordModel record, ImageView close) {
        // The message view is optional; without one, only the close and the playback happen.
        if (messageView != null) {
            messageView.showTimedMessage(record.getId(), record.getYtFlag());
        }
        // callOnClick runs the close icon's own click listener, so the popup closes as it would on
        // a user tap; with no listener attached nothing happens.
        close.callOnClick();
        openYoutube(activity, record.getFileLink(), record.getTitle());
    }

    /**
     * For recorded and live classes the file link is passed as the video id extra.
     */
    private static void openYoutube(Activity activity, String videoId, String title) {
        Intent intent = new Intent(activity, YoutubePlayerActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
}
