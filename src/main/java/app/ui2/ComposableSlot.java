/*
 * Adapts a four-argument navigation-destination callback to the owner's render call, passing the
 * stored content, the navigator and the composer. The animated scope and back-stack entry are
 * checked but not forwarded.
 */
package app.ui2;

import animation.AnimatedScope;
import checks.Checks;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import subscription.PurchaseViewModel;
import nav.BackStackEntry;
import runtime.UiComposer;

public final class ComposableSlot implements Function4 {
    public final ScreenBase owner;
    public final Object content;
    public final ScreenNavigator extraHandler;
    public final int flags;

    /**
     * The content arrives as a PurchaseViewModel but is stored as Object and handed to render
     * unchanged.
     */
    public ComposableSlot(ScreenBase owner, PurchaseViewModel content, ScreenNavigator extraHandler, int flags) {
        this.owner = owner;
        this.content = content;
        this.extraHandler = extraHandler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        AnimatedScope composable = (AnimatedScope) scopeObj;
        BackStackEntry backStackEntry = (BackStackEntry) entryObj;
        UiComposer composer = (UiComposer) composerObj;
        ((Number) changedObj).intValue();
        // Scope and entry are only passed through Checks.checkParameter; render never sees them.
        Checks.checkParameter("$this$composable", composable);
        Checks.checkParameter("it", backStackEntry);
        // Only bit 3 of the captured flags survives: flags 13 (binary 1101) give 8, flags 7 give
        // 0.
        int i = this.flags & 8;
        this.owner.render(this.content, this.extraHandler, composer, i);
        return Unit.INSTANCE;
    }
}
