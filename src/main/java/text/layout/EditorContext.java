package text.layout;

import android.util.TypedValue;
import app.editor.input.TextImage;
import app.editor.input.UiDispatcher;
import app.text.EditableText;
import app.text.MutableSpannedText;
import app.text.SpannedSequence;
import app.text.TextIndex;
import app.text.paint.CharacterPaint;
import app.text.paint.TextConfig;
import app.text.paint.TextRun;
import java.util.ArrayList;
import text.span.NoOpSpan;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * What renderers, cursors and spans of one engine share: the main-thread dispatcher of the view,
 * the engine and its main text.
 */
public final class EditorContext {
    public final UiDispatcher host;
    public final RenderingEngine engine;
    public final MutableSpannedText text;

    public EditorContext(UiDispatcher host, RenderingEngine engine, MutableSpannedText text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engine, "engine");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.host = host;
        this.engine = engine;
        this.text = text;
    }

    public final float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, host.context.getResources().getDisplayMetrics());
    }

    /**
     * Lays out one line of plain text drawn in one paint, for sizes such as the widest line number.
     */
    public final TextImage measureText(String text, CharacterPaint paint) {
        ArrayList runs = new ArrayList();
        runs.add(new TextRun(0, text.length(), paint));
        return new TextImage(host.context, new TextConfig(text, runs, null, null, 0));
    }

    public final void checkThread() {
        host.checkThread();
    }

    /**
     * Only an EditableText takes input; any other main text is shown read-only (the view gives
     * only editable text a cursor).
     */
    public final boolean isReadOnly() {
        return !(text instanceof EditableText);
    }

    /** Whether an input method is composing in the text (its composing region is set). */
    public final boolean isComposing() {
        return text.containsSpan(NoOpSpan.INSTANCE);
    }

    public final void invalidate() {
        engine.setNeedsRedraw(true);
        host.view.postInvalidate();
    }

    public final void post(kotlin.jvm.functions.Function0<?> action) {
        host.post(action);
    }

    /**
     * The renderer showing the given offset of a text laid out by this engine.
     */
    public final Renderer rendererAt(SpannedSequence text, int offset) {
        TextSpanSet set = engine.getTextSpanSet(text);
        if (set == null) {
            throw new IllegalArgumentException("The text isn't laid out by " + engine);
        }
        return set.owner.findRendererAt(new TextIndex(offset));
    }

    /**
     * Runs the block on the main thread and returns its result, waiting for it when called from
     * another thread, so the renderer tree is only read on the main thread.
     */
    public final <T> T withLayout(kotlin.jvm.functions.Function0<? extends T> block) {
        if (host.isOnMainThread()) {
            return block.invoke();
        }
        FutureTask<T> task = new FutureTask<>(block::invoke);
        host.handler.post(task);
        try {
            return task.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
