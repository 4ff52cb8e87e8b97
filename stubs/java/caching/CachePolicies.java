// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: CachePolicy (whether a cache may be read and written).
package caching;

public enum CachePolicies {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    public final boolean readEnabled;
    public final boolean writeEnabled;

    CachePolicies(boolean readEnabled, boolean writeEnabled) {
        this.readEnabled = readEnabled;
        this.writeEnabled = writeEnabled;
    }

    public static boolean readEnabled(CachePolicies policy) {
        return policy.readEnabled;
    }
}
