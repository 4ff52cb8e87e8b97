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
		        g7.j_2.f("$onConfirm", (Object)primaryAction1);
		        final f7.a_2 onDismiss1 = this.onDismiss;
		        g7.j_2.f("$onDismissRequest", (Object)onDismiss1);
		        primaryAction1.d();
		        onDismiss1.d();
		        return kotlin.Unit.INSTANCE;
        	}
       		default: {
		        final f7.a_2 primaryAction2 = this.primaryAction;
		        g7.j_2.f("$onRemoveFromList", (Object)primaryAction2);
		        final f7.a_2 onDismiss2 = this.onDismiss;
		        g7.j_2.f("$onDismissRequest", (Object)onDismiss2);
		        primaryAction2.d();
		        onDismiss2.d();
		        return kotlin.Unit.INSTANCE;
        	}
        }
    }
}
