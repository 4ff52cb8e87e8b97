/*
 * Lets an object fold another object's contents into itself.
 */
package com.daltalin.lang.java.index;

public interface Mergeable {
    public abstract void merge(Object o);
}
