/*
 * Three visibility states a slot can take: shown, hidden or neutral.
 */
package app.ui;

public enum SlotVisibility {
    SHOW, HIDE, NEUTRAL
}
