/*
 * Three press types, whose declaration order fixes their ordinals.
 */
package app.text;

public enum PressType {
    DOWN,
    MULTIPLE,
    UP
}
