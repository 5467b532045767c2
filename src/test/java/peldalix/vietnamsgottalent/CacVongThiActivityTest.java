/*
 * Starts CacVongThiActivity with and without a round name. It checks what the screen shows and the
 * intent that a tapped video row sends to VideoDetailActivity.
 */
package peldalix.vietnamsgottalent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacVongThiActivityTest {
	@Test
	public void roundShowsItsTitleAndVideos() throws Exception {
		AppServer.start();
		// AppServer serves round name 2 at the round link plus 2.php, from data.json. The expected
		// title and the two rows come from that round.
		Intent round = new Intent().putExtra("name", "2");
		CacVongThiActivity activity = Robolectric.buildActivity(CacVongThiActivity.class, round)
				.setup().get();
		final ListView list = activity.findViewById(R.cacvongthi2.lv_list);
		RunApp.until(() -> list.getVisibility() == View.VISIBLE);
		assertEquals("Bán kết",
				((TextView) activity.findViewById(R.cacvongthi2.tv_title)).getText().toString());
		assertEquals(2, list.getAdapter().getCount());
		// Position 1 is the second video, so its id, title and description are expected in the
		// extras.
		list.performItemClick(null, 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("vngtSemi002", intent.getStringExtra("videoID"));
		assertEquals("Xiếc", intent.getStringExtra("videoTitle"));
		assertEquals("Đu dây trên không", intent.getStringExtra("videoDesc"));
	}

	@Test
	public void withoutExtrasKeepsLoading() {
		// With no name extra, the test expects no list: the progress bar stays visible and the
		// list stays gone.
		CacVongThiActivity activity = Robolectric.buildActivity(CacVongThiActivity.class).setup()
				.get();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.progesbar_loading).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.cacvongthi2.lv_list).getVisibility());
	}
}
