/*
 * An Activity with no behavior beyond Activity's own.
 */
package peldalix.vietnamsgottalent;

import android.app.Activity;

public class SplashActivity extends Activity {
}
