// Stand-in for androidx.compose.ui.draw.ClipKt (Modifier.clip) under the name the decompiled code uses (Compose for Android
// is not served): nothing is drawn, so the modifier stays as it is.
package draw;

import androidx.compose.ui.Modifier;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier;
    }
}
