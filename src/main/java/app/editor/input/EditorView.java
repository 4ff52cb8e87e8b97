/*
 * Shows a text document inside an Android View: the constructor builds a RenderingEngine over the
 * text, and setText swaps in a new one through createEngine, which tags the text with this view's
 * span and renderer factories. Style, color and scroll setters write into the view and push each
 * change to the current engine, asking it to measure again only when a value differs. Each onDraw
 * first lays out if a resize flagged it and applies any pending scroll-to-index. It then paints
 * the background, selections, per-line backgrounds, lines, foregrounds and cursors, and schedules
 * the next frame. Touch, key, focus, size and scroll events are converted to logical units and
 * passed to the engine, and the view snaps to the engine's scroll position.
 */
package app.editor.input;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Iterator;

import app.cursor.SelectionKt;
import app.dispatch.ActionCallback;
import app.files.AppUtils;
import app.text.Affinity;
import app.text.Drop;
import app.text.EditableText;
import app.text.MutableSpannedText;
import app.text.SpannedSequence;
import app.text.TextIndex;
import app.text.paint.CharacterPaint;
import app.text.paint.Color2;
import app.text.paint.DocumentPaint;
import app.text.paint.FontSlant;
import app.text.paint.FontWeight;
import app.text.paint.FontWidth;
import app.text.paint.LineStyle;
import app.theme2.VSCodeTheme;
import app.util.TextSizeValue;
import text.layout.BlockRendererController;
import text.layout.EditorContext;
import text.layout.Renderer;
import text.layout.PositionListener;
import text.layout.RenderingEngine;
import text.layout.TextRenderer;
import text.layout.TextSpanSet;
import text.span.ThemedSpan;
import text.span.SpanRenderer;
import text.span.TrackedIndex;

/**
 * A custom View that renders a [SpannedSequence] on a Canvas using a [RenderingEngine]
 * and its span renderers.
 */
public final class EditorView extends View {

    public static final int STABILITY = 0;

    /**
     * The underlying text data model.
     */
    public SpannedSequence text;

    /**
     * Replaces the text and builds a fresh engine for it; the current engine is passed in so
     * createEngine can remove this view's span from the old text and close that engine.
     */
    public final void setText(SpannedSequence value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        text = value;
        engine = createEngine(value, getEngine());
    }

    public final SpannedSequence getText() {
        return this.text;
    }

    /**
     * Reads the color straight from the shared default style, so it reflects setTextColor_hyUGa2Q
     * at once.
     */
    public final int getTextColor_D46SDXA() {
        return this.textStyle.color;
    }

    /**
     * The layout engine responsible for measuring and arranging spans.
     */
    public RenderingEngine engine;

    /**
     * Builds the engine for input after removing the EditorViewSpan from the old engine's text and
     * closing that engine. The viewport starts at the view's current size in logical units, which
     * is 0 before the first layout; onSizeChanged updates it later. The input must be a
     * MutableSpannedText, or the cast below throws ClassCastException.
     */
    public final RenderingEngine createEngine(SpannedSequence input, RenderingEngine oldEngine) {
        if (oldEngine != null) {
            MutableSpannedText oldText = oldEngine.getMainText();
            EditorViewSpan editorViewSpan = (EditorViewSpan) oldText.getLastSpan(EditorViewSpan.class);
            if (editorViewSpan != null) {
                oldText.removeSpan(editorViewSpan);
            }
            oldEngine.close();
        }
        int computedMaxWidth = EditorUtils.toLogicalSize(getWidth());
        int computedMaxHeight = EditorUtils.toLogicalSize(getHeight());
        int primaryColor = this.primaryColor_D46SDXA;

        DocumentPaint documentPaint = new DocumentPaint(Color2.WHITE);
        ActionCallback actionCallback = new ActionCallback(5, this);
        UiDispatcher uiDispatcher = this.dispatcher;
        CharacterPaint characterPaint = this.textStyle;
        MutableSpannedText mutableInput = (MutableSpannedText) input;
        RenderingEngine registry = new RenderingEngine(mutableInput, uiDispatcher, computedMaxWidth, computedMaxHeight, primaryColor, characterPaint, documentPaint, actionCallback);

        // Dark mode and wrap settings already stored on the view carry over to the new engine, and
        // a render is requested only when the engine's own value differs.
        boolean darkMode = this.darkMode;
        boolean registryDarkMode = registry.darkMode;
        if (darkMode != registryDarkMode) {
            registry.darkMode = darkMode;
            requestRender(registry);
        }
        boolean scrollHorizontally = this.scrollHorizontally;
        if (scrollHorizontally != registry.getWrapContent()) {
            registry.setWrapContent(scrollHorizontally);
            requestRender(registry);
        }

        // Padding is converted to logical units because the engine lays out in the same scaled
        // space that onDraw draws in.
        int contentLeft = EditorUtils.toLogicalSize(this.getPaddingLeft());
        int contentTop = EditorUtils.toLogicalSize(this.getPaddingTop());
        int contentRight = EditorUtils.toLogicalSize(this.getPaddingRight());
        int contentBottom = EditorUtils.toLogicalSize(this.getPaddingBottom());

        registry.getHost().checkThread();

        registry.setPadding(contentLeft, contentTop, contentRight, contentBottom);

        requestRender(registry);
        // Selection display follows focus, the same rule onFocusChanged applies later.
        registry.setSelectionActive(hasFocus());

        // An editable text with no cursor gets one at offset 0 with downstream affinity, so typing
        // has a caret from the start. Read-only texts and texts that already have a cursor are
        // left alone.
        if (input instanceof EditableText && SelectionKt.getCursor(input) == null) {
            SelectionKt.setCursor(mutableInput, TextIndex.withAffinity(0, Affinity.DOWNSTREAM));
        }

        // These three spans cover the whole text. The EditorViewSpan is the one the next
        // createEngine call looks up by class and removes.
        mutableInput.setSpanWholeText(new EditorViewSpan(this), 0);
        mutableInput.setSpanWholeText(new CursorRendererFactory(this), 0);
        mutableInput.setSpanWholeText(PerformanceMonitorFactory.INSTANCE, 0);
        return registry;
    }

    /** The root renderer is measured again and the engine draws anew. */
    private static void requestRender(RenderingEngine engine) {
        engine.rootNode.invalidateMeasure(true);
        engine.context.invalidate();
    }

    /**
     * Reusable wrapper around the Canvas handed to onDraw.
     */
    public final TextCanvasRenderer canvasWrapper;

    /**
     * Created once in the constructor, before the first engine, and handed to every engine
     * createEngine builds.
     */
    public final UiDispatcher dispatcher;

    /**
     * Fling scroller read by computeScroll, which converts its physical positions to logical ones;
     * a touch down stops it.
     */
    public final OverScroller scroller;

    /**
     * Boolean flag indicating if the overall text should attempt to scroll horizontally off-screen
     * rather than wrap to the view width.
     */
    public boolean scrollHorizontally;

    public final boolean getScrollHorizontally() {
        return this.scrollHorizontally;
    }

    /**
     * The flag is always stored, so a later createEngine passes it on, but the running engine is
     * re-rendered only when its wrap setting actually changes.
     */
    public final void setScrollHorizontally(boolean value) {
        this.scrollHorizontally = value;
        RenderingEngine registry = getEngine();
        if (value != registry.getWrapContent()) {
            registry.setWrapContent(value);
            requestRender(registry);
        }
    }

    /**
     * Starts from the system configuration in the constructor; setDarkMode and createEngine keep
     * the engine's copy in step.
     */
    public boolean darkMode;

    public final boolean getDarkMode() {
        return this.darkMode;
    }

    public final void setDarkMode(boolean value) {
        this.darkMode = value;

        RenderingEngine registry = getEngine();
        if (value != registry.darkMode) {
            registry.darkMode = value;
            requestRender(registry);
        }
    }

    /** While set, the input connection refuses edits. */
    public boolean readMode;

    public final boolean getReadMode() {
        return this.readMode;
    }

    /**
     * Only stores the flag; it neither re-renders nor rebuilds the input connection.
     */
    public final void setReadMode(boolean value) {
        this.readMode = value;
    }

    /**
     * Default style configuration for normal text.
     */
    public final CharacterPaint textStyle;

    public final TextSizeValue getTextSize() {
        return this.textStyle.fontSize;
    }

    /**
     * An equal size returns early, so repeated calls trigger no re-measure. Otherwise the shared
     * style object is changed in place and the engine is asked to measure again.
     */
    public final void setTextSize(TextSizeValue value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        CharacterPaint characterPaint = this.textStyle;
        if (value.equals(characterPaint.fontSize)) {
            return;
        }
        characterPaint.fontSize = value;
        requestRender(getEngine());
    }

    public final int getPrimaryColor_D46SDXA() {
        return this.primaryColor_D46SDXA;
    }

    /**
     * The view field always takes the new value, so a later createEngine uses it; the running
     * engine is updated and re-rendered only on a change.
     */
    public final void setPrimaryColor_hyUGa2Q(int value) {
        this.primaryColor_D46SDXA = value;
        RenderingEngine registry = getEngine();
        if (value != registry.primaryColor) {
            registry.primaryColor = value;
            requestRender(registry);
        }
    }

    /**
     * Returns early on an unchanged color, the same pattern as setTextSize.
     */
    public final void setTextColor_hyUGa2Q(int value) {
        CharacterPaint characterPaint = this.textStyle;
        if (value == characterPaint.color) {
            return;
        }
        characterPaint.color = value;
        requestRender(getEngine());
    }

    public final Typeface getTypeface() {
        AndroidTypeface androidTypeface = this.textStyle.typeface;
        return androidTypeface != null ? androidTypeface.typeface : null;
    }

    /**
     * Compares against the wrapped Typeface, not the wrapper, so setting the same Typeface again
     * does nothing; null clears the style's typeface.
     */
    public final void setTypeface(Typeface value) {
        CharacterPaint characterPaint = this.textStyle;
        AndroidTypeface androidTypeface = characterPaint.typeface;
        if (kotlin.jvm.internal.Intrinsics.areEqual(value, androidTypeface != null ? androidTypeface.typeface : null)) {
            return;
        }
        characterPaint.typeface = value != null ? new AndroidTypeface(value) : null;
        requestRender(getEngine());
    }

    /**
     * Input type reported to the IME.
     */
    public int inputType;

    public final int getInputType() {
        return this.inputType;
    }

    /**
     * Read only when the IME asks for a connection, so a change applies from the next
     * onCreateInputConnection on.
     */
    public final void setInputType(int value) {
        this.inputType = value;
    }

    /**
     * Primary color handed to the rendering engine.
     */
    public int primaryColor_D46SDXA;

    /**
     * Field order matters: the dispatcher, text style, text, primary color, scroll and dark-mode
     * flags and the touch handler must all exist before createEngine reads them near the end.
     */
    public EditorView(Context context, int primaryColor, SpannedSequence spannedSequence) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spannedSequence, "text");
        int contentHorizontal = (int) AppUtils.dpToPx(context, 5);
        int contentVertical = (int) AppUtils.dpToPx(context, 20);
        // Calls the superclass directly so the overridden setPadding posts no engine update before
        // an engine exists; createEngine reads these paddings itself.
        super.setPadding(contentHorizontal, contentVertical, contentHorizontal, contentVertical);
        this.dispatcher = new UiDispatcher(context, this);

        // Default style of black 20 px text; this is the object the size, color and typeface
        // setters later change in place.
        this.textStyle = new CharacterPaint(Color2.BLACK, 0, new TextSizeValue(20f, com.daltalin.utils.Unit.PX), FontWeight.NORMAL, FontWidth.NORMAL, FontSlant.UPRIGHT, false, false, false, Color2.BLACK, LineStyle.SOLID, 1f, 0f, 0f, null);

        this.text = spannedSequence;
        this.primaryColor_D46SDXA = primaryColor;
        this.inputType = 1;
        this.scrollHorizontally = true;

        android.content.res.Resources resources = context.getResources();
        android.content.res.Configuration configuration = resources.getConfiguration();
        // The night bits of the current uiMode choose the initial dark mode.
        int nightMode = configuration.uiMode & 48;
        this.darkMode = nightMode == 32;

        this.scroller = new OverScroller(context);
        // Both stay -1 until computeScroll records a fling position.
        this.currentScrollX = -1;
        this.currentScrollY = -1;
        this.touchHandler = new TouchHandler(context, this);

        this.engine = createEngine(spannedSequence, null);

        this.setLayerType(1, null);
        this.setScrollContainer(true);
        this.setVerticalScrollBarEnabled(true);
        this.setHorizontalScrollBarEnabled(true);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);

        // onDraw points this wrapper at each frame's canvas and sets it back to null when done, so
        // the Canvas created here is not the one drawn on.
        this.canvasWrapper = new TextCanvasRenderer(new Canvas());
    }

    /**
     * Dispatches touch events to the custom touch handler.
     */
    public final TouchHandler touchHandler;

    @Override
    public final int computeHorizontalScrollExtent() {
        // Extent is the viewport size and range is the full content size. Scroll bars compare
        // them against getScrollX/getScrollY, which are in physical pixels.
        return EditorUtils.toPhysicalSize(getEngine().viewportWidth);
    }

    @Override
    public final int computeHorizontalScrollOffset() {
        // Already in physical pixels, like the extent and range.
        return getScrollX();
    }

    @Override
    public final int computeHorizontalScrollRange() {
        return EditorUtils.toPhysicalSize(getEngine().getContentWidth());
    }

    /**
     * Set to true by computeScroll on each fling step.
     */
    public boolean isScrolling;
    /** Set when the viewport changed; the next onDraw lays the engine out first. */
    public boolean layoutPending;
    /**
     * Last fling position in logical units, clamped to the engine's scroll range.
     */
    public int currentScrollX;
    public int currentScrollY;

    /**
     * Advances the fling scroller and records the clamped logical scroll position.
     */
    @Override
    public final void computeScroll() {
        OverScroller scroller = this.scroller;
        // computeScrollOffset returns false once the fling has ended, so nothing changes after
        // that. The stored values are clamped, but scrollTo gets the raw physical position, and
        // onScrollChanged then lets the engine clamp it and snaps the view back. Example: if
        // toLogicalSize(getCurrX()) is 1000 and getMaxScrollX() is 800, currentScrollX records
        // 800.
        if (scroller.computeScrollOffset()) {
            int currentX = scroller.getCurrX();
            int currentY = scroller.getCurrY();
            this.isScrolling = true;
            this.currentScrollX = kotlin.ranges.RangesKt.coerceIn(EditorUtils.toLogicalSize(currentX), 0, getEngine().getMaxScrollX());
            this.currentScrollY = kotlin.ranges.RangesKt.coerceIn(EditorUtils.toLogicalSize(currentY), 0, getEngine().getMaxScrollY());
            scrollTo(currentX, currentY);
        }
    }

    @Override
    public final int computeVerticalScrollExtent() {
        return EditorUtils.toPhysicalSize(getEngine().viewportHeight);
    }

    @Override
    public final int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public final int computeVerticalScrollRange() {
        return EditorUtils.toPhysicalSize(getEngine().getContentHeight());
    }

    @Override
    public final boolean onCheckIsTextEditor() {
        // The IME treats the view as a text editor only while the current text is an EditableText.
        return this.text instanceof EditableText;
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorInfo, "outAttrs");
        SpannedSequence spannedStringBuilder = this.text;
        EditableText editableText = spannedStringBuilder instanceof EditableText ? (EditableText) spannedStringBuilder : null;
        // A read-only text gets no connection, so the keyboard cannot edit it. The EditorInfo
        // receives the configured input type before the connection is built.
        if (editableText == null) {
            return null;
        }
        editorInfo.inputType = this.inputType;

        return new EditorInputConnection(editableText, this, editorInfo);
    }

    /**
     * Core draw loop executed every frame.
     * 1. Applies a pending scroll-to-index request.
     * 2. Fills the background and draws the span sets around every visible line.
     * 3. Schedules the next frame.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");

        canvas.save();

        // The engine lays out and draws in logical units; scaling by 0.7 maps them to physical
        // pixels, the same factor as EditorUtils.toPhysicalSize and the touch handler's division.
        canvas.scale(0.7f, 0.7f);

        // The wrapper is reused every frame; pointing it at this canvas lets span renderers and
        // lines all draw through one object.
        TextCanvasRenderer wrapper = this.canvasWrapper;
        wrapper.canvas = canvas;

        RenderingEngine engine = getEngine();
        engine.getClass();
        engine.getHost().checkThread();

        // A closed engine draws nothing, but the next frame is still scheduled below.
        if (!engine.isClosed()) {
            // A resize only sets layoutPending, so the layout runs here, on the draw path, once
            // for any number of size changes between frames.
            if (this.layoutPending) {
                this.layoutPending = false;
                engine.layout(true);
            }
            // pendingSpan is a one-shot scroll-to-index request. It is cleared below whether or
            // not its line could be reached.
            TrackedIndex trackedIndex = engine.pendingSpan;
            MutableSpannedText textElement = engine.getMainText();
            EditorContext editorContext = engine.context;

            if (trackedIndex != null) {
                int offset = trackedIndex.position;
                int currentX = engine.cursorX;
                RenderingEngine contextRegistry = editorContext.engine;
                // The visible window in logical units runs from currentX to xRight and from
                // currentY to yBottom, based on the engine's scroll position.
                int xRight = contextRegistry.viewportWidth + currentX;
                int currentY = contextRegistry.cursorY;
                int yBottom = contextRegistry.viewportHeight + currentY;

                engine.getHost().checkThread();

                // Requires a BlockRendererController span on the text; checkNotNull throws if none
                // is attached.
                Object documentRenderer = textElement.getLastSpan(BlockRendererController.class);
                kotlin.jvm.internal.Intrinsics.checkNotNull(documentRenderer);
                Renderer lineElement = ((BlockRendererController) documentRenderer).findRendererAt(new TextIndex(offset));
                // A line without layout is skipped, so the request is dropped, not retried on the
                // next frame.
                if (lineElement.hasLayout()) {
                    int lineTop = lineElement.getY();
                    // Example for the choice below: viewportHeight 800, scroll top 400 (yBottom
                    // 1200), margin 50. A line at 300–340 gives 250 (scroll up), a line at
                    // 1180–1220 gives 1270 − 800 = 470, and a line at 600–640 keeps 400.
                    int margin = engine.scrollMargin;
                    RenderingEngine targetRegistry = editorContext.engine;
                    // Scroll just enough to bring the line (plus margin) into view vertically.
                    int visualY = lineTop - margin < currentY
                            ? lineElement.getY() - margin
                            : lineElement.getBottom() + margin > yBottom
                                    ? lineElement.getBottom() + margin - targetRegistry.viewportHeight
                                    : targetRegistry.cursorY;

                    TextRenderer lineRenderer = lineElement instanceof TextRenderer ? (TextRenderer) lineElement : null;

                    // Text lines give the exact x of the offset. Other renderers use the
                    // viewport's horizontal center, which keeps the current x whenever the margin
                    // is at most half the viewport width.
                    int cursorX;
                    if (lineRenderer != null) {
                        cursorX = (int) lineRenderer.getXAtIndex(offset);
                    } else {
                        cursorX = targetRegistry.viewportWidth / 2 + currentX;
                    }
                    // Same rule as vertically: an offset left of the window scrolls so it sits
                    // margin units from the left edge, and one past the right edge scrolls so it
                    // sits margin units from the right. Example: viewportWidth 1000, currentX 0,
                    // margin 50 and cursorX 1200 give 1250 − 1000 = 250.
                    int visualX = cursorX - margin;
                    if (visualX >= currentX) {
                        int rightEdge = cursorX + margin;
                        if (rightEdge > xRight) {
                            visualX = rightEdge - targetRegistry.viewportWidth;
                        } else {
                            visualX = targetRegistry.cursorX;
                        }
                    }
                    // Both axes are applied together, even when only one had to move.
                    engine.setCursorPosition(visualX, visualY);
                }
                TrackedIndex trackedIndex2 = engine.pendingSpan;
                kotlin.jvm.internal.Intrinsics.checkNotNull(trackedIndex2);
                // The tracked index is unregistered before the engine's reference to it is
                // dropped.
                trackedIndex2.unregister();
                engine.pendingSpan = null;
            }
            // The resolved background is computed once and cached. Every ThemeSpan is cast to
            // themed span, and the last one wins.
            if (engine.resolvedPaint == null) {
                int defaultBackground = engine.getSpanStyle().backgroundColor;
                DocumentPaint documentPaint = engine.resolvedPaint = new DocumentPaint(defaultBackground);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorContext, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textElement, "text");
                for (Iterator iterator = textElement.getAllSpans(ThemedSpan.class).iterator(); iterator.hasNext();) {
                    ThemedSpan themedSpan = (ThemedSpan) iterator.next();
                    VSCodeTheme theme = themedSpan.getTheme();
                    theme.getClass();
                    documentPaint.backgroundColor = theme.backgroundColor;
                }
            }
            DocumentPaint cachedPaint = engine.resolvedPaint;
            kotlin.jvm.internal.Intrinsics.checkNotNull(cachedPaint);
            int backgroundColor = cachedPaint.backgroundColor;
            Canvas targetCanvas = wrapper.canvas;
            if (targetCanvas != null) {
                targetCanvas.drawColor(backgroundColor);
            }
            // Span sets are read from the engine's live list, and its size is read again before
            // each pass.
            ArrayList spanSets = engine.textEntries;
            int spans = spanSets.size();
            // Selections are drawn for every span set before any line, so every line paints over
            // them.
            for (int spansi = 0; spansi < spans; spansi++) {
                Object item = spanSets.get(spansi);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                TextSpanSet registeredSpanSet = (TextSpanSet) item;
                SpanRenderer[] baseSpanRendererList = registeredSpanSet.getCanvasSpans();

                for (SpanRenderer baseSpanRenderer : baseSpanRendererList) {
                    baseSpanRenderer.drawSelection(editorContext, registeredSpanSet.text, wrapper);
                }
            }

            for (Renderer lineRenderer : engine.getVisibleNodes()) {
                // Hidden lines and lines not yet laid out get no background, text or foreground
                // drawing.
                if (lineRenderer.isVisible() && lineRenderer.hasLayout()) {

                    // For each line, span backgrounds go under the line's own drawing and span
                    // foregrounds go over it.
                    int container = spanSets.size();
                    for (int continerSpansi = 0; continerSpansi < container; continerSpansi++) {
                        Object item = spanSets.get(continerSpansi);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        TextSpanSet registeredSpanSet = (TextSpanSet) item;
                        SpanRenderer[] baseSpanRendererList = registeredSpanSet.getCanvasSpans();

                        for (SpanRenderer baseSpanRenderer : baseSpanRendererList) {
                            baseSpanRenderer.drawBackground(editorContext, registeredSpanSet.text, lineRenderer, wrapper);
                        }
                    }

                    lineRenderer.draw(wrapper);

                    int container2 = spanSets.size();
                    for (int continerSpansi = 0; continerSpansi < container2; continerSpansi++) {
                        Object item = spanSets.get(continerSpansi);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        TextSpanSet registeredSpanSet = (TextSpanSet) item;
                        SpanRenderer[] baseSpanRendererList = registeredSpanSet.getCanvasSpans();

                        for (SpanRenderer baseSpanRenderer : baseSpanRendererList) {
                            baseSpanRenderer.drawForeground(editorContext, registeredSpanSet.text, lineRenderer, wrapper);
                        }
                    }
                }
            }

            // Cursors come last, after every line, so no line can paint over them.
            spans = spanSets.size();
            for (int spansi = 0; spansi < spans; spansi++) {
                Object item = spanSets.get(spansi);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                TextSpanSet registeredSpanSet = (TextSpanSet) item;
                SpanRenderer[] baseSpanRendererList = registeredSpanSet.getCanvasSpans();

                for (SpanRenderer baseSpanRenderer : baseSpanRendererList) {
                    baseSpanRenderer.drawCursor(editorContext, registeredSpanSet.text, wrapper);
                }
            }
        }
        // Between frames the wrapper holds no canvas, which is the state the null check before
        // drawColor covers.
        wrapper.canvas = null;

        canvas.restore();

        // Posting an invalidate on every frame keeps onDraw running continuously, even when the
        // engine is closed.
        postInvalidateOnAnimation();
    }

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect rect) {
        super.onFocusChanged(gainFocus, direction, rect);
        // Selection display follows focus, as createEngine sets it at the start.
        getEngine().setSelectionActive(gainFocus);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");

        // All four key callbacks convert the event with EditorUtils.toKeyPress and let the engine
        // decide. Its return value tells Android whether the key was consumed.
        return getEngine().onKeyEvent(EditorUtils.toKeyPress(event));
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");

        return getEngine().onKeyEvent(EditorUtils.toKeyPress(event));
    }

    @Override
    public final boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");

        return getEngine().onKeyEvent(EditorUtils.toKeyPress(event));
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");

        return getEngine().onKeyEvent(EditorUtils.toKeyPress(event));
    }

    /**
     * Uses standard Android MeasureSpec to resolve view constraints.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = 0;
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED falls back to the display size; AT_MOST and EXACTLY both take the given
        // size, so the view fills what its parent offers.
        measuredWidth = modeWidth == MeasureSpec.UNSPECIFIED ? getResources().getDisplayMetrics().widthPixels : size;

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int measuredHeight = heightMode == MeasureSpec.UNSPECIFIED ? getResources().getDisplayMetrics().heightPixels : heightSize;

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Passes the new scroll offset to the engine and snaps back to the engine's
     * position if it differs.
     */
    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The engine may clamp the requested position. If its position, converted back to physical
        // pixels, differs from where the view scrolled, scrollTo moves the view there, which calls
        // this method again with the engine's own position.
        getEngine().setCursorPosition(EditorUtils.toLogicalSize(l), EditorUtils.toLogicalSize(t));

        if (EditorUtils.toPhysicalSize(getEngine().cursorX) != l || EditorUtils.toPhysicalSize(getEngine().cursorY) != t) {
            scrollTo(EditorUtils.toPhysicalSize(getEngine().cursorX), EditorUtils.toPhysicalSize(getEngine().cursorY));
        }
    }

    /**
     * Alerts the underlying engine to recalculate logical viewport boundaries.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        RenderingEngine targetRegistry = getEngine();

        int targetWidth = EditorUtils.toLogicalSize(w);
        int targetHeight = EditorUtils.toLogicalSize(h);

        // The viewport changes only on a real size change. Listeners receive the previous width
        // and height after the engine already holds the new ones.
        targetRegistry.context.checkThread();

        int tmpw = targetRegistry.viewportWidth;

        if (targetWidth != tmpw || targetHeight != targetRegistry.viewportHeight) {
            int tmph = targetRegistry.viewportHeight;

            targetRegistry.viewportWidth = targetWidth;
            targetRegistry.viewportHeight = targetHeight;

            // Measuring is invalidated now, but the layout itself waits for the next onDraw
            // through layoutPending.
            targetRegistry.rootNode.invalidateMeasure(true);

            this.layoutPending = true;

            for (PositionListener listener : targetRegistry.listeners) {
                listener.onRangeChanged(tmpw, tmph);
            }
        }
    }

    /**
     * Gets the currently active rendering engine
     */
    public final RenderingEngine getEngine() {
        RenderingEngine registry = this.engine;
        // A null field throws Kotlin's UninitializedPropertyAccessException instead of returning
        // null.
        if (registry == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("engine");
            throw null;
        }
        return registry;
    }

    /**
     * Intercepts touch events for selections and scrolling gestures.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // A touch down takes focus, which turns selection display on through onFocusChanged, and
        // stops any fling in progress.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            this.scroller.forceFinished(true);
        }

        TouchHandler touchHandler = this.touchHandler;
        touchHandler.getClass();

        // A new one is created for every event and passed to recordMove and handleTap; when its
        // flag ends up set, the handler is marked as dragging below.
        g7.s_2 touchResult = new g7.s_2(0);

        int touchAction = event.getAction();
        if (touchAction != MotionEvent.ACTION_DOWN) {
            if (touchAction != MotionEvent.ACTION_UP) {
                if (touchAction == MotionEvent.ACTION_MOVE) {
                    // Batched historical samples are replayed first and then the current position,
                    // and only for the pointer recorded at touch down, so extra fingers are
                    // ignored.
                    int historySize = event.getHistorySize();
                    for (int i = 0; i < historySize; i++) {
                        int pointerCount = event.getPointerCount();
                        for (int j = 0; j < pointerCount; j++) {
                            if (event.getPointerId(j) == touchHandler.activePointerId) {
                                TouchHandler.recordMove(
                                        touchHandler, touchResult, event.getHistoricalX(j, i), event.getHistoricalY(j, i)
                                );
                            }
                        }
                    }

                    int pointerCount = event.getPointerCount();
                    for (int j = 0; j < pointerCount; j++) {
                        if (event.getPointerId(j) == touchHandler.activePointerId) {
                            TouchHandler.recordMove(
                                    touchHandler, touchResult, event.getX(j), event.getY(j)
                            );
                        }
                    }

                }
            } else if (touchHandler.tapPending) {
                // A release is treated as a tap only while tapPending is set; clearing it makes
                // each pending tap fire once.
                float touchX = event.getX();
                float touchY = event.getY();

                touchResult.f = touchHandler.handleTap(new Drop(touchX, touchY)) || touchResult.f;
                touchHandler.tapPending = false;
            }
        } else {
            touchHandler.activePointerId = event.getPointerId(0);
            event.getX();
            event.getY();
            // Each new gesture starts as a pan until a handler result switches it to dragging.
            touchHandler.isDragging = false;
        }

        if (touchResult.f) {
            touchHandler.isDragging = true;
        }

        PointerState pointerState = touchHandler.pointer;
        pointerState.getClass();
        // Panning: while not dragging, each move scrolls by the finger's travel since the last
        // event, reversed so the content follows the finger. Example: startY 500 and getY 480
        // scroll by +20 physical pixels, and 480 becomes the new start.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerState.active = true;
                pointerState.startX = event.getX();
                pointerState.startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                TouchHandler owner = pointerState.owner;
                if (!owner.isDragging && pointerState.active) {
                    float deltaX = pointerState.startX - event.getX();
                    float deltaY = pointerState.startY - event.getY();

                    EditorView view = owner.view;

                    view.scrollBy((int) deltaX, (int) deltaY);
                    view.awakenScrollBars();

                    pointerState.startX = event.getX();
                    pointerState.startY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                pointerState.active = false;
                break;
            default:
                break;
        }
        // The gesture detector sees every event, and returning true keeps this view receiving the
        // rest of the gesture.
        touchHandler.gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // The view's own padding changes now, but the engine update is posted and runs on a later
        // pass of the UI loop.
        post(new UpdateEngineRunnable(this, left, top, right, bottom));
    }
}
