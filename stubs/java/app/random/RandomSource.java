// Stand-in for kotlin.random.Random.Default and the platform random it hands to, under the name the decompiled
// code uses: getImpl gives the library's default Random.
package app.random;

import kotlin.random.Random;

public final class RandomSource {
    public static final RandomSource DEFAULT = new RandomSource();
    public static final RandomSource PLATFORM = DEFAULT;

    private RandomSource() {
    }

    public Random getImpl() {
        return Random.Default;
    }
}
