// Stand-in for Crashlytics' Settings.SessionData (Crashlytics, not served) under the name the decompiled code uses:
// maxEvents is how many events a session keeps; flag is the second value the defaults give (false), which nothing
// reads here.
package session;

public final class SessionLimits {
    public final int maxEvents;
    public final boolean flag;

    public SessionLimits(int maxEvents, boolean flag) {
        this.maxEvents = maxEvents;
        this.flag = flag;
    }
}
