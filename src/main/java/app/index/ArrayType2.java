/*
 * Models an array type as a node wrapping its element type; equality and hashing follow the
 * element type alone, and the text form reads ArrayType(type=...).
 */
package app.index;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayType2 extends ComponentNode {

    public final ComponentNode elementType;

    public ArrayType2(ComponentNode componentNode) {
        Intrinsics.checkNotNullParameter(componentNode, "type");
        this.elementType = componentNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayType2)) {
            return false;
        }
        ArrayType2 arrayType2 = (ArrayType2) obj;
        return Intrinsics.areEqual(this.elementType, arrayType2.elementType);
    }

    @Override
    public final int hashCode() {
        // Reuses the element's hash unchanged, so an array hashes like its element; equals still
        // tells them apart by class.
        return this.elementType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArrayType(type=");
        sb.append(this.elementType);
        sb.append(")");
        return sb.toString();
    }
}
