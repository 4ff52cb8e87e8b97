/*
 * Slot lambda that draws a tab indicator at the stored index over the given tab positions, passing
 * theme.updatedAt() to TabIndicators.indicator.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.fling.TabIndicators;
import app.fling.TabPosition;
import kotlin.Unit;
import foundation.LayoutLambda;
import functions.ActionsSlot;
import modifier.ModifierElement;
import kotlin.ranges.RangesKt;
import runtime.Composer;

import java.util.List;

public final class TabIndicatorContent implements ActionsSlot {
    public final int index;
    public final WindowEntry theme;

    public TabIndicatorContent(int index, WindowEntry layout) {
        this.index = index;
        this.theme = layout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List tabPositions = (List) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
        // An empty list draws nothing, which also keeps the clamp below from getting an upper
        // bound of -1.
        if (!tabPositions.isEmpty()) {
            // Clamps the index into the list: index 5 with 3 tabs selects 2, and index -1 selects
            // 0.
            int selected = RangesKt.coerceIn(this.index, 0, tabPositions.size() - 1);
            TabIndicators indicators = TabIndicators.INSTANCE;
            TabPosition tabPosition = (TabPosition) tabPositions.get(selected);
            indicators.indicator(new ModifierElement(new LayoutLambda(5, tabPosition)), 0.0f, this.theme.updatedAt(), composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
