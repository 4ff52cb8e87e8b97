/*
 * Draws the caret and selection handles for one editable text, turns touch gestures into caret and
 * selection moves, and shows a floating action toolbar near the caret. Drawing in drawCursor and
 * drawHandle sets each handle drawable's bounds, and matches() later hit-tests touches against
 * those bounds, so a handle must have been drawn before it can be grabbed. A StartDrag records
 * dragState and dragAnchor, each Drag moves the handle and rewrites the cursor or selection
 * through adjustSelection, and Drop clears the drag. Span and engine callbacks restart the blink
 * animator and post PopupAction work to the main-thread handler. showToolbarPopup builds buttons
 * from the current selection and keeps at most one PopupWindow in popupState.
 */
package app.editor.input;

import app.dispatch.MarkCallback;

import app.holder2.PopupState;

import text.span.DeferredAction;
import text.span.SpanRenderer;
import text.span.SpanMatcher;
import text.span.TextMarker;
import text.span.SpanChangeListener;
import text.span.BaseSpan;

import text.layout.EditorContext;
import text.layout.PositionListener;
import text.layout.Renderer;
import text.layout.TextRenderer;
import text.layout.RenderingEngine;

import app.cursor.Cursor2;
import app.cursor.CursorSettings;
import app.cursor.CursorSpan;
import app.cursor.SelectionKt;

import app.text.MutableSpannedText;
import app.text.SpannedSequence;
import app.text.TextIndex;
import app.text.BidiRuns;
import app.text.Click;
import app.text.Drag;
import app.text.Drop;
import app.text.LongClick;
import app.text.StartDrag;

import app.ui.GestureEvent;

import app.util.UtilsKt;
import app.lists.ArrayExtensions;
import kotlin.collections.CollectionsKt;
import app.lists.SequenceWrapper;
import app.sequences.FlatMappingSequence;
import kotlin.sequences.Sequence;
import app.sequences.IteratorFunction;
import kotlin.sequences.SequencesKt;
import app.compare.PriorityComparator;
import app.casts.Casts;
import app.files.AppUtils;

import app.text.paint.Color2;
import app.text.paint.Coordinate;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;


import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import kotlin.ranges.IntRange;
import java.util.List;
import java.util.Objects;

public final class CursorDrawer extends CursorSpan implements SpanRenderer, SpanMatcher, TextMarker, SpanChangeListener, PositionListener {

    /**
     * The view that hosts the popup; it also gives the window location used for placement and
     * receives haptic feedback.
     */
    public final EditorView view;
    public final EditorContext context;
    public final MutableSpannedText text;
    public final Cursor2 cursor;
    public final TextPaint paint;
    /**
     * Side length in pixels of each handle's square bounds, 25 dp converted. It is also used to
     * size the drag box and the popup offset below the line.
     */
    public final int handleSize;
    /**
     * Runs a 5000 ms animator, then a 10 ms one, each notifying a CursorAnimationListener.
     * Restarting it with end() followed by start() begins the sequence again from the 5000 ms
     * step.
     */
    public final AnimatorSet blinkAnimator;
    public final Drawable cursorDrawable;
    public final Drawable startHandleDrawable;
    public final Drawable endHandleDrawable;
    /**
     * Holds either startHandleDrawable or endHandleDrawable, depending on which side of the caret
     * the selection-start handle was last drawn. matches() uses it for hit tests and to choose the
     * edge that is hit-tested while dragging.
     */
    public Drawable selectionStartHandle;
    /**
     * Holds the drawable the selection-end handle was last drawn with, set by drawHandle in the
     * same way as selectionStartHandle.
     */
    public Drawable selectionEndHandle;
    /**
     * Which handle is being dragged, or null when no drag is active. While it is non-null,
     * drawHandle leaves bounds unchanged and showToolbarPopup does nothing.
     */
    public DragState dragState;
    /**
     * The selection end that stays fixed during a selection-handle drag. It is the opposite end of
     * the handle that was grabbed, read by adjustSelection.
     */
    public TextIndex dragAnchor;
    /**
     * Only read here. When true, isDragOrPopupActive reports active even with no selection, drag
     * or popup.
     */
    public boolean handlesSuppressed;
    /**
     * Extra touch margin in pixels, 20 dp, added on every side of a handle's bounds by isInHandle.
     */
    public final int handlePadding;
    /**
     * The toolbar popup currently owned by this drawer, or null. Replacing it dismisses the
     * previous window first.
     */
    public PopupState popupState;
    /**
     * Only read here. A click on the caret handle shows the popup only if more than 500 ms have
     * passed since this time.
     */
    public long lastPopupTime;

    /** Posts the drawer's deferred work on the main thread. */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public CursorDrawer(EditorView view, EditorContext context, MutableSpannedText text, Cursor2 cursor) {
        this.view = view;
        this.context = context;
        this.text = text;
        this.cursor = cursor;

        TextPaint paint = new TextPaint();
        // The stroke width is 2 dp converted to pixels for the host context.
        paint.setStrokeWidth(AppUtils.convertDimension(context.host.context, 2.0f, com.daltalin.utils.Unit.DP, com.daltalin.utils.Unit.PX));
        this.paint = paint;

        this.handleSize = (int) context.dpToPx(25);

        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator beforeValue = ValueAnimator.ofInt(0, 0);
        if (beforeValue != null) {
            beforeValue.setDuration(5000L);
            beforeValue.addUpdateListener(new CursorAnimationListener(this, 0));
        }
        ValueAnimator afterValue = ValueAnimator.ofInt(0, 100);
        if (afterValue != null) {
            afterValue.setDuration(10L);
            afterValue.addUpdateListener(new CursorAnimationListener(this, 1));
        }
        // Chains the two animators so the short one starts only after the 5000 ms one ends. The
        // set starts at once, so blinking begins at construction.
        animatorSet.play(beforeValue).before(afterValue);
        animatorSet.start();
        this.blinkAnimator = animatorSet;

        // mutate() gives each drawable its own state. That matters because drawHandle changes its
        // bounds and colour filter on every draw.
        Drawable mutate = view.getContext().getResources().getDrawable(2131230910).mutate();
        this.cursorDrawable = mutate;

        Drawable mutate2 = view.getContext().getResources().getDrawable(2131230984).mutate();
        this.startHandleDrawable = mutate2;

        Drawable mutate3 = view.getContext().getResources().getDrawable(2131231009).mutate();
        this.endHandleDrawable = mutate3;

        // Both selection handles start out assigned to their natural drawables, so hit tests work
        // before the first drawHandle reassigns them.
        this.selectionStartHandle = mutate2;
        this.selectionEndHandle = mutate3;
        this.handlePadding = (int) context.dpToPx(20);
    }

    /**
     * Left empty: the handles are painted by the drawCursor(canvas, settings) overload below.
     */
    @Override
    public final void drawCursor(EditorContext context, SpannedSequence text, TextCanvasRenderer canvas) {
    }

    @Override
    public final void drawForeground(EditorContext context, SpannedSequence text, Renderer renderer, TextCanvasRenderer canvas) {
    }

    /**
     * Only defers to the interface's default background drawing; nothing extra is painted.
     */
    @Override
    public final void drawBackground(EditorContext context, SpannedSequence text, Renderer renderer, TextCanvasRenderer canvas) {
        SpanRenderer.super.drawBackground(context, text, renderer, canvas);
    }

    /**
     * Paints nothing when the context is read-only, when no selection, drag or popup is active, or
     * when the engine's current selection is not a TextRenderer over this same text. The paint
     * colour is set before drawHandle runs because drawHandle tints the drawable with it. With a
     * selection, the start handle is drawn and then the end handle; otherwise only the single
     * caret handle is drawn.
     */
    @Override
    public final void drawCursor(TextCanvasRenderer canvas, CursorSettings settings) {
        EditorContext context = this.context;
        if (context.isReadOnly() || !isDragOrPopupActive()) {
            return;
        }
        Renderer focused = context.engine.currentSelection;
        if ((focused instanceof TextRenderer ? ((TextRenderer) focused).getText() : null) != this.text) {
            return;
        }
        Paint paint = this.paint;
        Color2 color2;
        int argb;
        // The settings' handle colour wins if present; otherwise the engine's primary colour is
        // used.
        if (settings != null && (color2 = settings.handleColor) != null) {
            argb = color2.argb;
        } else {
            argb = context.engine.primaryColor;
        }
        paint.setColor(argb);
        Canvas c = canvas.canvas;
        SelectionHandle selectionHandle;
        if (!this.cursor.hasSelection()) {
            selectionHandle = SelectionHandle.CURSOR;
        } else {
            drawHandle(c, SelectionHandle.SELECTION_START);
            selectionHandle = SelectionHandle.SELECTION_END;
        }
        drawHandle(c, selectionHandle);
    }

    @Override
    public final void drawSelection(EditorContext context, SpannedSequence spannedSequence, TextCanvasRenderer canvasHolder) {
    }

    /**
     * Identity equality. The constant hashCode below stays consistent with it, since equal objects
     * are always the same instance.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return 324226282;
    }

    /**
     * Reports whether the handles are in play. It is true if handlesSuppressed is set, the cursor
     * has a selection, a drag is under way, or the popup window is showing, checked in that order.
     */
    public final boolean isDragOrPopupActive() {
        if (this.handlesSuppressed) {
            return true;
        }
        Cursor2 cursor2 = this.cursor;
        if ((cursor2 != null && cursor2.hasSelection()) || this.dragState != null) {
            return true;
        }
        PopupState popupState = this.popupState;
        return popupState != null && ((PopupWindow) popupState.window).isShowing();
    }

    /**
     * Inclusive hit test against the handle's bounds grown by handlePadding on each side. For
     * example, bounds left 100 and right 150 with padding 40 accept x from 60 to 190. Bounds are
     * whatever drawHandle or a drag last set, so an undrawn handle has empty bounds.
     */
    public final boolean isInHandle(int touchX, int touchY, Drawable handle) {
        int left = handle.getBounds().left;
        int padding = this.handlePadding;
        return left - padding <= touchX && touchX <= handle.getBounds().right + padding && handle.getBounds().top - padding <= touchY && touchY <= handle.getBounds().bottom + padding;
    }

    @Override
    public final boolean matches(EditorContext context, MutableSpannedText text, GestureEvent event) {
        boolean z;
        RenderingEngine re = context.engine;
        int v = re.cursorX;
        Cursor2 cursor = this.cursor;
        boolean isRange = cursor.hasSelection();
        TextIndex cursorIndex = SelectionKt.getCursor(text);
        Integer valueOf = cursorIndex != null ? Integer.valueOf(TextIndex.absolute(cursorIndex.index)) : null;
        TextIndex anchorIndex = SelectionKt.getAnchor(text);
        Integer valueOf2 = anchorIndex != null ? Integer.valueOf(TextIndex.absolute(anchorIndex.index)) : null;
        boolean z2 = false;
        // With no selection, drag or popup active, a click is consumed only when it lands exactly
        // on the caret offset, and it restarts the blink. Once active, a click on the caret handle
        // may open the toolbar, and a click on either selection handle is swallowed.
        if (event instanceof Click) {
            if (!isDragOrPopupActive()) {
                Click click = (Click) event;
                TextIndex hitTestOffset = re.hitTest(click.x, click.y);
                if (hitTestOffset != null && TextIndex.absolute(hitTestOffset.index) == TextIndex.absolute(cursor.getStartOffset())) {
                    AnimatorSet animatorSet = this.blinkAnimator;
                    animatorSet.end();
                    animatorSet.start();
                    z2 = true;
                }
            } else if (!isRange && isInHandle((int) ((Click) event).x, (int) ((Click) event).y, this.cursorDrawable)) {
                PopupState popupState = this.popupState;
                // The popup is reopened only if none is showing and more than 500 ms have passed
                // since lastPopupTime, which guards against rapid repeat taps.
                if (!(popupState != null && ((PopupWindow) popupState.window).isShowing()) && UtilsKt.currentTimeMillis() - this.lastPopupTime > 500) {
                    showToolbarPopup();
                }
                z2 = true;
            } else {
                if (isRange) {
                    z = isInHandle((int) ((Click) event).x, (int) ((Click) event).y, this.selectionStartHandle);
                } else {
                    z = false;
                }
                if (z) {
                    z2 = true;
                } else if (isRange) {
                    z2 = isInHandle((int) ((Click) event).x, (int) ((Click) event).y, this.selectionEndHandle);
                }
            }
        } else if (event instanceof LongClick) {
            // A long click only posts a PopupAction with tag 2 through the host and returns false,
            // so the event is not consumed here.
            context.host.post(new PopupAction(this, 2));
        } else if (!(event instanceof StartDrag)) {
            if (event instanceof Drag) {
                // The dragged handle is centred on the touch point; the text is hit-tested just above it.
                float baseSize = this.handleSize * 1.5f;
                float halfSize = baseSize / 2;
                Drag drag = (Drag) event;
                float dragX = drag.newX;
                int right = (int) ((int) (dragX - halfSize) + baseSize);
                float rightEdge = right;
                int left = (int) (rightEdge - baseSize);
                int bottom = (int) ((int) (drag.newY - halfSize) + baseSize);
                int top = (int) (bottom - baseSize);
                float q = context.dpToPx(25);
                DragState dragState = this.dragState;
                // A Drag that arrives without a preceding StartDrag on a handle is not consumed
                // and changes nothing.
                if (dragState == null) {
                    z2 = false;
                } else {
                    switch (dragState) {
                        case DRAGGING_CURSOR: {
                            this.cursorDrawable.setBounds(left, top, right, bottom);
                            // The caret handle is hit-tested at the finger's x, so the caret
                            // follows the finger horizontally.
                            TextIndex hitTestOffset2 = re.hitTest(dragX, top - q);
                            if (hitTestOffset2 != null) {
                                SelectionKt.setCursor(text, hitTestOffset2.index);
                            }
                            z2 = true;
                            break;
                        }
                        case DRAGGING_SELECTION_START: {
                            Drawable drawable = this.startHandleDrawable;
                            Drawable drawable2 = this.endHandleDrawable;
                            this.selectionStartHandle.setBounds(left, top, right, bottom);
                            float y2 = top - q;
                            // startHandleDrawable hangs left of the caret with its right edge on
                            // it, so that edge is hit-tested. endHandleDrawable hangs right with
                            // its left edge on the caret. Any other drawable breaks the pairing
                            // drawHandle maintains, and an AssertionError is thrown.
                            if (this.selectionStartHandle == drawable) {
                                TextIndex hitTestOffset6 = re.hitTest(rightEdge, y2);
                                if (hitTestOffset6 != null) {
                                    adjustSelection(hitTestOffset6.index, text, this);
                                }
                                z2 = true;
                            } else {
                                if (this.selectionStartHandle != drawable2) {
                                    throw new AssertionError();
                                }
                                TextIndex hitTestOffset5 = re.hitTest(left, y2);
                                if (hitTestOffset5 != null) {
                                    adjustSelection(hitTestOffset5.index, text, this);
                                }
                                z2 = true;
                            }
                            break;
                        }
                        case DRAGGING_SELECTION_END: {
                            Drawable drawable = this.startHandleDrawable;
                            Drawable drawable2 = this.endHandleDrawable;
                            this.selectionEndHandle.setBounds(left, top, right, bottom);
                            float y = top - q;
                            // The same edge rule applies to the end handle: its left edge is
                            // tested when it shows endHandleDrawable, and its right edge when
                            // drawHandle swapped in startHandleDrawable.
                            if (this.selectionEndHandle == drawable2) {
                                TextIndex hitTestOffset3 = re.hitTest(left, y);
                                if (hitTestOffset3 != null) {
                                    adjustSelection(hitTestOffset3.index, text, this);
                                }
                                z2 = true;
                            } else {
                                if (this.selectionEndHandle != drawable) {
                                    throw new AssertionError();
                                }
                                TextIndex hitTestOffset4 = re.hitTest(rightEdge, y);
                                if (hitTestOffset4 != null) {
                                    adjustSelection(hitTestOffset4.index, text, this);
                                }
                                z2 = true;
                            }
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
            } else if (event instanceof Drop) {
                // Drop ends the drag, so the next draw recomputes handle bounds from the text
                // layout instead of the finger position.
                if (this.dragState != null) {
                    this.dragState = null;
                    z2 = true;
                }
            }
        } else {
            // A drag can begin only while handles are active. The caret handle is checked only
            // without a selection, and the selection handles only with one. Grabbing the start
            // handle anchors the selection end, and grabbing the end handle anchors the start.
            int touchX = (int) ((StartDrag) event).x;
            int touchY = (int) ((StartDrag) event).y;
            if (isDragOrPopupActive()) {
                if (!isRange && isInHandle(touchX, touchY, this.cursorDrawable)) {
                    this.dragState = DragState.DRAGGING_CURSOR;
                    z2 = true;
                } else if (isRange && isInHandle(touchX, touchY, this.selectionStartHandle)) {
                    this.dragState = DragState.DRAGGING_SELECTION_START;
                    this.dragAnchor = new TextIndex(cursor.getEndOffset());
                    z2 = true;
                } else if (isRange && isInHandle(touchX, touchY, this.selectionEndHandle)) {
                    this.dragState = DragState.DRAGGING_SELECTION_END;
                    this.dragAnchor = new TextIndex(cursor.getStartOffset());
                    z2 = true;
                }
            }
        }

        // Feedback fires if the cursor position changed, or if the cursor stayed put but the
        // anchor moved. A null position counts as a value, so a cursor appearing or disappearing
        // also counts as a change.
        TextIndex cursor3 = SelectionKt.getCursor(text);
        if (Objects.equals(valueOf, cursor3 != null ? Integer.valueOf(TextIndex.absolute(cursor3.index)) : null)) {
            TextIndex anchor = SelectionKt.getAnchor(text);
            if (!Objects.equals(valueOf2, anchor != null ? Integer.valueOf(TextIndex.absolute(anchor.index)) : null)) {
                this.view.performHapticFeedback(9);
            }
        } else {
            this.view.performHapticFeedback(9);
        }
        // Posted on the shared main-thread handler after the result is known; the return value
        // does not wait for it.
        DeferredAction deferredAction = new DeferredAction(event, text, this, 15);
        MAIN.postDelayed(deferredAction::invoke, 500L);
        return z2;
    }

    @Override
    public final Cursor2 getCursor() {
        return this.cursor;
    }

    /**
     * Registers with the context's engine at once. It then posts a second step, listenToEngineOf,
     * that also registers with whichever RenderingEngine span is last on the text, once the
     * current dispatch has finished.
     */
    @Override
    public final void onAttach(MutableSpannedText spannedText, int mStart, int mEnd, int len, boolean tag) {
        this.context.engine.addListener(this);
        MAIN.post(() -> listenToEngineOf(spannedText));
    }

    /** Listens to the engine now laid over the text too (a new engine replaces the old one). */
    public final void listenToEngineOf(MutableSpannedText spannedText) {
        RenderingEngine engine = (RenderingEngine) spannedText.getLastSpan(RenderingEngine.class);
        // The contains check keeps this drawer from being added twice to an engine it already
        // listens to.
        if (engine != null && !engine.listeners.contains(this)) {
            engine.addListener(this);
        }
    }

    @Override
    public final void onDetach(MutableSpannedText spannedText) {
        RenderingEngine re = this.context.engine;
        // The listener is removed by identity. Any popup that is open is closed.
        re.listeners.removeIf(listener -> listener == this);
        PopupState popupState = this.popupState;
        if (popupState != null) {
            ((PopupWindow) popupState.window).dismiss();
        }
    }

    /**
     * Acts only for a plain caret rendered by a TextRenderer. If the caret x lies between cursorX
     * and cursorX + start, and the line top lies between cursorY and cursorY + newEnd, a popup
     * that is already showing is rebuilt so it moves with the caret.
     */
    @Override
    public final void onRangeChanged(int start, int newEnd) {
        Cursor2 cursor = this.cursor;
        if (cursor.hasSelection()) {
            return;
        }
        Renderer renderer = this.context.rendererAt(this.text, cursor.getStartOffset());
        TextRenderer textRenderer = renderer instanceof TextRenderer ? (TextRenderer) renderer : null;
        if (textRenderer == null) {
            return;
        }
        int x = (int) textRenderer.getCursorRect(cursor.getStartOffset()).x;
        int y = textRenderer.getTop();
        RenderingEngine re = this.context.engine;
        int wrapL = re.cursorX;
        int layoutW = re.cursorY;
        if (wrapL <= x && x <= wrapL + start && layoutW <= y && y <= layoutW + newEnd) {
            PopupState popupState = this.popupState;
            if (popupState != null && ((PopupWindow) popupState.window).isShowing()) {
                showToolbarPopup();
            }
        }
    }

    @Override
    public final void onTextStateChanged(MutableSpannedText text, boolean userInitiated) {
        // Passes the event to the listener's default implementation; the drawer adds nothing.
        SpanChangeListener.DefaultImpls.onTextStateChanged(text);
    }

    @Override
    public final void onSpanAttached(MutableSpannedText text, boolean userInitiated) {
        SpanChangeListener.DefaultImpls.onSpanAttached(text);
    }

    @Override
    public final void onSpansMoved(MutableSpannedText text, BaseSpan span, int i2, int i3, int i4, int i5, int mStart, int mEnd, boolean z) {
        // Reacts only to moves of its own cursor span, and only while this drawer is still a span
        // of the text. It posts a PopupAction with tag 1 and restarts the blink.
        if (span != this.cursor || !text.containsSpan(this)) {
            return;
        }
        PopupAction refresh = new PopupAction(this, 1);
        MAIN.post(refresh::invoke);
        AnimatorSet animatorSet = this.blinkAnimator;
        animatorSet.end();
        animatorSet.start();
    }

    @Override
    // The engine reports an added span through onSpanRemoved and a removed one through
    // onSpanResized (see SpannableEngine.dispatchChanges).
    public final void onSpanRemoved(MutableSpannedText text, BaseSpan span, int len, int offset, int newEnd, boolean isInsd) {
        // For spans other than the cursor, the drawer only re-attaches when a RenderingEngine is
        // reported, posting listenToEngineOf. For its own cursor it posts a PopupAction with tag 3
        // and restarts the blink.
        if (span != this.cursor) {
            if (span instanceof RenderingEngine) {
                MAIN.post(() -> listenToEngineOf(text));
            }
            return;
        }
        PopupAction shown = new PopupAction(this, 3);
        MAIN.post(shown::invoke);
        AnimatorSet animatorSet = this.blinkAnimator;
        animatorSet.end();
        animatorSet.start();
    }

    @Override
    public final void onSpanResized(MutableSpannedText text, BaseSpan span, int mStart, int mEnd, int len, boolean isRemd) {
        // A report about the cursor span cancels any drag, posts a PopupAction with tag 4 and
        // restarts the blink. Clearing dragState lets drawHandle recompute bounds again.
        if (span == this.cursor) {
            this.dragState = null;
            PopupAction dismiss = new PopupAction(this, 4);
            MAIN.post(dismiss::invoke);
            AnimatorSet animatorSet = this.blinkAnimator;
            animatorSet.end();
            animatorSet.start();
        }
    }

    @Override
    public final String toString() {
        return "Android cursor drawer";
    }

    /**
     * Builds a fresh toolbar and replaces any previous one. Nothing happens during a drag, or for
     * a read-only text with no selection. Actions are laid out left to right, and those that do
     * not fit go behind an overflow button. The window is then placed near the caret line.
     */
    public final void showToolbarPopup() {
        if (this.dragState != null) {
            return;
        }
        EditorContext editorContext = this.context;
        if (!this.cursor.hasSelection() && editorContext.isReadOnly()) {
            return;
        }
        EditorView editorView = this.view;
        MutableSpannedText spannedText = this.text;
        PopupState popupState = new PopupState();
        View inflate = View.inflate(editorView.getContext(), 2131558483, null);
        popupState.view = inflate;
        // A measure spec of size 0 in mode 0, which is UNSPECIFIED, so buttons and the root view
        // measure at their natural size.
        int i = View.MeasureSpec.makeMeasureSpec(0, 0);
        int value = editorContext.engine.viewportWidth;
        int i2 = (int) editorContext.dpToPx(48);
        ViewGroup viewGroup = (LinearLayout) inflate.findViewById(2131362027);
        Cursor2 cursor2 = (Cursor2) spannedText.getLastSpan(Cursor2.class);
        // With no Cursor2 span on the text, the range array is empty and the toolbar gets no
        // actions at all.
        IntRange[] ranges = cursor2 != null ? cursor2.getSelection() : new IntRange[0];
        List<ActionLabel> list = new ArrayList<>();
        if (ranges.length != 0) {
            ArrayList<ActionLabel> arrayList = new ArrayList<>();
            // With a selection, KIND_ZERO is added, plus KIND_ONE unless the text is read-only.
            // KIND_TWO is always added.
            if (SelectionKt.hasSelection(spannedText)) {
                arrayList.add(EditorUtils.KIND_ZERO);
                if (!editorContext.isReadOnly()) {
                    arrayList.add(EditorUtils.KIND_ONE);
                }
            }
            arrayList.add(EditorUtils.KIND_TWO);
            // Each range is flat-mapped through MarkCallback into marks. These are sorted with
            // PriorityComparator, and each one adds an ActionLabel(4).
            Sequence rangeSequence = ArrayExtensions.asSequence(ranges);
            MarkCallback markCallback = new MarkCallback(spannedText, 1);
            IteratorFunction iteratorFunction = IteratorFunction.INSTANCE;
            FlatMappingSequence marks = new FlatMappingSequence(rangeSequence, markCallback, iteratorFunction);
            SequenceWrapper wrapped = new SequenceWrapper(2, marks);
            PriorityComparator comparator = new PriorityComparator(9);
            List items = SequencesKt.toList(wrapped);
            CollectionsKt.sortWith(items, comparator);
            for (Object item : items) {
                Casts.verify(item);
                arrayList.add(new ActionLabel(4));
            }
            IntRange range;
            // KIND_THREE is left out only when there is exactly one range covering the whole text.
            // For example, text of length 12 with the single range 0..11 skips it, while 0..10
            // adds it.
            if (ranges.length != 1 || (range = ranges[0]).getFirst() != 0 || range.getLast() + 1 != spannedText.length()) {
                arrayList.add(EditorUtils.KIND_THREE);
            }
            list = arrayList;
        }
        ArrayList arrayList2 = new ArrayList();
        int size = list.size();
        for (int i3 = 0; i3 < size; i3++) {
            ActionLabel actionGroup = list.get(i3);
            Button button = new Button(editorView.getContext());
            button.setText(actionGroup.label(editorView.getContext()));
            button.setAllCaps(false);
            button.setSingleLine(true);
            button.setBackground(AppUtils.getSelectableBackground(editorView.getContext()));
            button.setMinWidth(0);
            button.setMinimumWidth(0);
            int size2 = (int) (editorContext.dpToPx(10));
            button.setPadding(size2, 0, size2, 0);
            button.setOnClickListener(new ActionClickListener(actionGroup, editorView.getContext(), spannedText, popupState));
            button.measure(i, i);
            int i4 = 0;
            for (int i5 = 0; i5 < viewGroup.getChildCount(); i5++) {
                View childAt = viewGroup.getChildAt(i5);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                i4 += childAt.getMeasuredWidth();
            }
            // A button is added if the width left after it still exceeds 48 dp, which reserves
            // room for the overflow button, or if it is the last action. For example, viewport
            // 1080 px, 800 px already used and a 150 px button leave 130 px. If 48 dp is 144 px,
            // that action and all later ones go into the overflow.
            if (value - i4 - button.getMeasuredWidth() > i2 || i3 + 1 >= list.size()) {
                viewGroup.addView(button, new LinearLayout.LayoutParams(button.getMeasuredWidth(), button.getMeasuredHeight()));
            } else {
                // Remaining actions go into the overflow menu.
                arrayList2.addAll(list.subList(i3, list.size()));
                break;
            }
        }
        if (!arrayList2.isEmpty()) {
            ImageButton imageButton = new ImageButton(editorView.getContext());
            imageButton.setImageResource(2131230994);
            imageButton.setColorFilter(-16777216);
            imageButton.setBackground(AppUtils.getSelectableBackground(editorView.getContext()));
            imageButton.setOnClickListener(new OverflowClickListener(editorView.getContext(), imageButton, arrayList2, spannedText, popupState));
            // The overflow button takes exactly the 48 dp that the fitting test reserved, at full
            // height.
            viewGroup.addView(imageButton, new LinearLayout.LayoutParams(i2, -1));
        }
        View view = (View) popupState.view;
        view.measure(i, i);
        PopupWindow popupWindow = new PopupWindow((View) popupState.view, -2, -2);
        popupWindow.setOutsideTouchable(true);
        popupState.window = popupWindow;
        PopupAction popupAction = new PopupAction(this, 0);
        PopupWindow popupWindow2 = (PopupWindow) popupState.window;
        // The dismiss listener runs a PopupAction with tag 0 when this window closes by any path.
        popupWindow2.setOnDismissListener(new DismissListener(popupAction));
        PopupState popupState2 = this.popupState;
        // The old window is dismissed before popupState is replaced, so at most one popup stays
        // referenced.
        if (popupState2 != null) {
            ((PopupWindow) popupState2.window).dismiss();
        }
        this.popupState = popupState;

        int[] location = new int[2];
        this.view.getLocationInWindow(location);
        int i4 = location[0];
        int i5 = location[1];
        Renderer o = editorContext.rendererAt(spannedText, this.cursor.getStartOffset());
        TextRenderer textRenderer = o instanceof TextRenderer ? (TextRenderer) o : null;
        Pair pair = null;
        // With no visible TextRenderer at the caret, the popup is centred horizontally at the
        // editor's top y in the window.
        if (textRenderer == null || !textRenderer.isVisible()) {
            pair = new Pair(Integer.valueOf((this.view.getWidth() - ((View) popupState.view).getMeasuredWidth()) / 2), Integer.valueOf(i5));
        } else {
            Coordinate position = textRenderer.getCursorRect(this.cursor.getStartOffset());
            float j = editorContext.engine.cursorX;
            float f = position.x;
            int e = textRenderer.getTop() - editorContext.engine.cursorY;
            int physicalSize = EditorUtils.toPhysicalSize(e) + i5;
            // x is the caret's offset from cursorX, scaled by 0.7, plus the editor's window x,
            // minus half the popup width, and clamped at 0. For example, caret 500, cursorX 100,
            // window x 0 and popup width 400 give 400 × 0.7 − 200 = 80.
            int i6 = (int) ((((f - j) * 0.7f) + i4) - (((View) popupState.view).getMeasuredWidth() / 2));
            int i7 = i6 >= 0 ? i6 : 0;
            int measuredHeight = physicalSize - ((View) popupState.view).getMeasuredHeight();
            // The popup normally sits just above the line top. If that would leave less than 15
            // dp, it is moved below the line and its handle: line top plus line height plus
            // handleSize, all in physical units.
            if (measuredHeight < editorContext.dpToPx(15)) {
                measuredHeight = EditorUtils.toPhysicalSize(textRenderer.getHeight()) + physicalSize + EditorUtils.toPhysicalSize(this.handleSize);
            }
            // When a selection reaches to or past the end of this renderer, the popup is centred
            // horizontally instead of following the caret.
            if (TextIndex.absolute(this.cursor.getEndOffset()) >= textRenderer.getEnd() && this.cursor.hasSelection()) {
                pair = new Pair(Integer.valueOf((this.view.getWidth() - ((View) popupState.view).getMeasuredWidth()) / 2), Integer.valueOf(measuredHeight));
            } else {
                pair = new Pair(Integer.valueOf(i7), Integer.valueOf(measuredHeight));
            }
        }
        int intValue = ((Number) pair.getFirst()).intValue();
        int intValue2 = ((Number) pair.getSecond()).intValue();
        if (!popupWindow2.isShowing()) {
            // showAtLocation is given absolute window coordinates with no gravity. If the window
            // token is rejected, the exception is caught and the popup stays unshown.
            try {
                popupWindow2.showAtLocation((View) popupState.view, 0, intValue, intValue2);
                return;
            } catch (WindowManager.BadTokenException unused) {
                return;
            }
        }
        popupWindow2.update(intValue, intValue2, ((View) popupState.view).getMeasuredWidth(), ((View) popupState.view).getMeasuredHeight());
    }

    /**
     * Computes and draws one handle just below the caret line. The CURSOR and SELECTION_START
     * handles use the start offset, and SELECTION_END uses the end offset. Nothing is drawn when
     * the offset has no laid-out TextRenderer, in which case the handle keeps its old bounds.
     */
    public final void drawHandle(Canvas canvas, SelectionHandle handleType) {
        Cursor2 cursor = this.cursor;
        int offset;
        switch (handleType) {
            case CURSOR:
            case SELECTION_START:
                offset = cursor.getStartOffset();
                break;
            case SELECTION_END:
                offset = cursor.getEndOffset();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        MutableSpannedText text = this.text;
        Renderer o = this.context.rendererAt(text, offset);
        TextRenderer textRenderer = o instanceof TextRenderer ? (TextRenderer) o : null;
        if (textRenderer == null || !textRenderer.hasLayout()) {
            return;
        }
        Coordinate position = textRenderer.getCursorRect(offset);
        int handleX = (int) position.x;
        // Adding the line height to the caret's y puts the top of the handle at the line's bottom.
        int top = (int) (textRenderer.getHeight() + position.y);
        int size = this.handleSize;
        int half = size / 2;
        int bottom = top + size;
        int left;
        int right;
        Drawable drawable;
        switch (handleType) {
            // The caret handle is centred on the caret x. For example, x 300 with size 50 gives
            // bounds 275 to 325.
            case CURSOR:
                left = handleX - half;
                right = handleX + half;
                drawable = this.cursorDrawable;
                break;
            default: {
                BidiRuns start = SelectionKt.paragraphRunsAt(text, TextIndex.absolute(cursor.getStartOffset()));
                BidiRuns end = SelectionKt.paragraphRunsAt(text, TextIndex.absolute(cursor.getEndOffset()));
                // Decides whether the handle hangs to the left of the caret position.
                boolean onLeft;
                switch (handleType) {
                    case CURSOR:
                        throw new AssertionError();
                    case SELECTION_START:
                        // When the two ends lie in different paragraphs, the start handle hangs
                        // left in a left-to-right paragraph, and the end handle hangs left in a
                        // right-to-left one. Within a single paragraph, the visual order of the
                        // two offsets decides the side.
                        if (!start.equals(end)) {
                            onLeft = start.isLtrParagraph();
                        } else {
                            onLeft = start.isVisuallyBefore(cursor.getStartOffset(), cursor.getEndOffset());
                        }
                        break;
                    case SELECTION_END:
                        if (!start.equals(end)) {
                            onLeft = start.isRtlParagraph();
                        } else {
                            onLeft = start.isVisuallyBefore(cursor.getEndOffset(), cursor.getStartOffset());
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // A left-hanging handle uses startHandleDrawable and spans from x − size to x. A
                // right-hanging one uses endHandleDrawable and spans from x to x + size.
                if (onLeft) {
                    drawable = this.startHandleDrawable;
                    right = handleX;
                    handleX -= size;
                } else {
                    right = size + handleX;
                    drawable = this.endHandleDrawable;
                }
                // Records which drawable now represents this end. matches() relies on it for hit
                // tests and for choosing the edge to test while dragging.
                switch (handleType) {
                    case CURSOR:
                        throw new AssertionError();
                    case SELECTION_START:
                        this.selectionStartHandle = drawable;
                        break;
                    case SELECTION_END:
                        this.selectionEndHandle = drawable;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                left = handleX;
                break;
            }
        }
        // Tints with the colour drawCursor just set, keeping the drawable's shape through
        // SRC_ATOP.
        drawable.setColorFilter(this.paint.getColor(), PorterDuff.Mode.SRC_ATOP);
        // During any drag, bounds are left as matches() last set them, so the dragged handle
        // follows the finger rather than the caret.
        if (this.dragState == null) {
            drawable.setBounds(left, top, right, bottom);
        }
        drawable.draw(canvas);
    }

    /**
     * Rebuilds the selection between the fixed dragAnchor and the new offset, putting the smaller
     * absolute value first. It does nothing without an anchor, when either value falls outside 0
     * to the text length, or when both are equal. For example, anchor 10 and new offset 4 become
     * setSelection(4, 10).
     */
    public static final void adjustSelection(int newCursorOffset, MutableSpannedText mutableSpannedText, CursorDrawer cursorDrawer) {
        if (cursorDrawer.dragAnchor == null) {
            return;
        }
        int length = mutableSpannedText.length();
        int anchor = cursorDrawer.dragAnchor.index;
        int absolute = TextIndex.absolute(anchor);
        if (absolute < 0 || absolute > length) {
            return;
        }
        int length2 = mutableSpannedText.length();
        int absolute2 = TextIndex.absolute(newCursorOffset);
        if (absolute2 < 0 || absolute2 > length2) {
            return;
        }
        if (TextIndex.absolute(newCursorOffset) > TextIndex.absolute(anchor)) {
            SelectionKt.setSelection(mutableSpannedText, anchor, newCursorOffset, true);
        } else if (TextIndex.absolute(newCursorOffset) < TextIndex.absolute(anchor)) {
            SelectionKt.setSelection(mutableSpannedText, newCursorOffset, anchor, true);
        }
    }
}
