/*
 * Stand-in for the YouTube player library, which no registry serves: why a player failed to
 * initialize.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
	/**
	 * Only one reason exists here; the library's enum has more, such as NETWORK_ERROR.
	 */
	SERVICE_MISSING
}
