/*
 * Stand-in for the bitmapfun sample library's fetcher, which no registry serves: downloads a
 * picture from its address and decodes it.
 */
package com.example.android.bitmapfun.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageFetcher extends ImageResizer {
	/** The size is not used: pictures are shown as they come. */
	public ImageFetcher(Context context, int imageSize) {
	}

	@Override
	protected Bitmap processBitmap(String data) {
		try {
			// Downloads on every call, while the library's fetcher caches downloads on disk.
			HttpURLConnection connection = (HttpURLConnection) new URL(data).openConnection();
			try {
				return BitmapFactory.decodeStream(connection.getInputStream());
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
