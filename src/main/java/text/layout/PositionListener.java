/*
 * Callback that receives two ints through onRangeChanged.
 */
package text.layout;

public interface PositionListener {
    void onRangeChanged(int i, int i2);
}
