/*
 * Coordinates the cursors of one text from a span laid over the whole text. It builds one drawer
 * span per cursor for each cursor factory. It handles clicks, long clicks and key presses, draws
 * every attached drawer, and pauses drawing after a blink start. Changes to cursor or factory
 * spans are passed to CursorSpanAction tasks run through batchEdit. Attaching registers this span
 * as a listener and handler on the text's Formatter2, and detaching removes it again.
 */
package app.cursor;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import app.ui.GestureEvent;
import text.layout.EditorContext;
import text.layout.LazyKeySpans;
import text.layout.LazyTouchSpans;
import text.layout.Renderer;
import text.layout.RenderingEngine;
import text.layout.TextRenderer;
import kotlin.reflect.KProperty;
import app.editor.input.TextCanvasRenderer;
import app.collections.PropertyReferenceImpl;
import kotlin.sequences.SequencesKt;
import app.settings.LazyDelegate;
import text.span.BaseSpan;
import text.span.CloneableSpan;
import text.span.Formatter2;
import text.span.KeyBindingHandler;
import text.span.LayoutWatcher;
import text.span.SpanChangeListener;
import text.span.SpanFlag;
import span.SpanHandler;
import text.span.SpanLifecycle;
import span.SpanListener;
import text.span.SpanMatcher;
import text.span.SpanRenderer;
import app.text.Affinity;
import app.text.Click;
import app.text.EditableText;
import app.text.KeyEvent2;
import app.text.LineBreaksKt;
import app.text.LongClick;
import app.text.ModifierKey;
import app.text.MutableSpannedText;
import app.text.PressType;
import app.text.SpannedSequence;
import app.text.TextIndex;
import app.text.AttributedTextIterator;
import app.util.UtilsKt;

public final class CursorSpan2 extends BaseSpan implements KeyBindingHandler, SpanMatcher, SpanRenderer, SpanChangeListener, LayoutWatcher, SpanListener, SpanHandler, CursorFactory, SpanFlag, SpanLifecycle {

    public static final KProperty[] properties;
    public final EditorContext context;
    public final MutableSpannedText text;
    /**
     * A fixed value, returned as this span's type.
     */
    public final int flags;
    public final LazyDelegate settings;
    /**
     * Lazily collected cursor factories, read as a CursorFactory array through properties[1].
     */
    public final LazyTouchSpans factories;
    /**
     * Lazily collected drawer spans, read as a CursorSpan array through properties[2].
     */
    public final LazyKeySpans drawers;
    /**
     * blinkStart and blinkInterval are -1 when no pause is in effect; otherwise drawCursor draws
     * nothing until blinkInterval has passed since blinkStart.
     */
    public long blinkStart;
    public long blinkInterval;

    static {
        PropertyReferenceImpl propertyReferenceImpl = new PropertyReferenceImpl(CursorSpan2.class, "settings", "getSettings()Lcom/daltalin/text/cursor/CursorSettings;", 0);
        // Index 0 is settings, 1 is factories and 2 is drawers; each delegate's getValue is called
        // with its matching entry.
        properties = new KProperty[]{propertyReferenceImpl, new PropertyReferenceImpl(CursorSpan2.class, "factories", "getFactories()[Lcom/daltalin/text/cursor/CursorDrawerFactory;", 0), new PropertyReferenceImpl(CursorSpan2.class, "drawers", "getDrawers()[Lcom/daltalin/text/cursor/CursorDrawer;", 0)};
    }

    public CursorSpan2(EditorContext editorContext, MutableSpannedText mutableSpannedText) {
        this.context = editorContext;
        this.text = mutableSpannedText;
        // The context's thread check runs before the constructor changes the text.
        editorContext.checkThread();
        this.flags = 65470471;
        this.settings = CursorSpans.newSpan(mutableSpannedText);
        this.factories = new LazyTouchSpans(new g7.w_2(0), mutableSpannedText, 1);
        this.drawers = new LazyKeySpans(new g7.w_2(0), mutableSpannedText, 3);
        this.blinkStart = -1L;
        this.blinkInterval = -1L;
        // The span attaches itself over the whole text before drawers are made for the cursors
        // already present.
        mutableSpannedText.setSpanWholeText(this, 0);
        Iterator it = ((List) SequencesKt.toList(mutableSpannedText.getAllSpans(Cursor2.class))).iterator();
        while (it.hasNext()) {
            Cursor2 cursor2 = (Cursor2) it.next();
            CursorFactory[] cursorFactoryArr = (CursorFactory[]) this.factories.getValue(this, properties[1]);
            ArrayList arrayList = new ArrayList(cursorFactoryArr.length);
            for (CursorFactory cursorFactory : cursorFactoryArr) {
                // Each factory makes one CursorSpan for this cursor, so N factories and M cursors
                // add N×M drawer spans.
                arrayList.add(cursorFactory.create(this.context, this.text, cursor2));
            }
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                this.text.setSpanWholeText((CursorSpan) it2.next(), 0);
            }
        }
    }

    @Override
    public final boolean matches(EditorContext editorContext, MutableSpannedText mutableSpannedText, GestureEvent touchEvent) {
        boolean z = false;
        RenderingEngine renderingEngine = editorContext.engine;
        if (touchEvent instanceof Click) {
            Click click = (Click) touchEvent;
            float x2 = click.x;
            int i = (int) click.y;
            TextRenderer textRendererFindBestLine = renderingEngine.findRendererByRect((int) x2, i);
            // Clicks that hit no line, or a line of some other text, are left for other spans.
            if (textRendererFindBestLine == null || textRendererFindBestLine.getText() != mutableSpannedText) {
                return false;
            }
            int top = textRendererFindBestLine.getY();
            // Inside the line's vertical range, the x position picks the index. A y above the top
            // asks for the index at Float.MIN_VALUE, and a y below the bottom asks for the index
            // at Float.MAX_VALUE.
            int i2 = i <= textRendererFindBestLine.getBottom() && top <= i ? textRendererFindBestLine.getIndexAtX(x2) : textRendererFindBestLine.getIndexAtX(i < top ? Float.MIN_VALUE : Float.MAX_VALUE);
            SelectionKt.setCursor(mutableSpannedText, i2);
            editorContext.invalidate();
            z = true;
        } else if (touchEvent instanceof LongClick) {
            LongClick longClick = (LongClick) touchEvent;
            float x3 = longClick.x;
            int i3 = (int) x3;
            TextRenderer textRenderer = renderingEngine.findRendererByRect(i3, (int) longClick.y);
            if (textRenderer == null || textRenderer.getText() != mutableSpannedText) {
                return false;
            }
            int indexAtX = textRenderer.getIndexAtX(x3);
            int left = (int) textRenderer.getX();
            Pair keyValue2;
            // Only a long press inside the line's horizontal extent selects a word; elsewhere it
            // gives a collapsed caret at indexAtX.
            if (i3 <= (int) textRenderer.getRight() && left <= i3) {
                BreakIterator wordInstance = BreakIterator.getWordInstance();
                // The word iterator runs over the whole text, so words are found across line
                // renderers.
                wordInstance.setText(new AttributedTextIterator(mutableSpannedText, 0, -1, null));
                // BreakIterator returns -1 (DONE) when there is no boundary, so the pressed index
                // or the following boundary takes its place. Example: in "foo bar", a press at 5
                // gives following 7 and preceding 4, which selects "bar".
                int following = wordInstance.following(TextIndex.absolute(indexAtX));
                if (following == -1) {
                    following = TextIndex.absolute(indexAtX);
                }
                int preceding = wordInstance.preceding(following);
                if (preceding == -1) {
                    preceding = following;
                }
                // A word made of a single line break collapses to its start.
                int end = following - preceding == 1 && LineBreaksKt.isLineBreakAt(preceding, mutableSpannedText) ? preceding : following;
                // Both ends of the word selection use downstream affinity.
                keyValue2 = new Pair(new TextIndex(TextIndex.withAffinity(preceding, Affinity.DOWNSTREAM)), new TextIndex(TextIndex.withAffinity(end, Affinity.DOWNSTREAM)));
            } else {
                keyValue2 = new Pair(new TextIndex(indexAtX), new TextIndex(indexAtX));
            }
            int index = ((TextIndex) keyValue2.getFirst()).index;
            int index2 = ((TextIndex) keyValue2.getSecond()).index;
            editorContext.invalidate();
            SelectionKt.setSelection(mutableSpannedText, index, index2, true);
            z = true;
        }
        return z;
    }

    @Override
    public final void onSpanAttached(MutableSpannedText mutableSpannedText, boolean z) {
        SpanChangeListener.DefaultImpls.onSpanAttached(mutableSpannedText);
    }

    @Override
    public final void onTextStateChanged(MutableSpannedText mutableSpannedText, boolean z) {
        SpanChangeListener.DefaultImpls.onTextStateChanged(mutableSpannedText);
    }

    @Override
    public final void drawBackground(EditorContext editorContext, SpannedSequence spannedSequence, Renderer renderer, TextCanvasRenderer textCanvasRenderer) {
        SpanRenderer.super.drawBackground(editorContext, spannedSequence, renderer, textCanvasRenderer);
    }

    @Override
    public final void drawCursor(EditorContext editorContext, SpannedSequence spannedSequence, TextCanvasRenderer textCanvasRenderer) {
        if (this.blinkStart != -1L) {
            // Example: blinkStart is 1000 and blinkInterval is 500. At 1300 nothing is drawn. At
            // 1500 both are reset and drawing resumes without the check on later frames.
            if (UtilsKt.currentTimeMillis() - this.blinkStart < this.blinkInterval) {
                return;
            }
            this.blinkStart = -1L;
            this.blinkInterval = -1L;
        }
        KProperty[] propertyArr = properties;
        for (CursorSpan cursorSpan : (CursorSpan[]) this.drawers.getValue(this, propertyArr[2])) {
            // Drawers whose cursor has a null attachment are skipped.
            if (cursorSpan.getCursor().attachment != null) {
                cursorSpan.drawCursor(textCanvasRenderer, (CursorSettings) this.settings.getValue(this, propertyArr[0]));
            }
        }
    }

    @Override
    public final void drawForeground(EditorContext editorContext, SpannedSequence spannedSequence, Renderer renderer, TextCanvasRenderer textCanvasRenderer) {
    }

    @Override
    public final void drawSelection(EditorContext editorContext, SpannedSequence spannedSequence, TextCanvasRenderer textCanvasRenderer) {
    }

    @Override
    public final boolean handleKey(EditorContext editorContext, MutableSpannedText mutableSpannedText, KeyEvent2 keyEvent2) {
        PressType pressType = keyEvent2.action;
        // Only key-down and repeated presses are handled; all other actions return false.
        if (pressType != PressType.DOWN && pressType != PressType.MULTIPLE) {
            return false;
        }
        CursorMoveAction move = new CursorMoveAction(keyEvent2.key, keyEvent2.modifiers.contains(ModifierKey.CTRL), keyEvent2.modifiers.contains(ModifierKey.SHIFT), mutableSpannedText, keyEvent2);
        // The move runs through runUserAction on the text, and its Boolean result tells whether
        // the key was used.
        return ((Boolean) app.spans.SpanUtils.runUserAction(mutableSpannedText, text -> move.invoke(text))).booleanValue();
    }

    @Override
    public final void onSpanRemoved(MutableSpannedText mutableSpannedText, BaseSpan span, int i, int i2, int i3, boolean z) {
        if (span instanceof Cursor2) {
            // Both kinds of change are queued with batchEdit instead of running inside the
            // callback; CursorSpanAction's kind comes from its constructor's argument order.
            mutableSpannedText.batchEdit(new CursorSpanAction(this, mutableSpannedText, span));
        }
        if (span instanceof CursorFactory) {
            mutableSpannedText.batchEdit(new CursorSpanAction(mutableSpannedText, span, this));
        }
    }

    @Override
    public final void onTextInserted(EditableText editableText, int i, int i2, int i3) {
        // Any insertion clears a pending blink pause, so the next drawCursor draws straight away.
        this.blinkStart = -1L;
        this.blinkInterval = -1L;
    }

    @Override
    public final int getSpanType() {
        return this.flags;
    }

    @Override
    public final void onTextRemoved(EditableText editableText, int i, int i2, int i3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "text");
    }

    @Override
    public final void onTextCleared(EditableText editableText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "text");
    }

    @Override
    public final void onSpansMoved(MutableSpannedText mutableSpannedText, BaseSpan span, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        SpanChangeListener.DefaultImpls.onSpansMoved(mutableSpannedText, span);
    }

    @Override
    public final void onSpanResized(MutableSpannedText mutableSpannedText, BaseSpan span, int i, int i2, int i3, boolean z) {
        if (span instanceof Cursor2) {
            // This constructor order builds a kind-0 task for the cursor.
            mutableSpannedText.batchEdit(new CursorSpanAction(this, span, mutableSpannedText));
        }
    }

    @Override
    public final void onAttach(MutableSpannedText mutableSpannedText, int i, int i2, int i3, boolean z) {
        // The drawers and the context belong to the constructor's text, so attaching to any other
        // text throws.
        if (mutableSpannedText != this.text) {
            throw new IllegalStateException("This span can only be attached to the text that was passed in the constructor".toString());
        }
        // The last Formatter2 on the text is used, or a new one is made when there is none.
        Formatter2 formatter2 = (Formatter2) mutableSpannedText.getLastSpan(Formatter2.class);
        if (formatter2 == null) {
            formatter2 = new Formatter2(mutableSpannedText);
        }
        ArrayList listeners = formatter2.listeners;
        Iterator it = listeners.iterator();
        // Adds this span to the listeners only when it is not already there, so attaching twice
        // does not register it twice.
        do {
            if (!it.hasNext()) {
                listeners.add(this);
                for (CloneableSpan cloneableSpan : (ArrayList<CloneableSpan>) formatter2.appliedSpans) {
                    // Spans applied earlier get no callback from this listener.
                }
                break;
            }
        } while ((SpanListener) it.next() != this);
        ArrayList handlers = formatter2.handlers;
        // Same rule for handlers: return early when this span is already registered, otherwise
        // append it.
        for (SpanHandler spanHandler : (ArrayList<SpanHandler>) handlers) {
            if (spanHandler == this) {
                return;
            }
        }
        handlers.add(this);
    }

    @Override
    public final void onDetach(MutableSpannedText mutableSpannedText) {
        // Looks up the Formatter2 the same way as onAttach, then removes the first entry equal to
        // this span from the listeners and from the handlers.
        Formatter2 formatter2 = (Formatter2) mutableSpannedText.getLastSpan(Formatter2.class);
        if (formatter2 == null) {
            formatter2 = new Formatter2(mutableSpannedText);
        }
        Iterable iterable = formatter2.listeners;
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            SpanListener next = (SpanListener) it.next();
            if (Boolean.valueOf(next == this).booleanValue()) {
                it.remove();
                break;
            }
        }
        Iterable iterable2 = formatter2.handlers;
        Iterator it2 = iterable2.iterator();
        while (true) {
            if (!it2.hasNext()) {
                return;
            }
            SpanHandler next2 = (SpanHandler) it2.next();
            if (Boolean.valueOf(next2 == this).booleanValue()) {
                it2.remove();
                return;
            }
        }
    }

    @Override
    public final CursorSpan create(EditorContext editorContext, MutableSpannedText mutableSpannedText, Cursor2 cursor2) {
        // As a cursor factory itself, this span makes a CursorDrawer bound to the context and the
        // given cursor.
        return new CursorDrawer(editorContext, cursor2);
    }
}
