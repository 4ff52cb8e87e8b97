/*
 * Names a type by its simple name and its fully qualified name.
 */
package com.daltalin.lang.java.index;

public interface JavaType {
    public abstract String getName();
    public abstract String getQualifiedName();
}
