/*
 * Helpers shared by the other tests. startApp brings TabActivity up against AppServer, and until
 * is the polling wait used for work that finishes off the main thread.
 */
package peldalix.vietnamsgottalent;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs TabActivity against the server of stubs/server and prints what its first screen
 * shows. Run it with mvn -q test -Dtest=RunApp.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	@Test
	public void run() throws Exception {
		TabActivity activity = startApp();
		System.out.println(((TextView) activity.findViewById(R.id.tieudiem_tv_title)).getText());
		LinearLayout tabs = activity.findViewById(R.id.tabsLayout);
		for (int i = 0; i < tabs.getChildCount(); i++)
			System.out.println("[" + ((TextView) tabs.getChildAt(i)).getText() + "]");
	}

	/** Starts the server and TabActivity, and waits until the tabs show. */
	public static TabActivity startApp() throws Exception {
		AppServer.start();
		TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
		// rlt_tab is static and assigned in onCreate, so it can be read once setup returns; it
		// becomes visible when the featured item has loaded.
		until(() -> TabActivity.rlt_tab.getVisibility() == View.VISIBLE);
		return activity;
	}

	/** Runs the main looper until done holds, for ten seconds at most. */
	public static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			// Each pass advances the paused main looper by 100 ms, running posted results, then
			// sleeps 100 ms so background fetches can progress. After the last pass the method
			// returns without failing, and the caller's asserts report the failure.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(100);
		}
	}
}
