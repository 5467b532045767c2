/*
 * Makes each subclass its own player initialization listener but handles only failure: a long
 * toast of the fixed prefix plus the reason's name, for example "Không thể mở video:
 * SERVICE_MISSING". Subclasses supply onInitializationSuccess and getYouTubePlayerProvider.
 */
package Object;

import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * A player screen that shows why its player failed to initialize.
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements
		YouTubePlayer.OnInitializedListener {

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
			YouTubeInitializationResult errorReason) {
		Toast.makeText(this, "Không thể mở video: " + errorReason, Toast.LENGTH_LONG).show();
	}

	protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
