/*
 * A deferred task that CursorSpan2 passes to batchEdit to add or remove drawer spans. The three
 * constructors take the same three values in different orders, and the order alone sets kind.
 * invoke dispatches on kind and always returns Unit.
 */
package app.cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import text.layout.EditorContext;
import kotlin.sequences.SequencesKt;
import text.span.BaseSpan;
import app.text.MutableSpannedText;

public final class CursorSpanAction implements Function0 {

    // 0 removes the drawers of a cursor, 1 adds drawers for a cursor, 2 adds a factory's drawers for every cursor.
    public final int kind;
    public final MutableSpannedText text;
    public final BaseSpan span;
    public final CursorSpan2 owner;

    /**
     * The (text, span, owner) order selects kind 2; span must be a CursorFactory.
     */
    public CursorSpanAction(MutableSpannedText mutableSpannedText, BaseSpan span, CursorSpan2 cursorSpan2) {
        this.kind = 2;
        this.text = mutableSpannedText;
        this.span = span;
        this.owner = cursorSpan2;
    }

    /**
     * The (owner, span, text) order selects kind 0.
     */
    public CursorSpanAction(CursorSpan2 cursorSpan2, BaseSpan span, MutableSpannedText mutableSpannedText) {
        this.kind = 0;
        this.owner = cursorSpan2;
        this.span = span;
        this.text = mutableSpannedText;
    }

    /**
     * The (owner, text, span) order selects kind 1; span must be a Cursor2.
     */
    public CursorSpanAction(CursorSpan2 cursorSpan2, MutableSpannedText mutableSpannedText, BaseSpan span) {
        this.kind = 1;
        this.owner = cursorSpan2;
        this.text = mutableSpannedText;
        this.span = span;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CursorSpan2 cursorSpan2 = this.owner;
                BaseSpan span = this.span;
                MutableSpannedText mutableSpannedText = this.text;
                // The drawers are read through the owner's lazy delegate, and every one whose
                // cursor is this span is removed, including several from different factories.
                for (CursorSpan cursorSpan : (CursorSpan[]) cursorSpan2.drawers.getValue(cursorSpan2, CursorSpan2.properties[2])) {
                    if (cursorSpan.getCursor() == span) {
                        mutableSpannedText.removeSpan(cursorSpan);
                    }
                }
                return unit;
            case 1:
                CursorSpan2 cursorSpan22 = this.owner;
                MutableSpannedText mutableSpannedText2 = this.text;
                BaseSpan span2 = this.span;
                // One drawer per factory is made with the owner's context, and each is then laid
                // over the whole text.
                CursorFactory[] cursorFactoryArr = (CursorFactory[]) cursorSpan22.factories.getValue(cursorSpan22, CursorSpan2.properties[1]);
                ArrayList arrayList = new ArrayList(cursorFactoryArr.length);
                for (CursorFactory cursorFactory : cursorFactoryArr) {
                    EditorContext editorContext = cursorSpan22.context;
                    arrayList.add(cursorFactory.create(editorContext, mutableSpannedText2, (Cursor2) span2));
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    mutableSpannedText2.setSpanWholeText((CursorSpan) it.next(), 0);
                }
                return unit;
            default:
                MutableSpannedText mutableSpannedText3 = this.text;
                BaseSpan span3 = this.span;
                CursorSpan2 cursorSpan3 = this.owner;
                // Kind 2 copies the cursors into a list first, then adds one span from this
                // factory for each cursor.
                Iterator it2 = ((List) SequencesKt.toList(mutableSpannedText3.getAllSpans(Cursor2.class))).iterator();
                while (it2.hasNext()) {
                    mutableSpannedText3.setSpanWholeText(((CursorFactory) span3).create(cursorSpan3.context, mutableSpannedText3, (Cursor2) it2.next()), 0);
                }
                return unit;
        }
    }
}
