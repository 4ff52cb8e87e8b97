package app.wizard;

import R.X_2;

/**
 * One callback class serves many dialog flags: kind picks which flag the shared state stands for
 * and whether d() shows, hides or flips it.
 */
public final class DialogVisibilitySetter implements functions.Action0 {
    public final int kind;
    public final X_2 state;

    /**
     * The same instance can be reused only with the same kind; an unknown kind falls through to
     * the default branch rather than failing.
     */
    public DialogVisibilitySetter(X_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // f7.a_2
    public final Object d() {
        X_2 state = this.state;
        // Kinds 0-3, 9-17 hide a dialog; 4-8, 18, 21-24 and default show one; 19 and 20 flip the
        // value. Several kinds repeat one action, so renumbering must keep every caller's number.
        switch (this.kind) {
            case 0:
                // The name passed here only labels a null failure; the state written is always
                // this.state, whatever dialog the name mentions.
                g7.j_2.f("$showNewAndroidServiceDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                g7.j_2.f("$showNewAndroidLayoutDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                g7.j_2.f("$showFileAccessDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 3:
                g7.j_2.f("$showFileDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 4:
                g7.j_2.f("$showFileDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 5:
                g7.j_2.f("$showNewAndroidProjectDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 6:
                g7.j_2.f("$showNewAndroidActivityDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 7:
                g7.j_2.f("$showNewAndroidServiceDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 8:
                g7.j_2.f("$showNewAndroidLayoutDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 9:
                g7.j_2.f("$showNewJavaProjectDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 10:
                g7.j_2.f("$showFileDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 11:
                g7.j_2.f("$showFileAccessDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 12:
                g7.j_2.f("$showFileDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 13:
                g7.j_2.f("$showNewJavaClassDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 14:
                g7.j_2.f("$showNewJavaInterfaceDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 15:
                g7.j_2.f("$showFileAccessDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 16:
                g7.j_2.f("$showFileDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 17:
                g7.j_2.f("$showFileAccessDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 18:
                g7.j_2.f("$showFileDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 19:
                g7.j_2.f("$main$delegate", state);
                // Assumes the state holds a non-null Boolean; a null or other type throws before
                // the write.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 20:
                g7.j_2.f("$main$delegate", state);
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 21:
                g7.j_2.f("$showFileDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 22:
                g7.j_2.f("$showFileDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 23:
                g7.j_2.f("$showNewJavaProjectDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 24:
                g7.j_2.f("$showNewJavaClassDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                g7.j_2.f("$showNewJavaInterfaceDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
