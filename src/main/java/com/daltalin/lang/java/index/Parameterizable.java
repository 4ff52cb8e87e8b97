package com.daltalin.lang.java.index;

/**
 * A java type with type parameters.
 */
public interface Parameterizable {
}
