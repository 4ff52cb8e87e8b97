// Stand-in for androidx.compose.foundation.IndicationKt (Modifier.indication) under the name the decompiled code uses
// (Compose for Android is not served): no ripple is drawn, so the modifier stays as it is.
package foundation;

import androidx.compose.ui.Modifier;

public final class IndicationModifiers {
    private IndicationModifiers() {
    }

    public static Modifier indication(Modifier modifier, A.l_2 interactionSource, Object indication) {
        return modifier;
    }
}
