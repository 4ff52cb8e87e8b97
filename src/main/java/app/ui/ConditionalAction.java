/*
 * Fields are set once in the constructor and never change, so repeated invoke calls re-evaluate
 * only isDarkTheme. The kind switch has two branches with identical bodies, so kind 0 and any
 * other value, negative ones included, behave the same way.
 */
package app.ui;

// Runs onSelect when allowed or when the context check passes; otherwise opens the subscription screen.
public final class ConditionalAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean allowed;
    public final com.daltalin.core.FileOpener context;
    public final kotlin.jvm.functions.Function0 onSelect;

    /**
     * Stores the arguments without checking them; a null context or onSelect is accepted here and
     * is rejected only when invoke runs its checkNotNullParameter calls, with the exception naming
     * $context or $onSelect.
     */
    public ConditionalAction(boolean allowed, com.daltalin.core.FileOpener context, kotlin.jvm.functions.Function0 onSelect, int kind) {
        this.kind = kind;
        this.allowed = allowed;
        this.context = context;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                com.daltalin.core.FileOpener fileOpener = this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener, "$context");
                kotlin.jvm.functions.Function0 selectAction = this.onSelect;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectAction, "$onSelect");
                // Because || short-circuits, isDarkTheme is never called while allowed is true;
                // when allowed is false its result alone decides between running onSelect and
                // calling startSubscriptionActivity.
                if (this.allowed || fileOpener.isDarkTheme()) {
                    selectAction.invoke();
                } else {
                    fileOpener.startSubscriptionActivity();
                }
                // Always returns kotlin.Unit.INSTANCE, whichever path ran.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                com.daltalin.core.FileOpener fileOpener = this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener, "$context");
                kotlin.jvm.functions.Function0 selectAction = this.onSelect;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectAction, "$onSelect");
                if (this.allowed || fileOpener.isDarkTheme()) {
                    selectAction.invoke();
                } else {
                    fileOpener.startSubscriptionActivity();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
