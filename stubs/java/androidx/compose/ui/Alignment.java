// Stand-in for androidx.compose.ui.Alignment under its own name (Compose for Android is not served; e0.g_2 is the same
// class under the name the decompiled Java uses, with only its name): align gives the packed IntOffset (x in the high
// 32 bits, y in the low) of a box of the size in the space.
package androidx.compose.ui;

import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

public interface Alignment {
    long align(IntSize size, IntSize space, LayoutDirection layoutDirection);
}
