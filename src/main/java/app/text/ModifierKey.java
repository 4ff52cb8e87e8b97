/*
 * Three modifier keys, whose declaration order fixes their ordinals.
 */
package app.text;

public enum ModifierKey {
    CTRL,
    SHIFT,
    ALT
}
