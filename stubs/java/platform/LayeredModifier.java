// Stand-in for androidx.compose.foundation's focus-group modifier pair (an inner element and its outer part) under the
// name the decompiled code uses (Compose for Android is not served: both parts are empty modifiers).
package platform;

public class LayeredModifier extends e0.m_2 {
    /** The part chained after the wrapped modifier. */
    public final ui.UiModifier outer = new e0.m_2();

    /** then(other): the pair is empty, so the chain is other, as for the empty Modifier. */
    @Override
    public modifiers.Modifier then(androidx.compose.ui.Modifier other) {
        return other instanceof modifiers.Modifier next ? next : super.then(other);
    }
}
