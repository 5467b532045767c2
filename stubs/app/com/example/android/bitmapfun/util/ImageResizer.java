/*
 * Stand-in for the bitmapfun sample library's resizer, which no registry serves: pictures are
 * shown at the size they come in.
 */
package com.example.android.bitmapfun.util;

public abstract class ImageResizer extends ImageWorker {
}
