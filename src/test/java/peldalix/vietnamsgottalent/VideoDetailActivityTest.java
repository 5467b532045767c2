/*
 * Checks VideoDetailActivity with and without its three extras, and its inherited failure toast.
 * Here YouTubePlayerView is a TextView that shows the cued id.
 */
package peldalix.vietnamsgottalent;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {
	private static String text(VideoDetailActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheVideoAndCuesIt() {
		Intent intent = new Intent().putExtra("videoID", "vngtSemi001")
				.putExtra("videoTitle", "Hát opera").putExtra("videoDesc", "Giọng nữ cao từ Huế");
		VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent)
				.setup().get();
		assertEquals("Hát opera", text(activity, R.video_detail.tv_title));
		assertEquals("Giọng nữ cao từ Huế", text(activity, R.video_detail.tv_des));
		// The player view's text is the id passed to cueVideo, so this proves the videoID extra
		// was cued.
		assertEquals("vngtSemi001", text(activity, R.id.player));
	}

	@Test
	public void withoutExtrasSetsNothing() {
		VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class).setup()
				.get();
		assertEquals("", text(activity, R.video_detail.tv_title));
		// Expected to be empty, since there is no videoID extra to cue.
		assertEquals("", text(activity, R.id.player));
	}

	@Test
	public void failedInitializationShowsWhy() {
		VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class).setup()
				.get();
		// Calls the listener method directly. A null provider is fine because the method ignores
		// it, and the toast joins the fixed prefix with the enum name.
		activity.onInitializationFailure(null, YouTubeInitializationResult.SERVICE_MISSING);
		assertEquals("Không thể mở video: SERVICE_MISSING", ShadowToast.getTextOfLatestToast());
	}
}
