// Stand-in for androidx.compose.material.ripple.PlatformRipple (an Indication) under the name the decompiled code uses
// (Compose for Android is not served): the renderer draws nothing, so it only keeps its settings.
package ripple;

public class RippleIndication {
    public final long color;

    public RippleIndication(boolean bounded, float radius, long color) {
        this.color = color;
    }
}
