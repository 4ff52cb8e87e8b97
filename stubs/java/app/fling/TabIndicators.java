// Stand-in for androidx.compose.material3.TabRowDefaults (Indicator) under the name the decompiled code uses (Compose for
// Android is not served): the indicator shows as a node in its colour, nothing is drawn.
package app.fling;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public final class TabIndicators {
    public static final TabIndicators INSTANCE = new TabIndicators();

    private TabIndicators() {
    }

    /** Indicator(modifier, height, color). */
    public final void indicator(e0.p_2 modifier, float height, long color, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("TabIndicator").prop("color", color));
    }
}
