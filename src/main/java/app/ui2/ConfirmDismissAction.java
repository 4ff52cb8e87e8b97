package app.ui2;

public final class ConfirmDismissAction implements f7.a_2 {
    public final f7.a_2 primaryAction;
    public final f7.a_2 onDismiss;
    public final int caseIndex;

    public ConfirmDismissAction(f7.a_2 primaryAction, f7.a_2 onDismiss, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryAction = primaryAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object d() {
        switch (this.caseIndex) {
        	case 0: {
		        final f7.a_2 primaryAction1 = this.primaryAction;
		        // Both actions are checked for null before either runs, so a missing dismiss
		        // handler fails before the primary action has any effect.
		        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)primaryAction1, "$onConfirm");
		        final f7.a_2 onDismiss1 = this.onDismiss;
		        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)onDismiss1, "$onDismissRequest");
		        primaryAction1.d();
		        onDismiss1.d();
		        return kotlin.Unit.INSTANCE;
        	}
       		default: {
		        final f7.a_2 primaryAction2 = this.primaryAction;
		        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)primaryAction2, "$onRemoveFromList");
		        final f7.a_2 onDismiss2 = this.onDismiss;
		        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)onDismiss2, "$onDismissRequest");
		        primaryAction2.d();
		        onDismiss2.d();
		        return kotlin.Unit.INSTANCE;
        	}
        }
    }
}
