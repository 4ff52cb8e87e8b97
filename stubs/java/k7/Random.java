// Stand-in for kotlin.random.Random under the name the decompiled code uses: Default is the library's default
// random; B stands for its platform implementation, whose c() (getImpl) gives it as a java.util.Random.
package k7;

import kotlin.random.PlatformRandomKt;

public final class Random {
    public static final kotlin.random.Random.Default Default = kotlin.random.Random.Default;
    public static final Platform B = new Platform();

    private Random() {
    }

    public static final class Platform {
        private final java.util.Random impl = PlatformRandomKt.asJavaRandom(kotlin.random.Random.Default);

        private Platform() {
        }

        /** getImpl() */
        public java.util.Random c() {
            return impl;
        }
    }
}
