/*
 * Runs TabActivity under Robolectric against AppServer. It covers loading giving way to tabs, the
 * Back rule, the featured picture and play button, and the offline dialog. It also covers fetches
 * that finish after destroy, rows in the round and selected tabs, and the store button. Most steps
 * wait through RunApp.until, because fetches finish on background threads.
 */
package peldalix.vietnamsgottalent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.android.bitmapfun.util.ImageCache;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {
	/**
	 * A child's index in tabsLayout equals its pager position, since each label opens the page at
	 * its own index.
	 */
	private static TextView tab(TabActivity activity, int position) {
		return (TextView) ((LinearLayout) activity.findViewById(R.id.tabsLayout)).getChildAt(position);
	}

	/** Taps the tab at position, waits until its list shows and taps the row at row. */
	private static Intent tapRow(TabActivity activity, int position, int listId, int row,
			String rowTitle, int rows) throws Exception {
		tab(activity, position).performClick();
		// The page's fragment view may not exist until the pager creates it, so the id can be
		// missing at first.
		RunApp.until(() -> activity.findViewById(listId) != null
				&& activity.findViewById(listId).getVisibility() == View.VISIBLE);
		ListView list = activity.findViewById(listId);
		assertEquals(rows, list.getAdapter().getCount());
		// This builds a fresh row from the adapter, so the title can be read without the ListView
		// having laid out any rows.
		View view = list.getAdapter().getView(row, null, list);
		assertEquals(rowTitle, ((TextView) view.findViewById(R.id.listview_item_tv_date)).getText()
				.toString());
		// The row index also serves as the item id.
		list.performItemClick(view, row, row);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void loadingGivesWayToTabsAndBackLeavesOnlyThen() throws Exception {
		AppServer.start();
		TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rlt_loading).getVisibility());
		// Before loading ends, canExit is false, so Back is swallowed and the activity does not
		// finish.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		RunApp.until(() -> TabActivity.canExit);
		assertEquals(View.GONE, activity.findViewById(R.id.rlt_loading).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rlt_tab).getVisibility());
		assertEquals("Chung kết: Tiết mục của quán quân",
				((TextView) activity.findViewById(R.id.tieudiem_tv_title)).getText().toString());
		assertEquals("Giới thiệu", tab(activity, 3).getText().toString());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void featuredShowsItsPictureAndPlays() throws Exception {
		TabActivity activity = RunApp.startApp();
		// This uses the same name as the app's cache, so findOrCreateCache returns that cache. A
		// fresh cache would have memCacheSize zero and make LruCache throw.
		final ImageCache cache = ImageCache.findOrCreateCache(activity,
				new ImageCache.ImageCacheParams("cacvongthi"));
		RunApp.until(() -> cache.get("http://img.youtube.com/vi/vngtFinal01/0.jpg") != null);
		ImageView picture = activity.findViewById(R.id.tieudiem_img_content);
		assertSame(cache.get("http://img.youtube.com/vi/vngtFinal01/0.jpg"),
				((BitmapDrawable) picture.getDrawable()).getBitmap());
		activity.findViewById(R.id.tieudiem_btn_play).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("vngtFinal01", intent.getStringExtra("videoID"));
		assertEquals("Chung kết: Tiết mục của quán quân", intent.getStringExtra("videoTitle"));
		assertEquals("Màn trình diễn giành ngôi quán quân trong đêm chung kết.",
				intent.getStringExtra("videoDesc"));
	}

	@Test
	public void offlineDialogCancelledFinishesTheApp() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// With no active network, the app is expected to show a dialog whose cancel finishes the
		// activity.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
		RunApp.until(() -> ShadowDialog.getLatestDialog() != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.cancel();
		RunApp.until(activity::isFinishing);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void fetchesEndingAfterLeavingChangeNothing() throws Exception {
		List<Runnable> fetches = new ArrayList<>();
		// AsyncTasks started during setup are queued here instead of running, so they run only
		// after destroy.
		ShadowPausedAsyncTask.overrideExecutor(fetches::add);
		AppServer.start();
		// Binding and then closing gives a loopback port with nothing listening. Pointing the
		// proxy at it makes each queued fetch fail with a refused connection.
		ServerSocket closed = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
		closed.close();
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		try {
			Robolectric.buildActivity(TabActivity.class).setup().destroy();
			for (Runnable fetch : fetches)
				fetch.run();
		} finally {
			// Points the proxy back at AppServer so that later tests reach it.
			AppServer.start();
		}
		// Delivers the posted results of those fetches. Because the activity is destroyed, none of
		// them should show a dialog.
		shadowOf(Looper.getMainLooper()).idle();
		// Exactly two fetches are expected from setup.
		assertEquals(2, fetches.size());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void roundRowOpensItsRound() throws Exception {
		// Tab 1, row 1 of three rounds; the extra carries that round's name, 2.
		Intent intent = tapRow(RunApp.startApp(), 1, R.id.cacvongthi_lv_list, 1, "Bán kết", 3);
		assertEquals(CacVongThiActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("2", intent.getStringExtra("name"));
	}

	@Test
	public void selectedRowOpensItsVideo() throws Exception {
		// Tab 2, the third of three selected videos; its video id matches the featured item's.
		Intent intent = tapRow(RunApp.startApp(), 2, R.id.chonloc_lv_list, 2,
				"Tiết mục của quán quân", 3);
		assertEquals(VideoDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("vngtFinal01", intent.getStringExtra("videoID"));
		assertEquals("Tiết mục của quán quân", intent.getStringExtra("videoTitle"));
		assertEquals("Màn trình diễn giành ngôi quán quân", intent.getStringExtra("videoDesc"));
	}

	@Test
	public void aboutButtonOpensTheStore() throws Exception {
		TabActivity activity = RunApp.startApp();
		tab(activity, 3).performClick();
		RunApp.until(() -> activity.findViewById(R.id.btn_store) != null);
		activity.findViewById(R.id.btn_store).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://store.example/apps/android.html", intent.getDataString());
	}
}
