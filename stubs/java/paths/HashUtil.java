// Stand-in, under the name the decompiled code uses, for a path-building step of the material icons that the shrinker
// split out (Compose for Android is not served): moveTo(x, y), then horizontalLineToRelative(dx) and
// verticalLineToRelative(dy), on the icon's runtime.PathBuilder.
package paths;

public class HashUtil {
    public static void moveAndLine(runtime.PathBuilder builder, float x, float y, float dx, float dy) {
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
    }
}
