/*
 * Callback that forwards a text removal to a LayoutWatcher. The watcher arrives as the first
 * argument. The EditableText, start, end and new length captured at construction go to its
 * onTextRemoved.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import text.span.LayoutWatcher;

public final class SpanWatcherCall implements Function4 {
    public final int end;
    public final int newLength;
    public final int start;
    public final EditableText text;

    public SpanWatcherCall(EditableText editableText, int i, int i5, int i6) {
        this.text = editableText;
        this.start = i;
        this.end = i5;
        this.newLength = i6;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The three integer arguments are unboxed but not used; only the captured values reach the
        // watcher.
        LayoutWatcher layoutWatcher = (LayoutWatcher) obj;
        ((Integer) obj2).intValue();
        ((Integer) obj3).intValue();
        ((Integer) obj4).intValue();
        EditableText editableText = this.text;
        Intrinsics.checkNotNullParameter(editableText, "$text");
        Intrinsics.checkNotNullParameter(layoutWatcher, "watcher");
        layoutWatcher.onTextRemoved(editableText, this.start, this.end, this.newLength);
        return Unit.INSTANCE;
    }
}
