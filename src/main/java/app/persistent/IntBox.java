package app.persistent;

import app.collections.RuntimeHelpers;

import app.chars.CharUtils;

/**
 * Mutable holder for one int; toString shows the value and this object's hash code in hex.
 */
public final class IntBox {

    public int element;

    public IntBox(int i) {
        this.element = i;
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        CharUtils.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        RuntimeHelpers.checkValueNotNull("toString(this, checkRadix(radix))", num);
        return "IntRef(element = " + i + ")@" + num;
    }
}
