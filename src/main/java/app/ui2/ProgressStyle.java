/*
 * Lists the two progress bar styles a ProgressState holds in progressBarState.
 */
package app.ui2;

public enum ProgressStyle {
    CIRCULAR,
    LINEAR;
    private ProgressStyle() {
    }
}
