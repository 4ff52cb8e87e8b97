// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (Modifier.weight) under the name the
// decompiled code uses (Compose for Android is not served): keeps its weight and fill and does nothing else.
package androidx.compose.foundation.layout;

public class LayoutWeightElement extends e0.m_2 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
