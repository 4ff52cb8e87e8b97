// Stand-in for the analytics SDK's log levels (Firebase measurement, not rebuilt) under the name the decompiled code
// uses: a level is an android.util.Log priority, VERBOSE (2) to ERROR (6).
package app.levels;

public final class ConsentLevel {
    private ConsentLevel() {
    }

    /** Index of the level in app.consent.LevelMapping.levelIndex. */
    public static int ordinal(int level) {
        return Math.max(0, Math.min(level, 6));
    }
}
