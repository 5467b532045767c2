/*
 * Keeps the raw response body in stringObject for subclasses; the context is ignored.
 */
package api;

import android.content.Context;

/**
 * Holds a response body for a subclass to parse.
 */
public class APIReceiver {
	protected String stringObject;

	public APIReceiver(String stringObject, Context context) {
		this.stringObject = stringObject;
	}
}
