/*
 * Draws a text cursor as a vertical line at the focus offset of a Cursor2, and asks the cursor to
 * track focus when the visible range moves. Attaching the span to text registers it as a position
 * listener on the engine, and detaching removes it. Both drawCursor and onRangeChanged act only
 * when the engine's current selection renderer is a TextRenderer showing this same text object.
 * Both find the renderer for the focus offset through the text's BlockRendererController.
 */
package app.cursor;

import app.text.TextIndex;

import android.graphics.Canvas;

import kotlin.jvm.internal.Intrinsics;
import app.editor.input.TextCanvasRenderer;
import app.files.AppUtils;
import app.text.MutableSpannedText;
import app.text.SpannedSequence;
import app.text.paint.Color2;
import app.text.paint.Coordinate;
import app.text.paint.Paint2;
import app.util.UtilsKt;
import text.layout.BlockRendererController;
import text.layout.EditorContext;
import text.layout.PositionListener;
import text.layout.RenderingEngine;
import text.layout.Renderer;
import text.layout.TextRenderer;

public final class CursorDrawer extends CursorSpan implements PositionListener {

    public final EditorContext context;
    public final Cursor2 cursor;
    public final MutableSpannedText text;
    public final RenderingEngine view;
    public final BlockRendererController cursorLayout;
    public final Paint2 paint;

    public CursorDrawer(EditorContext context, Cursor2 cursor) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.context = context;
        this.cursor = cursor;
        this.text = cursor.text;
        this.view = context.engine;
        Object layout = this.text.getLastSpan(BlockRendererController.class);
        // The text must already hold a BlockRendererController span. checkNotNull throws
        // otherwise, so construction fails on text without one.
        Intrinsics.checkNotNull(layout);
        this.cursorLayout = (BlockRendererController) layout;
        Paint2 paint = new Paint2();
        // The line width is 2 dp converted to pixels for the host's display.
        paint.strokeWidth = AppUtils.convertDimension(context.host.context, 2f, com.daltalin.utils.Unit.DP, com.daltalin.utils.Unit.PX);
        this.paint = paint;
    }

    @Override
    public void onAttach(MutableSpannedText text, int start, int end, int flags,
        boolean isClickable) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.context.engine.addListener(this);
    }

    @Override
    public void onDetach(MutableSpannedText text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Removal compares by identity, so every registration of this instance is dropped, even if
        // addListener ran more than once.
        this.context.engine.listeners.removeIf(listener -> listener == this);
    }

    @Override
    public void drawCursor(TextCanvasRenderer canvasRenderer, CursorSettings c) {
        Intrinsics.checkNotNullParameter(canvasRenderer, "canvas");
        if (this.context.engine.isClosed()) {
            return;
        }
        // Blinking: once the cursor has been idle for 500 ms it is hidden during half of every 1400 ms
        if (UtilsKt.currentTimeMillis() - this.cursor.lastMoveTime > 500 && UtilsKt.currentTimeMillis() % 1400 < 700) {
            return;
        }
        int focusOffset = this.cursor.getFocusOffset();
        Renderer currentSelection = this.view.currentSelection;
        TextRenderer textRenderer = null;
        TextRenderer rangeMeasurer = currentSelection instanceof TextRenderer ? (TextRenderer) currentSelection : null;
        SpannedSequence currentText = rangeMeasurer != null ? rangeMeasurer.getText() : null;
        // This is a reference comparison. A renderer over a different text, or a selection that is
        // not a TextRenderer, skips drawing.
        if (currentText != this.text) {
            return;
        }
        Renderer findLayoutAt = this.cursorLayout.findRendererAt(new TextIndex(focusOffset));
        if (findLayoutAt instanceof TextRenderer) {
            textRenderer = (TextRenderer) findLayoutAt;
        }
        if (textRenderer == null) {
            return;
        }
        if (!textRenderer.hasLayout()) {
            return;
        }
        Coordinate c2 = textRenderer.getCursorRect(focusOffset);
        // The line runs from the top of the cursor rect down by the whole renderer's height.
        float lineHeight = textRenderer.getHeight();

        Color2 cursorColor = c != null ? c.cursorColor : null;
        // Falls back to the engine's primary color when no settings are passed or the settings
        // leave cursorColor unset.
        this.paint.color = cursorColor != null ? cursorColor.argb : this.context.engine.primaryColor;
        float y = c2.y;
        float y2 = y + lineHeight;
        Canvas canvas = canvasRenderer.canvas;
        // With no canvas nothing is drawn, though the paint color has still been updated.
        if (canvas != null) {
            canvas.drawLine(c2.x, y, c2.x, y2, canvasRenderer.makePaint(this.paint));
        }
    }

    @Override
    public Cursor2 getCursor() {
        return this.cursor;
    }

    @Override
    public void onRangeChanged(int startX, int startY) {
        Renderer currentSelection = this.view.currentSelection;
        if (currentSelection == null) {
            return;
        }
        TextRenderer rangeMeasurer = null;
        TextRenderer measurer = currentSelection instanceof TextRenderer ? (TextRenderer) currentSelection : null;
        SpannedSequence currentText = measurer != null ? measurer.getText() : null;
        if (measurer == null || currentText != this.text) {
            return;
        }
        int focusIndex = this.cursor.getFocusOffset();
        Renderer findLayoutAt = this.cursorLayout.findRendererAt(new TextIndex(focusIndex));
        if (findLayoutAt instanceof TextRenderer) {
            rangeMeasurer = (TextRenderer) findLayoutAt;
        }
        if (rangeMeasurer == null) {
            return;
        }
        // The vertical test uses the renderer's top, not the caret's own y.
        int focusX = (int) rangeMeasurer.getCursorRect(focusIndex).x;
        int focusY = rangeMeasurer.getTop();
        // The two arguments act as the width and height of a window whose top-left corner is the
        // engine's cursorX and cursorY, with inclusive bounds. Example: cursorX 100 and startX 300
        // accept a focusX from 100 to 400.
        if (this.context.engine.cursorX <= focusX && focusX <= this.context.engine.cursorX + startX && this.context.engine.cursorY <= focusY && focusY <= this.context.engine.cursorY + startY) {
            this.cursor.trackFocus();
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by identity, and the constant hashCode is consistent with it.
        return this == other;
    }

    @Override
    public int hashCode() {
        return -719114021;
    }

    @Override
    public String toString() {
        return "Cursor drawer";
    }
}
