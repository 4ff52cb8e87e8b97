/*
 * Packs several one-argument functions into one Function1 class, chosen by kind, with captured
 * holding what that kind needs: a Class, a span, an IntRef start or an EditorInputConnection.
 * Kinds 0 to 2 are span tests that return a Boolean. Any other kind uses its argument only for the
 * null check, passes the connection's editable and "\n" to SelectionKt.replaceContent, and returns
 * Unit.
 */
package app.text;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import app.cursor.SelectionKt;
import app.editor.input.EditorInputConnection;
import functions.Function1;
import kotlin.Unit;
import app.spans.SpanUtils;

public final class SpanPredicate implements Function1 {
    public final int kind;
    public final Object captured;

    public SpanPredicate(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 tests the wrapped BaseSpan, not the MutableSpan, against the captured class
            // with isInstance, so subclasses match too.
            case 0:
                Class cls = (Class) this.captured;
                Intrinsics.checkNotNullParameter(cls, "$type");
                MutableSpan mutableSpan = (MutableSpan) obj;
                Intrinsics.checkNotNullParameter(mutableSpan, "it");
                return Boolean.valueOf(cls.isInstance(mutableSpan.span));
            // Kind 1 is an identity test, so a SpanView over the same MutableSpan does not match.
            case 1:
                InputEvent2 inputEvent2 = (InputEvent2) this.captured;
                Intrinsics.checkNotNullParameter(inputEvent2, "$span");
                MutableSpan mutableSpan2 = (MutableSpan) obj;
                Intrinsics.checkNotNullParameter(mutableSpan2, "it");
                return Boolean.valueOf(mutableSpan2 == inputEvent2);
            case 2:
                IntRef intRef = (IntRef) this.captured;
                Intrinsics.checkNotNullParameter(intRef, "$start");
                InputEvent2 inputEvent22 = (InputEvent2) obj;
                Intrinsics.checkNotNullParameter(inputEvent22, "it");
                // Kind 2 accepts a span starting at the captured start, or one SpanUtils says
                // ignores its start (its start is not flagged: text inserted there stays outside).
                return Boolean.valueOf(inputEvent22.getStart() == intRef.element || !SpanUtils.isStartFlagged(inputEvent22));
            // Every kind other than 0, 1 or 2 lands here, negative values included.
            default:
                EditorInputConnection editorInputConnection = (EditorInputConnection) this.captured;
                Intrinsics.checkNotNullParameter(editorInputConnection, "this$0");
                EditableText editableText = (EditableText) obj;
                Intrinsics.checkNotNullParameter(editableText, "$this$userRun");
                SelectionKt.replaceContent(editorInputConnection.editable, "\n");
                return Unit.INSTANCE;
        }
    }
}
