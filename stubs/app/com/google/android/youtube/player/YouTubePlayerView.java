/*
 * Stand-in for the YouTube player library, which no registry serves: the player's view shows the
 * id of the video cued in it.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {
	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		// Succeeds at once and ignores the key, while the library's view can report failure
		// instead.
		listener.onInitializationSuccess(this, new YouTubePlayer() {
			@Override
			public void cueVideo(String videoId) {
				setText(videoId);
			}

			@Override
			public void addFullscreenControlFlag(int controlFlag) {
			}
		}, false);
	}
}
