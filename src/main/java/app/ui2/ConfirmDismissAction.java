/*
 * Combines two callbacks into one no-argument action that runs the primary callback and then the
 * dismiss callback, and returns Unit. The two switch branches differ only in the parameter names
 * used by their null checks, so caseIndex does not change what runs.
 */
package app.ui2;

public final class ConfirmDismissAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int caseIndex;

    /**
     * caseIndex 0 takes the first branch, and any other value takes the default branch.
     */
    public ConfirmDismissAction(kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 onDismiss, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryAction = primaryAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
        	case 0: {
		        final kotlin.jvm.functions.Function0 primaryAction1 = this.primaryAction;
		        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)primaryAction1, "$onConfirm");
		        final kotlin.jvm.functions.Function0 onDismiss1 = this.onDismiss;
		        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)onDismiss1, "$onDismissRequest");
		        // The primary callback runs first, so if it throws, onDismiss is never reached.
		        primaryAction1.invoke();
		        onDismiss1.invoke();
		        return kotlin.Unit.INSTANCE;
        	}
       		default: {
		        final kotlin.jvm.functions.Function0 primaryAction2 = this.primaryAction;
		        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)primaryAction2, "$onRemoveFromList");
		        final kotlin.jvm.functions.Function0 onDismiss2 = this.onDismiss;
		        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)onDismiss2, "$onDismissRequest");
		        primaryAction2.invoke();
		        onDismiss2.invoke();
		        return kotlin.Unit.INSTANCE;
        	}
        }
    }
}
