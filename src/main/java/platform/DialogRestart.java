/*
 * A restart callback for FileManagerDialogs.showDialog. Its invoke method takes the composer as
 * its first argument and ignores the second. It then calls showDialog again with the dismiss
 * callback, properties and content captured when the callback was built.
 */
package platform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.filemanager2.FileManagerDialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambda;

import popup.DialogProperties;

import kotlin.Unit;

/**
 * Recomposes a dialog (FileManagerDialogs.showDialog) with the arguments it was first called with.
 */
public final class DialogRestart implements Function2 {
    public final Function0 onDismissRequest;
    public final DialogProperties properties;
    public final ComposableLambda content;
    /**
     * These are the flags of the first call. For example, a stored 0b100 is passed to
     * RecomposeScopeImplKt.W as 0b101.
     */
    public final int changedFlags;
    /**
     * The kind field is stored but not read in this class.
     */
    public final int kind;

    public DialogRestart(Function0 onDismissRequest, DialogProperties properties, ComposableLambda content, int changedFlags, int kind) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Bit 0 is forced on so the dialog recomposes whatever flags were captured.
        FileManagerDialogs.showDialog(onDismissRequest, properties, content, (Composer) p0, RecomposeScopeImplKt.W(changedFlags | 0b1));
        // Function2 must return a value, and Unit stands for none.
        return Unit.INSTANCE;
    }
}
