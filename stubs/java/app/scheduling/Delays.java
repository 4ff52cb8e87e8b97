// Stand-in for the Play services client's default delay (not rebuilt) under the name the decompiled code uses.
package app.scheduling;

public final class Delays {
    /** In minutes. */
    public static final long DEFAULT = 5L;

    private Delays() {
    }
}
