/*
 * One-argument callback whose job is chosen by kind, with the same three fields reused for each
 * job. Kind 0 supplies the editor's EditorView for a Context, kind 1 inserts a member name into a
 * text, and any other kind applies a text size and colors to a terminal view. The types of owner,
 * number and subject depend on kind, so a mismatched combination fails with ClassCastException on
 * first use.
 */
package app.editor.settings;

import R.f0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.cursor.SelectionKt;
import app.quaderen.SignatureView;
import app.editor.input.EditorView;
import app.index.ConstructorNode;
import app.index.MemberNode;
import app.index.MethodNode;
import app.terminal.ui.ColorScheme2;
import app.text.EditableText;
import com.daltalin.editor.EditorWindow;
import com.daltalin.util.terminal.ColorScheme;
import com.daltalin.util.terminal.EmulatorView;
import com.daltalin.util.terminal.TerminalView;
import functions.Function1;
import graphics.Color;

import android.content.Context;

public final class SettingsAction implements Function1 {
    public final int kind;
    public final Object owner;
    public final int number;
    public final Object subject;

    public SettingsAction(Object owner, int number, Object subject, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.number = number;
        this.subject = subject;
    }

    @Override // f7.Function1
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                EditorWindow editorWindow = (EditorWindow) this.owner;
                Intrinsics.checkNotNullParameter(editorWindow, "this$0");
                EditableText editableText = (EditableText) this.subject;
                Intrinsics.checkNotNullParameter(editableText, "$text");
                Intrinsics.checkNotNullParameter(context, "context");
                // The view is created once and kept in the window's pendingAction holder. Later
                // calls for the same window return the stored view, so number (the primary color
                // when built by EditorSettingsContent) only matters on the first creation.
                f0_2 inlineSpan = editorWindow.pendingAction;
                if (((EditorView) inlineSpan.getValue()) == null) {
                    EditorView editorView = new EditorView(context, this.number, editableText);
                    editorView.setInputType(0);
                    inlineSpan.setValue(editorView);
                }
                EditorView editorView2 = (EditorView) inlineSpan.getValue();
                Intrinsics.checkNotNull(editorView2);
                return editorView2;
            case 1:
                EditableText editableText2 = (EditableText) obj;
                EditableText editableText3 = (EditableText) this.subject;
                Intrinsics.checkNotNullParameter(editableText3, "$text");
                SignatureView signatureView = (SignatureView) this.owner;
                Intrinsics.checkNotNullParameter(signatureView, "this$0");
                Intrinsics.checkNotNullParameter(editableText2, "$this$userRun");
                StringBuilder sb = new StringBuilder();
                MemberNode memberNode = signatureView.node;
                sb.append(memberNode.getName());
                int i = -1;
                // Callables get a pair of parentheses with the cursor placed between them
                if ((memberNode instanceof ConstructorNode) || (memberNode instanceof MethodNode)) {
                    sb.append('(');
                    // For example, "foo" inserted at 10 gives "foo()". "foo(" has length 4, so the
                    // cursor goes to 14, between the parentheses. A field "bar" at 10 gets no
                    // parentheses and the cursor lands after it, at 13.
                    i = sb.length() + this.number;
                    sb.append(')');
                }
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                editableText3.insertText(this.number, sb2);
                SelectionKt.placeCursor(editableText3, i == -1 ? sb2.length() + this.number : i);
                return Unit.INSTANCE;
            default:
                TerminalView terminalView = (TerminalView) obj;
                EmulatorView emulatorView = (TerminalView) this.owner;
                Intrinsics.checkNotNullParameter(emulatorView, "$terminalView");
                ColorScheme2 colorScheme2 = (ColorScheme2) this.subject;
                Intrinsics.checkNotNullParameter(colorScheme2, "$theme");
                Intrinsics.checkNotNullParameter(terminalView, "it");
                // The terminal view comes from owner; the argument is only null-checked. Both
                // colors are converted to ARGB ints, with the foreground passed first.
                emulatorView.setTextSize(this.number);
                emulatorView.setColorScheme(new ColorScheme(Color.toArgb(colorScheme2.foreground), Color.toArgb(colorScheme2.background)));
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut that fixes kind 1 and takes the arguments in a readable order: the text, the insert
     * position, then the signature view.
     */
    public SettingsAction(EditableText text, int position, SignatureView signatureView) {
        this.kind = 1;
        this.subject = text;
        this.number = position;
        this.owner = signatureView;
    }
}
