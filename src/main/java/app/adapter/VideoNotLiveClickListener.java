/*
 * Shows a short toast with the video_not_live_now message when a live video row is tapped, taking
 * the context and the string resource through the holder's adapter.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.bharticoncept.R;

public final class VideoNotLiveClickListener implements View.OnClickListener {
    public final LiveVideoListAdapter.LiveVideoItemHolder holder;

    public VideoNotLiveClickListener(LiveVideoListAdapter.LiveVideoItemHolder liveVideoItemHolder) {
        this.holder = liveVideoItemHolder;
    }

    @Override
    public final void onClick(View view) {
        LiveVideoListAdapter.LiveVideoItemHolder liveVideoItemHolder = this.holder;
        LiveVideoListAdapter liveVideoListAdapter = liveVideoItemHolder.adapter;
        // The text is read from the activity's resources, but the toast is shown with the
        // adapter's context.
        Toast.makeText(liveVideoListAdapter.context, liveVideoListAdapter.activity.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
    }
}
