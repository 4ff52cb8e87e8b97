/*
 * Declares an abstract WindowEntry subtype with no members of its own.
 */
package app.ui;

public abstract class ThemeOption extends WindowEntry {}
