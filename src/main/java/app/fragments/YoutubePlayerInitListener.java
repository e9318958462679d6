/*
 * Once the YouTube player has initialized, this listener cues and plays one video, then connects
 * the owner fragment's play button and a playback listener to that same player.
 */
package app.fragments;

import com.google.android.youtube.player.YouTubeInitializationResult;

public final class YoutubePlayerInitListener
		implements com.google.android.youtube.player.YouTubePlayer.OnInitializedListener {

	public final GoogleDriveCourseDetailFragment owner;

	public final String videoId;

	@Override
	public final void onInitializationFailure(
			com.google.android.youtube.player.YouTubePlayer.Provider unused,
			YouTubeInitializationResult unused2) {

	}

	@Override
	public final void onInitializationSuccess(
			com.google.android.youtube.player.YouTubePlayer.Provider unused,
			com.google.android.youtube.player.YouTubePlayer player) {
		String s = videoId;
		// The player must be the library's PlayerWrapper implementation, or this cast throws.
		com.google.android.youtube.player.internal.PlayerWrapper playerImpl = (com.google.android.youtube.player.internal.PlayerWrapper) player;
		// cueVideo loads the video without starting it, and play then starts it.
		playerImpl.cueVideo(s);
		playerImpl.play();
		owner.playVideoButton.setOnClickListener(new SwitchClickListener(playerImpl, 1));
		// The playback listener receives this object, through which its public owner and videoId
		// fields can be reached.
		playerImpl.setPlaybackEventListener(new VideoVisibilityListener(this));
	}

	public YoutubePlayerInitListener(GoogleDriveCourseDetailFragment owner, String videoId) {
		this.owner = owner;
		this.videoId = videoId;
	}
}
