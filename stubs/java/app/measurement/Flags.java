// Stand-in for the measurement library's table of configuration flags (Google Analytics for Firebase, not served) under
// the name the decompiled code uses: the two the code reads (a max age of 0 turns trigger-URI pruning off).
package app.measurement;

public final class Flags {
    public static final ConfigFlag triggerUriMaxAge = new ConfigFlag("trigger_uri_max_age", 0L);
    public static final ConfigFlag orderSessionEnd = new ConfigFlag("order_session_end", Boolean.FALSE);

    private Flags() {
    }
}
