// Stand-in for material3's ContentColorKt (LocalContentColor) under the name the decompiled code uses (Compose for Android
// is not served); the same local as app.fling.RuleBuilder's.
package material;

public class ContentColors {
    /** LocalContentColor */
    public static final compose.ProvidableLocal LocalContentColor = app.fling.RuleBuilder.localColors;
}
