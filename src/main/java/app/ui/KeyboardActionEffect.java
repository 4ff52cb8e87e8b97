/*
 * Coroutine block that applies a WindowContent's keyboardMode to the soft keyboard through a
 * StringPalette controller. create copies both captured values onto a new continuation, and invoke
 * runs that copy straight away and returns Unit. invokeSuspend then shows, hides or leaves the
 * keyboard according to the mode.
 */
package app.ui;

import app.compose.lambda.StringPalette;
import app.compose.lambda.ViewSpan;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import functions.Function2;
import input.KeyboardAction;
import lambdas.SuspendBlock;

public final class KeyboardActionEffect extends SuspendBlock implements Function2 {
    public final WindowContent keyboardState;
    public final StringPalette controller;

    public KeyboardActionEffect(WindowContent windowContent, StringPalette recyclerSpacingController, Continuation continuation) {
        super(2, continuation);
        this.keyboardState = windowContent;
        this.controller = recyclerSpacingController;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new KeyboardActionEffect(this.keyboardState, this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive as scope then continuation, while create takes them in the opposite
        // order.
        KeyboardActionEffect keyboardActionEffect = (KeyboardActionEffect) create((Continuation) obj2, (CoroutineScope) obj);
        kotlin.Unit unit = Unit.INSTANCE;
        keyboardActionEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the value passed in is a failed result.
        ResultKt.throwOnFailure(obj);
        WindowContent windowContent = this.keyboardState;
        StringPalette recyclerspacingcontroller = this.controller;
        // Ordinal 0 shows the keyboard, 1 hides it, 2 leaves it unchanged.
        int ordinal = windowContent.keyboardMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any mode beyond the three handled ordinals ends in
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
            } else if (recyclerspacingcontroller != null) {
                // The controller must be a ViewSpan; any other StringPalette fails this cast.
                ViewSpan spacing = (ViewSpan) recyclerspacingcontroller;
                spacing.textInput.service.sendAction(KeyboardAction.HideKeyboard);
            }
        } else if (recyclerspacingcontroller != null) {
            ((ViewSpan) recyclerspacingcontroller).showKeyboard();
        }
        return Unit.INSTANCE;
    }
}
