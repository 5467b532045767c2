/*
 * Stand-in for the bitmapfun sample library's helpers, which no registry serves.
 */
package com.example.android.bitmapfun.util;

import android.app.ActivityManager;
import android.content.Context;

public class Utils {
	/** The memory class of the device, in megabytes. */
	public static int getMemoryClass(Context context) {
		return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
				.getMemoryClass();
	}
}
