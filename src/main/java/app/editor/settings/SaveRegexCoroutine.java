/*
 * Coroutine body that stores the find dialog's regex option in shared preferences under a fixed
 * key. The value comes from ButtonKt.readRegexEnabled when the body runs. h builds a fresh
 * instance through create and runs it immediately with Unit.
 */
package app.editor.settings;

import android.content.SharedPreferences;

import app.editor.util2.ButtonKt;
import runtime.MutableValue;
import kotlin.Unit;
import W6.Continuation;
import Y6.CoroutineLambda;
import kotlin.ResultKt;
import f7.Function2;
import x7.CoroutineScope;

public final class SaveRegexCoroutine extends CoroutineLambda implements functions.Action2 {
    public final SharedPreferences preferences;
    public final MutableValue regex;

    public SaveRegexCoroutine(SharedPreferences sharedPreferences, MutableValue composeNode, Continuation continuation) {
        super(2, continuation);
        this.preferences = sharedPreferences;
        this.regex = composeNode;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveRegexCoroutine(this.preferences, this.regex, continuation);
    }

    @Override // f7.Function2
    public final Object h(Object obj, Object obj2) {
        return ((SaveRegexCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is checked first, so a failure is rethrown and no preference is
        // written.
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor editorEdit = this.preferences.edit();
        editorEdit.putBoolean("com.daltalin.editor.find.key.regex", ButtonKt.readRegexEnabled(this.regex));
        editorEdit.apply();
        return Unit.INSTANCE;
    }
}
