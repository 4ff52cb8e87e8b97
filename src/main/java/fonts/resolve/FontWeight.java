/*
 * Value type for a font weight from 1 to 1000, ordered, compared and hashed by that number. Named
 * constants for common weights are built once when the class loads.
 */
package fonts.resolve;

import kotlin.jvm.internal.Intrinsics;
import app.lists.CollectionsUtils;

/**
 * Weight of font — the thickness of strokes used to draw glyph shapes.
 */
public final class FontWeight implements Comparable {
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
        // The range is 1 to 1000 inclusive: 1000 passes, while 0 or 1001 throws
        // IllegalArgumentException from the constructor.
        if (1 <= weight && weight < 1001) return;
        throw new IllegalArgumentException(
                "Font weight can be in range [1, 1000]. Current value: " + weight);
    }

    @Override
    public int compareTo(Object other) {
        // Orders by the numeric weight, so light (300) sorts before bold (700); an argument that
        // is not a FontWeight fails the cast.
        return Intrinsics.compare(weight, ((FontWeight) other).weight);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FontWeight)) return false;
        return weight == ((FontWeight) o).weight;
    }

    @Override
    public int hashCode() { return weight; }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ')';
    }

    public static final FontWeight semiBold;
    public static final FontWeight light;
    public static final FontWeight normal;
    public static final FontWeight medium;
    public static final FontWeight bold;
    public static final FontWeight extraBold;

    static {
        // Nine weights from 100 to 900 in steps of 100 are built, and six of them are kept in
        // public fields.
        FontWeight thin = new FontWeight(100);
        FontWeight extraLightW = new FontWeight(200);
        FontWeight light3 = new FontWeight(300);
        FontWeight n400 = new FontWeight(400);
        FontWeight m500 = new FontWeight(500);
        semiBold = new FontWeight(600);
        FontWeight b700 = new FontWeight(700);
        FontWeight e800 = new FontWeight(800);
        FontWeight black = new FontWeight(900);

        light = light3;
        normal = n400;
        medium = m500;
        bold = b700;
        extraBold = e800;

        CollectionsUtils.<FontWeight>listOf(
                new FontWeight[]{thin, extraLightW, light, normal, medium, semiBold,
                        bold, extraBold, black});
    }
}
