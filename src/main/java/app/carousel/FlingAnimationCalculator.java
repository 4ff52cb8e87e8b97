/*
 * Turns a fling velocity into an E_2 holding the velocity, a travel distance and a duration in
 * milliseconds, using scale * ratio as the friction term. Both fields start at 0, so they must be
 * set before use.
 */
package app.carousel;

import v.E_2;
import v.F_2;
import v.b_2;

public final class FlingAnimationCalculator {

    public FlingAnimationCalculator() {
    }

    /**
     * Returns ln(|velocity| * 0.35 / (scale * ratio)); e.g. a velocity of -2000 with scale * ratio
     * of 7 gives ln(100), about 4.6. A zero velocity gives negative infinity.
     */
    public double computeInvolvedLog(float velocity) {
        float[] fArr = b_2.a;
        float flingFriction = this.scale * ratio;
        float absVelocity = Math.abs(velocity) * 0.35f;
        return Math.log((double) absVelocity / flingFriction);
    }

    public E_2 computeFlingState(float velocity) {
        double involvedLog = computeInvolvedLog(velocity);
        double d = F_2.a;
        double d_1 = d - 1.0;
        float flingFriction = scale * this.ratio;
        // Distance is friction * exp(d / (d - 1) * log), and duration is exp(log / (d - 1))
        // seconds, scaled to milliseconds and truncated by the long cast.
        float flingDistance = (float) (Math.exp((d / d_1) * involvedLog) * ((double) flingFriction));
        double flingTime = Math.exp(involvedLog / d_1) * 1000.0;
        long j = (long) flingTime;
        return new E_2(velocity, flingDistance, j);
    }

    public FlingAnimationCalculator(int i) {
    }

    public float scale;
    public float ratio;
}
