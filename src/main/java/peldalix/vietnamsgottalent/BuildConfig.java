package peldalix.vietnamsgottalent;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
