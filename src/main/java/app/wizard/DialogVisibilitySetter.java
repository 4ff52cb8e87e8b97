/*
 * Packs twenty-six small callbacks into one Function0, and the integer kind fixed at construction
 * picks which one runs. Each branch first checks the held state with checkNotNullParameter, using
 * a label that names the flag the branch expects. It then writes that state: some kinds clear it
 * to false, some set it to true, and kinds 19 and 20 flip the current Boolean. Several kinds
 * repeat the same work under the same label; for example 3, 10, 12 and 16 all clear the
 * file-dialog flag. NewProjectForm builds kind 4 for its path field.
 */
package app.wizard;

import R.X_2;

public final class DialogVisibilitySetter implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the switch branch in invoke. Any value outside 0 to 24, including a negative one,
     * falls to the default branch, which sets the interface-dialog flag to true.
     */
    public final int kind;
    /**
     * One object serves every kind. The caller must pass the flag that matches the chosen kind,
     * because the check label is the only place the expected flag is named.
     */
    public final X_2 state;

    public DialogVisibilitySetter(X_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        X_2 state = this.state;
        switch (this.kind) {
            // Kinds 0 to 3 clear flags for the service, layout, file-access and file dialogs, in
            // that order.
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewAndroidServiceDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewAndroidLayoutDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showFileAccessDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showFileDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            // Kind 4 sets the file-dialog flag to true. NewProjectForm hands this kind to
            // PathField as its callback.
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showFileDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewAndroidProjectDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewAndroidActivityDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewAndroidServiceDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewAndroidLayoutDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewJavaProjectDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showFileDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showFileAccessDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showFileDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewJavaClassDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewJavaInterfaceDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showFileAccessDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showFileDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showFileAccessDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showFileDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            // Kinds 19 and 20 toggle the flag. getValue is cast to Boolean and unboxed, so false
            // becomes true and true becomes false. A non-Boolean value throws ClassCastException,
            // and null throws NullPointerException.
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$main$delegate");
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$main$delegate");
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showFileDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showFileDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewJavaProjectDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 24:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewJavaClassDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            // The default covers kind 25 and every other unlisted value, so an out-of-range kind
            // still sets a flag rather than doing nothing.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewJavaInterfaceDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
