/*
 * Declares an empty marker type with no methods or constants.
 */
package com.daltalin.terminal;

public interface Screen {
}
