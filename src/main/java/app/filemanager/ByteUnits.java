/*
 * Holds DEFAULT_VALUE, set to zero, and on class load computes 1024 × 1024 = 1,048,576 and then
 * 1,048,576 × 1024 = 1,073,741,824 as BigDecimal, null-checking each product.
 */
package app.filemanager;

import android.util.SparseArray;

import java.math.BigDecimal;

public abstract class ByteUnits {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        BigDecimal bigDecimalMultiply = new BigDecimal(1024).multiply(new BigDecimal(1024));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bigDecimalMultiply, "multiply(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bigDecimalMultiply.multiply(new BigDecimal(1024)), "multiply(...)");
        new SparseArray<>();
    }
}
