/*
 * Coroutine body that applies the auto-save setting to the IdleTimer span of a text, the same
 * transition EditorSettingsBinder performs inline. create copies the text and the flag into a
 * fresh instance bound to a new continuation. h runs that instance at once with Unit, so each
 * launch starts from its own object.
 */
package app.editor.settings;

import kotlin.Unit;
import W6.Continuation;
import Y6.CoroutineLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.text.EditableText;
import f7.Function2;
import text.span.IdleTimer;
import x7.CoroutineScope;

public final class IdlePauseCoroutine extends CoroutineLambda implements Function2 {
    public final EditableText text;
    public final boolean enabled;

    public IdlePauseCoroutine(EditableText editableText, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.text = editableText;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new IdlePauseCoroutine(this.text, this.enabled, continuation);
    }

    @Override // f7.Function2
    public final Object h(Object obj, Object obj2) {
        return ((IdlePauseCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any span is touched.
        ResultKt.throwOnFailure(obj);
        EditableText editableText = this.text;
        editableText.getClass();
        Object lastSpanBefore = editableText.getLastSpanBefore(editableText.length(), IdleTimer.class);
        // The text must carry an IdleTimer span; otherwise checkNotNull throws and the timer is
        // left unchanged.
        Intrinsics.checkNotNull(lastSpanBefore);
        IdleTimer idleTimer = (IdleTimer) lastSpanBefore;
        // The auto-save setting is written into paused: true lets the idle thread save.
        boolean paused = this.enabled;
        idleTimer.executor.checkThread();
        // Only a real change interrupts the timer thread; turning auto-save off saves the pending text once.
        if (idleTimer.paused != paused) {
            idleTimer.paused = paused;
            idleTimer.thread.interrupt();

            if (!paused) {
                idleTimer.refresh();
            }
        }
        return Unit.INSTANCE;
    }
}
