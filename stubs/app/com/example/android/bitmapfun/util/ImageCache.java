/*
 * Stand-in for the image cache of the bitmapfun sample library, which no registry serves: a memory
 * cache of pictures, kept by name for the life of the process.
 */
package com.example.android.bitmapfun.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.HashMap;

/**
 * This cache is memory only, while the library's ImageCache also keeps a disk cache.
 */
public class ImageCache extends LruCache<String, Bitmap> {
	private static final HashMap<String, ImageCache> caches = new HashMap<String, ImageCache>();

	public static class ImageCacheParams {
		public String uniqueName;
		/** Size of the memory cache in bytes. */
		public int memCacheSize;

		public ImageCacheParams(String uniqueName) {
			this.uniqueName = uniqueName;
		}
	}

	private ImageCache(ImageCacheParams params) {
		super(params.memCacheSize);
	}

	/** Returns the cache made earlier under the params' name, or a new one. */
	public static ImageCache findOrCreateCache(Activity activity, ImageCacheParams params) {
		ImageCache cache = caches.get(params.uniqueName);
		if (cache == null) {
			cache = new ImageCache(params);
			caches.put(params.uniqueName, cache);
		}
		return cache;
	}

	@Override
	protected int sizeOf(String key, Bitmap bitmap) {
		return bitmap.getByteCount();
	}
}
