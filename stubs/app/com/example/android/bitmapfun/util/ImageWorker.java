/*
 * Stand-in for the image worker of the bitmapfun sample library, which no registry serves: shows a
 * picture from the cache, or the loading image while a subclass fetches it off the UI thread.
 */
package com.example.android.bitmapfun.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

public abstract class ImageWorker {
	private ImageCache imageCache;
	private int loadingImage;

	public void setLoadingImage(int resId) {
		loadingImage = resId;
	}

	public void setImageCache(ImageCache cache) {
		imageCache = cache;
	}

	public void loadImage(Object data, final ImageView imageView) {
		final String key = String.valueOf(data);
		// The tag names the picture the view waits for, so a recycled row drops an older one.
		imageView.setTag(key);
		// A null cache throws here, so setImageCache must come first; the library's worker checks
		// the cache for null.
		Bitmap bitmap = imageCache.get(key);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		imageView.setImageResource(loadingImage);
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				return processBitmap(key);
			}

			@Override
			protected void onPostExecute(Bitmap result) {
				if (result == null)
					return;
				imageCache.put(key, result);
				if (key.equals(imageView.getTag()))
					imageView.setImageBitmap(result);
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/** Runs off the UI thread; returns null when there is no picture. */
	protected abstract Bitmap processBitmap(String data);
}
