// Stand-in for androidx.compose.ui.graphics.TransformOrigin (Compose for Android is not served): the pivot of a transform
// as fractions of the width and height.
package androidx.compose.ui.graphics;

public final class TransformOrigin {
    public final float pivotFractionX;
    public final float pivotFractionY;

    public TransformOrigin(float pivotFractionX, float pivotFractionY) {
        this.pivotFractionX = pivotFractionX;
        this.pivotFractionY = pivotFractionY;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransformOrigin o && o.pivotFractionX == pivotFractionX && o.pivotFractionY == pivotFractionY;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(pivotFractionX) * 31 + Float.hashCode(pivotFractionY);
    }

    @Override
    public String toString() {
        return "TransformOrigin(" + pivotFractionX + ", " + pivotFractionY + ")";
    }
}
