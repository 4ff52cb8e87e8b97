// Stand-in for androidx.compose.animation.FlingCalculatorKt (Compose for Android is not served) under the name the
// decompiled code uses: a is DecelerationRate, the exponent relating a fling's distance to its duration
// (ln 0.78 / ln 0.9, the platform scroller's value).
package v;

public final class F_2 {
    public static final double a = Math.log(0.78) / Math.log(0.9);
}
