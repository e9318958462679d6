/*
 * Opens the live class of one fixed row in a video player. On click it reads that row's model from
 * the adapter's list, puts its videoId and title on the adapter's shared player intent, and starts
 * the intent from the adapter's activity.
 */
package listeners;

import android.view.View;

import com.tornevo.core.model.NavigationLiveClassDataModel;

import app.adapter.LiveClassAdapter;

/** Click on a live-class row: kind 1 opens the class at position in the YouTube player. */
public final class LiveClassClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public LiveClassClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LiveClassAdapter liveClassAdapter = (LiveClassAdapter) adapter;
        // position must still be a valid index at click time, or get throws.
        NavigationLiveClassDataModel model = liveClassAdapter.liveClasses.get(position);
        // The same intent serves every row, and putExtra overwrites the extras the previous click
        // set.
        liveClassAdapter.playerIntent.putExtra("videoId", model.getVideoId());
        liveClassAdapter.playerIntent.putExtra("title", model.getTitle());
        liveClassAdapter.activity.startActivity(liveClassAdapter.playerIntent);
    }
}
