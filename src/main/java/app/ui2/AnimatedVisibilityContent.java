/*
 * Supplies the content of an AnimatedVisibility block: an ExpandablePanel toggle driven by the
 * captured expanded flag. The onSelected callback is wrapped in a variant 0 SelectionCallback that
 * is remembered in the composer, so the panel gets the same wrapper instance until onSelected
 * changes.
 */
package app.ui2;

import animation.AnimatedVisibilityScope;
import kotlin.jvm.internal.Intrinsics;
import controls.ExpandablePanel;
import kotlin.Unit;
import functions.ActionsSlot;
import functions.Function1;
import runtime.Composer;
import runtime.EmptySlot;

public final class AnimatedVisibilityContent implements ActionsSlot {
    public final boolean expanded;
    public final Function1 onSelected;

    public AnimatedVisibilityContent(Function1 function1, boolean z) {
        this.expanded = z;
        this.onSelected = function1;
    }

    @Override // functions.ActionsSlot
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        composer.startReplaceableGroup(1020955899);
        Function1 function1 = this.onSelected;
        // A new wrapper is built only when onSelected differs from the last composition or the
        // slot is still EMPTY on first composition; otherwise the remembered wrapper is reused.
        boolean changed = composer.changed(function1);
        Object value = composer.rememberedValue();
        if (changed || value == EmptySlot.EMPTY) {
            value = new SelectionCallback(0, function1);
            composer.updateRememberedValue(value);
        }
        Function1 function12 = (Function1) value;
        // Closes the replaceable group opened above, and the two calls must stay paired.
        composer.end(false);
        ExpandablePanel.toggle(this.expanded, function12, null, false, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
