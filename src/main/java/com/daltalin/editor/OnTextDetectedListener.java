/*
 * Listener type with no methods declared.
 */
package com.daltalin.editor;

public interface OnTextDetectedListener {
    
}
