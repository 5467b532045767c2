/*
 * Plays one video and shows its title and description. onCreate loads a banner ad, reads the id,
 * title and description extras that the list screen sends, fills the text views and starts
 * initializing the player view. The success callback cues the video. A failure in either step
 * shows a toast and closes the screen. getYouTubePlayerProvider hands the player view to the
 * recovery superclass.
 */
package peldalix.vietnamsgottalent;

import Object.YouTubeFailureRecoveryActivity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class VideoDetailActivity extends YouTubeFailureRecoveryActivity {

	private AdView adView;
	private String videoID;
	Context context;
	private YouTubePlayerView playerView;
	private YouTubePlayer player;
	TextView tv_title;
	TextView tv_desc;
	private String videoTitle;
	private String videoDesc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_detail);
		context = this;
		adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);

		playerView = findViewById(R.id.player);
		tv_title=findViewById(R.video_detail.tv_title);
		tv_desc=findViewById(R.video_detail.tv_des);
		// Nhận id của video
		Bundle extra = this.getIntent().getExtras();

		// Without extras, the player is never initialized and the text views stay empty.
		if (extra != null) {
			try {
				videoID = extra.getString("videoID");
				videoTitle=extra.getString("videoTitle");
				videoDesc=extra.getString("videoDesc");
				tv_desc.setText(videoDesc);
				tv_title.setText(videoTitle);
				playerView
						.initialize(
								"YOUR_YOUTUBE_API_KEY",
								this);

			} catch (Exception e) {
				Toast.makeText(context, "Đã có lỗi xảy ra", Toast.LENGTH_LONG)
						.show();
				finish();
			}

		}

	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
			boolean wasRestored) {
		try {
			this.player = player;
			// The player switches to fullscreen whenever the device is in landscape.
			player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE);

			// A restored player keeps its state, so the video is cued only on a fresh start.
			if (!wasRestored) {
				player.cueVideo(videoID);
			}
		} catch (Exception e) {
			Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_LONG)
					.show();
			finish();
		}
	}

	@Override
	public void onDestroy() {
		// The ad view is released before the superclass tears down the activity.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected YouTubePlayer.Provider getYouTubePlayerProvider() {
		return playerView;
	}

}
