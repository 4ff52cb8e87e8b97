// Stand-in for material3 CardKt (Card) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by P.s0_2.
package material;

public class Containers {
    /** Card(modifier, shape, colors, elevation, content). */
    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        P.s0_2.b(modifier, shape, colors, elevation, null, content, composer, changed, defaults);
    }
}
