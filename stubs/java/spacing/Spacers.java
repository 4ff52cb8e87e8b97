// Stand-in for androidx.compose.foundation.layout.SpacerKt (Spacer) under the name the decompiled code uses (Compose for
// Android is not served); the work is done by s0.c_2.
package spacing;

public class Spacers {
    /** Spacer(modifier) */
    public static void spacer(androidx.compose.runtime.Composer composer, e0.p_2 modifier) {
        s0.c_2.f(composer, modifier);
    }
}
