// Stand-in for kotlin.random.Random under the name the decompiled code uses: defaultRandom is the
// library's Random.Default.
package app.random;

public final class Random {
    public static final kotlin.random.Random.Default defaultRandom = kotlin.random.Random.Default;

    private Random() {
    }
}
