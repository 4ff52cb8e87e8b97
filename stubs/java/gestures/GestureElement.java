// Stand-in for the scrollable modifier element of androidx.compose.foundation (Modifier.scrollable) under the name the
// decompiled code uses (Compose for Android is not served: the element records its inputs, nothing scrolls).
package gestures;

public class GestureElement extends e0.m_2 {
    public final GestureState state;
    public final scroll.ScrollHandler overscroll;
    public final geometry.Axis orientation;
    public final Object interactionSource;

    public GestureElement(GestureState state, scroll.ScrollHandler overscroll, boolean reverseDirection, geometry.Axis orientation,
            Object interactionSource) {
        this.state = state;
        this.overscroll = overscroll;
        this.orientation = orientation;
        this.interactionSource = interactionSource;
    }
}
