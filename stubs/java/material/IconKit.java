// Stand-in for material3 IconKt (Icon) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by app.fling.EscapeSequenceStyles.
package material;

public class IconKit {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void icon(Object icon, Object contentDescription, Object modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.fling.EscapeSequenceStyles.Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
