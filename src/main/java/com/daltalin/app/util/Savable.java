/*
 * Declares a single query reporting whether an object's state is saved.
 */
package com.daltalin.app.util;

public interface Savable {
    boolean isSaved();
}
