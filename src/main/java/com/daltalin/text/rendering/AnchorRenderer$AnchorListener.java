/*
 * Marker interface with no members; implementing it adds no methods or state.
 */
package com.daltalin.text.rendering;

public interface AnchorRenderer$AnchorListener {
}
