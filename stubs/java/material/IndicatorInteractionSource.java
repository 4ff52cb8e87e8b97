// Stand-in for androidx.compose.material3's MappedInteractionSource (the navigation bar indicator's interaction source)
// under the name the decompiled code uses (Compose for Android is not served): an InteractionSource (A.l_2) over another
// one; no interaction is mapped here.
package material;

public class IndicatorInteractionSource implements A.l_2 {
    public final A.l_2 source;

    public IndicatorInteractionSource(A.l_2 source) {
        this.source = source;
    }
}
