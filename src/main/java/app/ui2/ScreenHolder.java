/*
 * Keeps one R.X_2 value in a final field set by its constructor.
 */
package app.ui2;

public class ScreenHolder {
    public final R.X_2 composition;

    public ScreenHolder(R.X_2 composition) {
        this.composition = composition;
    }
}
