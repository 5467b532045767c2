/*
 * Performs one blocking GET on the link given at construction and returns the whole body decoded
 * as UTF-8. Any IOException becomes null, and the context argument is not kept.
 */
package api;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a link with an HTTP GET. Call it off the UI thread.
 */
public class ConnectFilter {
	String url;

	public ConnectFilter(Context context, String url) {
		this.url = url;
	}

	/**
	 * Returns the body of the answer, or null when the request fails.
	 */
	public String getObjectOnResuilt() {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try {
				// An error status such as 404 throws here, so it also yields null.
				InputStream in = connection.getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				// Copies 4096-byte chunks until read returns -1 at the end of the stream.
				for (int n; (n = in.read(buffer)) != -1;)
					out.write(buffer, 0, n);
				return out.toString("UTF-8");
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
