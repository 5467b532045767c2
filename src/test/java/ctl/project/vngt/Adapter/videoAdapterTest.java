/*
 * Checks videoAdapter end to end under Robolectric. It verifies a row's text, what tapping the row
 * changes, and that the row's picture is fetched from AppServer into the given cache and then
 * shown. AppServer.start runs first so that the fetch goes through its loopback proxy.
 */
package ctl.project.vngt.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import Object.Data;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.android.bitmapfun.util.ImageCache;
import com.example.android.bitmapfun.util.ImageFetcher;

import ctl.project.vngt.fragment.CacVongThiFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import peldalix.vietnamsgottalent.AppServer;
import peldalix.vietnamsgottalent.R;
import peldalix.vietnamsgottalent.RunApp;

@RunWith(RobolectricTestRunner.class)
public class videoAdapterTest {
	@Test
	public void rowsAreNumberedAndTapPicksTheVideo() throws Exception {
		AppServer.start();
		Activity activity = Robolectric.setupActivity(Activity.class);
		TextView label = new TextView(activity);
		PopupWindow popup = new PopupWindow(new TextView(activity), 100, 100);
		// The popup is shown first, so the later assertFalse proves that the tap dismissed it.
		popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
		ImageCache.ImageCacheParams params = new ImageCache.ImageCacheParams("videoAdapterTest");
		// ImageCache passes this value to LruCache, which rejects a size of zero. One megabyte
		// holds the small PNG that the server sends.
		params.memCacheSize = 1024 * 1024;
		final ImageCache cache = ImageCache.findOrCreateCache(activity, params);
		ImageFetcher fetcher = new ImageFetcher(activity, 0);
		fetcher.setImageCache(cache);
		ImageView image = new ImageView(activity);
		ArrayList<Data> videos = new ArrayList<Data>(Arrays.asList(
				new Data("", "", "Nhảy hiện đại", "", "", "vngtAudi001", ""),
				new Data("", "", "Ảo thuật", "", "", "vngtAudi002", "")));
		videoAdapter adapter = new videoAdapter(activity, label, videos, popup, fetcher, image);

		// Position 1 is the second item. Its text is the position plus one, a dot and the title.
		View row = adapter.getView(1, null, null);
		TextView option = row.findViewById(R.DropDownList.SelectOption);
		assertEquals("2.Ảo thuật", option.getText().toString());
		option.performClick();
		assertEquals("Ảo thuật", label.getText().toString());
		assertFalse(popup.isShowing());
		assertEquals("vngtAudi002", CacVongThiFragment.idvideo);
		// This is the address the test expects for video id vngtAudi002; AppServer answers this
		// prefix with a generated PNG.
		final String picture = "http://img.youtube.com/vi/vngtAudi002/0.jpg";
		// The fetch runs on a background thread and posts its result to the main looper, so the
		// test polls instead of asserting at once.
		RunApp.until(() -> cache.get(picture) != null);
		assertSame(cache.get(picture), ((BitmapDrawable) image.getDrawable()).getBitmap());
	}
}
