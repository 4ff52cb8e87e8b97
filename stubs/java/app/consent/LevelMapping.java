// Stand-in for the analytics SDK's level switch map (Firebase measurement, not rebuilt) under the name the decompiled
// code uses: by Log priority (app.levels.ConsentLevel.ordinal), 1 error, 2 warning, 3 info, 4 debug, 5 verbose.
package app.consent;

public final class LevelMapping {
    public static final int[] levelIndex = {5, 5, 5, 4, 3, 2, 1};

    private LevelMapping() {
    }
}
