// Stand-in for androidx.compose.animation.FlingCalculator.FlingInfo (Compose for Android is not served) under the name
// the decompiled code uses: a fling's start velocity, the distance it covers and how long it takes (ms).
package v;

public final class E_2 {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public E_2(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
