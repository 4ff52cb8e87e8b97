package app.editor.input;

import android.content.Context;
import android.view.GestureDetector;

import app.text.Click;
import app.text.Drag;
import app.text.Drop;
import app.text.Hover;
import app.text.InputEvent2;
import app.text.LongClick;
import app.text.StartDrag;
import app.ui.GestureEvent;
import text.layout.RenderingEngine;
import text.layout.TextSpanSet;
import text.span.SpanMatcher;

/**
 * Turns the touches of an EditorView into gestures (click, long click, drag, drop) and hands
 * them to the touch spans (SpanMatcher) of the engine's texts. Taps and long presses come from
 * the gesture detector; moves and the final drop come from EditorView.onTouchEvent.
 */
public final class TouchHandler {
    public final EditorView view;
    public final EditorView editorView;
    public final GestureDetector gestureDetector;
    public final PointerState pointer;
    /** The pointer whose moves are tracked; set on each press. */
    public int activePointerId;
    /** While set, taps, long presses and flings are consumed without effect. */
    public boolean gesturesDisabled;
    /** Set once a span took a move of this press, so the view stops panning. */
    public boolean isDragging;
    /** Set while a drag is in progress, so the release is handed on as a drop. */
    public boolean tapPending;
    private float lastX;
    private float lastY;

    public TouchHandler(Context context, EditorView view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.editorView = view;
        this.pointer = new PointerState(this);
        this.gestureDetector = new GestureDetector(context, new GestureListener(this));
        this.activePointerId = -1;
    }

    /**
     * One move of the tracked pointer: the first move of a press offers a StartDrag, the later
     * ones a Drag from the previous point. A move a span takes sets result.
     */
    public static void recordMove(TouchHandler handler, g7.s_2 result, float x, float y) {
        boolean consumed;
        if (!handler.tapPending) {
            consumed = handler.dispatchEvent(new StartDrag(x, y));
            handler.tapPending = consumed;
        } else {
            consumed = handler.dispatchEvent(new Drag(handler.lastX, handler.lastY, x, y));
        }
        handler.lastX = x;
        handler.lastY = y;
        result.f = consumed || result.f;
    }

    /** Hands the release that ends a drag to the spans. */
    public final boolean handleTap(Drop drop) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drop, "drop");
        return dispatchEvent(drop);
    }

    /**
     * Offers the gesture, in content coordinates, to the touch spans of every text of the engine:
     * spans with a priority above 1000 (the upper 16 bits of their flags) first, then the others,
     * each in text order. The first span that takes it ends the dispatch.
     */
    public final boolean dispatchEvent(GestureEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        RenderingEngine engine = view.getEngine();
        GestureEvent local = toContent(event, engine);
        for (int pass = 0; pass < 2; pass++) {
            for (TextSpanSet set : engine.textEntries) {
                Object[] ranges = (Object[]) set.touchEventSpans.f(set, TextSpanSet.$$delegatedProperties[2]);
                for (Object item : ranges) {
                    InputEvent2 range = (InputEvent2) item;
                    boolean high = (range.getFlags() >>> 16) > 1000;
                    if (high == (pass == 0) && ((SpanMatcher) range.getKey()).matches(engine.context, set.text, local)) {
                        view.invalidate();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The same gesture with its points moved from view pixels to the engine's content units. */
    private static GestureEvent toContent(GestureEvent event, RenderingEngine engine) {
        if (event instanceof Click) {
            Click e = (Click) event;
            return new Click(contentX(e.x, engine), contentY(e.y, engine));
        }
        if (event instanceof LongClick) {
            LongClick e = (LongClick) event;
            return new LongClick(contentX(e.x, engine), contentY(e.y, engine));
        }
        if (event instanceof StartDrag) {
            StartDrag e = (StartDrag) event;
            return new StartDrag(contentX(e.x, engine), contentY(e.y, engine));
        }
        if (event instanceof Drag) {
            Drag e = (Drag) event;
            return new Drag(contentX(e.oldX, engine), contentY(e.oldY, engine), contentX(e.newX, engine), contentY(e.newY, engine));
        }
        if (event instanceof Drop) {
            Drop e = (Drop) event;
            return new Drop(contentX(e.x, engine), contentY(e.y, engine));
        }
        if (event instanceof Hover) {
            Hover e = (Hover) event;
            return new Hover(contentX(e.x, engine), contentY(e.y, engine));
        }
        return event;
    }

    private static float contentX(float x, RenderingEngine engine) {
        return x / 0.7f + engine.cursorX;
    }

    private static float contentY(float y, RenderingEngine engine) {
        return y / 0.7f + engine.cursorY;
    }
}
