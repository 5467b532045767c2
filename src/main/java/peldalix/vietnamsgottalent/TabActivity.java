/*
 * Builds the tabbed start screen and publishes the activity, its loading and tab areas and the
 * exit flag as static fields, so other classes can reach them without a reference to the instance.
 * These fields are valid only after onCreate has run, and each later onCreate overwrites them with
 * the newest instance's views. The pager and the tab labels share one fixed array of four
 * fragments, so a label's child index in tabsLayout is also its page index.
 */
package peldalix.vietnamsgottalent;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ctl.project.vngt.fragment.AboutFragment;
import ctl.project.vngt.fragment.CacVongThiFragment;
import ctl.project.vngt.fragment.ChonLocFragment;
import ctl.project.vngt.fragment.TieuDiemFragment;

/**
 * The start: a loading screen, then four tabs over a ViewPager. TieuDiemFragment swaps the loading
 * area for the tab area, and sets canExit, once the featured video is in.
 */
public class TabActivity extends FragmentActivity {
	public static Activity activity;
	public static RelativeLayout rlt_loading;
	public static RelativeLayout rlt_tab;
	public static boolean canExit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabs_viewpager_layout);
		activity = this;
		// The flag is static, so it is reset for every new instance; a value left true by an
		// earlier instance would otherwise let Back leave while this one is still loading.
		canExit = false;
		rlt_loading = findViewById(R.id.rlt_loading);
		// The tab area is invisible, not gone, while loading, so the ViewPager is measured and
		// creates the featured page.
		rlt_tab = findViewById(R.id.rlt_tab);
		// These are created once for the activity's life. FragmentPagerAdapter calls getItem only
		// for pages its fragment manager lacks, so page 0 is always this TieuDiemFragment.
		final Fragment[] fragments = { new TieuDiemFragment(), new CacVongThiFragment(),
				new ChonLocFragment(), new AboutFragment() };
		final ViewPager viewPager = findViewById(R.id.viewpager);
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments[position];
			}

			@Override
			public int getCount() {
				return fragments.length;
			}
		});
		// Each label of tabsLayout opens the page at its own position.
		LinearLayout tabs = findViewById(R.id.tabsLayout);
		for (int i = 0; i < tabs.getChildCount(); i++) {
			// The loop variable is copied on each pass because the anonymous listener can capture
			// only an effectively final local. For example, tapping child 2 calls
			// setCurrentItem(2).
			final int position = i;
			tabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(position);
				}
			});
		}
	}

	@Override
	public void onBackPressed() {
		// Back leaves only once the featured video has loaded.
		if (canExit)
			super.onBackPressed();
	}
}
