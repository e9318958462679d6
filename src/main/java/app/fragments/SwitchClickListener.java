/*
 * Click listener that resumes YouTube playback; both kind branches do the same thing, casting the
 * target to PlayerWrapper and calling play, which throws ClassCastException for another player
 * type.
 */
package app.fragments;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener
{
	public final int kind;
	public final com.google.android.youtube.player.YouTubePlayer target;

	public SwitchClickListener(com.google.android.youtube.player.YouTubePlayer target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view)
	{
		switch (kind)
		{
			case 0:
				((com.google.android.youtube.player.internal.PlayerWrapper) target).play();
				return;
			default:
				((com.google.android.youtube.player.internal.PlayerWrapper) target).play();
				return;
		}
	}
}
