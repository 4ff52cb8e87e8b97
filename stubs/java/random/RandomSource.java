// Stand-in for kotlin.random.Random under the name the decompiled code uses: COMPANION is the library's default
// random; DEFAULT stands for its platform implementation, whose getImpl() gives it as a java.util.Random.
package random;

import kotlin.random.PlatformRandomKt;

public final class RandomSource {
    public static final kotlin.random.Random.Default COMPANION = kotlin.random.Random.Default;
    public static final Platform DEFAULT = new Platform();

    private RandomSource() {
    }

    public static final class Platform {
        private final java.util.Random impl = PlatformRandomKt.asJavaRandom(kotlin.random.Random.Default);

        private Platform() {
        }

        public java.util.Random getImpl() {
            return impl;
        }
    }
}
