/*
 * Marker span that ties a text to the EditorView showing it: createEngine attaches one over the
 * whole text and, when a new engine replaces the old one, finds it by class and removes it.
 * Equality and hash come from the wrapped view, so two spans for the same view are equal.
 */
package app.editor.input;

import text.span.BaseSpan;
import text.span.SpanFlag;
import text.span.SpanLifecycle;

public final class EditorViewSpan extends BaseSpan implements SpanFlag, SpanLifecycle {

    public final EditorView editorView;

    public EditorViewSpan(EditorView editorView) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorView, "editorView");
        this.editorView = editorView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorViewSpan)) {
            return false;
        }
        EditorViewSpan otherSpan = (EditorViewSpan) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.editorView, otherSpan.editorView)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.editorView.hashCode();
    }

    @Override
    public final int getSpanType() {
        return 7;
    }

    @Override
    public final String toString() {
        return "EditorViewSpan(editorView=" + this.editorView + ")";
    }
}
