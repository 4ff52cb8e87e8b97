/*
 * Mutable holder for one int, so code can share and change a value through a reference; toString
 * prints the value and the identity hash in hex under the label IntRef.
 */
package app.persistent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.CharsKt;

public final class IntBox {

    public int element;

    public IntBox(int i) {
        this.element = i;
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(num, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + i + ")@" + num;
    }
}
