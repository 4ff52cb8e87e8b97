/*
 * Three scan modes; ordinals follow declaration, NONE 0 through SLOW 2.
 */
package app.filemanager;

public enum ScanMode {
    NONE,
    FAST,
    SLOW
}
