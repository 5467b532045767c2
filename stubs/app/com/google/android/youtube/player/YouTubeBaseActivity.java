/*
 * Stand-in for the YouTube player library, which no registry serves: the screen that holds a
 * player view.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
