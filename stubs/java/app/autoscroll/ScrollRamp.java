// Stand-in for androidx.core.widget.AutoScrollHelper.ClampedScroller (androidx.core is an AAR, not served) under the name
// the decompiled code uses: the ramp of the scroll speed between start and stop.
package app.autoscroll;

public class ScrollRamp {
    public int rampUp = 500;
    public int rampDown = 500;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public float targetVelocity;

    /** The ramp value at a time: 0 before the start, rising to 1 over rampUp, then from stopValue down to 0 over rampDown. */
    public float valueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            return Math.min(1.0f, (currentTime - startTime) / (float) rampUp);
        }
        return stopValue * Math.max(0.0f, 1.0f - (currentTime - stopTime) / (float) rampDown);
    }
}
