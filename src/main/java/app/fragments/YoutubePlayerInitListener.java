package app.fragments;

import youtube.InitializationResult;

/**
 * Once the player is ready, loads the given video and connects the owner's play button and
 * playback events.
 */
public final class YoutubePlayerInitListener
		implements com.google.android.youtube.player.YouTubePlayer.OnInitializedListener {

	public final DemoVerificationHost owner;

	public final String videoId;

	/**
	 * Failure is ignored, so the play button keeps its previous behaviour.
	 */
	@Override
	public final void onInitializationFailure(
			com.google.android.youtube.player.YouTubePlayer.Provider unused,
			InitializationResult unused2) {

	}

	@Override
	public final void onInitializationSuccess(
			com.google.android.youtube.player.YouTubePlayer.Provider unused,
			com.google.android.youtube.player.YouTubePlayer player) {
		String s = videoId;
		// Relies on the player instance being this concrete class; any other player type throws
		// ClassCastException.
		com.google.android.youtube.player.internal.k_2 playerImpl = (com.google.android.youtube.player.internal.k_2) player;
		playerImpl.b(s);
		playerImpl.c();
		owner.playButton.setOnClickListener(new PlayClickListener(playerImpl, 1));
		playerImpl.e(new PlaybackListener(this));
	}

	public YoutubePlayerInitListener(DemoVerificationHost owner, String videoId) {
		this.owner = owner;
		this.videoId = videoId;
	}
}
