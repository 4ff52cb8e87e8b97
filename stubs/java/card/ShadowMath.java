// Stand-in for the padding helpers of androidx.cardview.widget.RoundRectDrawableWithShadow (CardView is an AAR, not
// served) under the name the decompiled code uses: the inset a card's content needs for its shadow of size padding,
// plus, when corners must not overlap the content, the gap a corner of radius r leaves at 45 degrees, r(1 - 1/sqrt 2).
package card;

public final class ShadowMath {
    private static final double CORNER_GAP = 1.0d - Math.sqrt(0.5d);

    private ShadowMath() {
    }

    public static float horizontalPadding(float padding, float radius, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (padding + CORNER_GAP * radius) : padding;
    }

    public static float verticalPadding(float padding, float radius, boolean preventCornerOverlap) {
        return horizontalPadding(padding, radius, preventCornerOverlap);
    }
}
