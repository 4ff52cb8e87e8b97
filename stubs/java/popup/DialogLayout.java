// Stand-in for androidx.compose.ui.window.DialogLayout under the name the decompiled code uses (Compose for Android is
// not served): the dialog window's own composition. createComposition composes the content (kept in a state) under a
// composer of its own, whose tree is the dialog's window.
package popup;

import androidx.compose.runtime.Composer;

public class DialogLayout {
    /** The dialog's content, a composable lambda. */
    public final R.f0_2 content = new R.f0_2(null);
    public boolean shouldCreateComposition;
    public runtime.CompositionContext parentContext;
    private final Object host;
    private Composer composition;

    public DialogLayout(Object host) {
        this.host = host;
    }

    public void setParentCompositionContext(runtime.CompositionContext parentContext) {
        this.parentContext = parentContext;
    }

    /** The dialog's window is not attached to the stand-in's views. */
    public boolean isAttachedToWindow() {
        return false;
    }

    public void createComposition() {
        if (!shouldCreateComposition) {
            return;
        }
        shouldCreateComposition = false;
        kotlin.jvm.functions.Function2<Object, Object, Object> root = (composer, changed) -> {
            Composer.invokeLambda(content.getValue(), composer, 0);
            return kotlin.Unit.INSTANCE;
        };
        composition = Composer.create(root, host);
        composition.compose();
    }

    /** The dialog's window as a tree, or null before its composition is created or after it is disposed. */
    public androidx.compose.ui.node.LayoutNode tree() {
        return composition == null ? null : composition.tree();
    }

    public void disposeComposition() {
        composition = null;
    }
}
