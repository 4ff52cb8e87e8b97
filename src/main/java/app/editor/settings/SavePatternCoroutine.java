/*
 * Coroutine body that stores the find pattern string in shared preferences under a fixed key. The
 * pattern is read from the state holder when the body runs. h builds a fresh instance through
 * create and runs it immediately with Unit.
 */
package app.editor.settings;

import android.content.SharedPreferences;

import kotlin.Unit;
import W6.Continuation;
import Y6.CoroutineLambda;
import kotlin.ResultKt;
import app.ui2.StateHolder;
import f7.Function2;
import x7.CoroutineScope;

public final class SavePatternCoroutine extends CoroutineLambda implements functions.Action2 {
    public final SharedPreferences preferences;
    public final StateHolder pattern;

    public SavePatternCoroutine(SharedPreferences sharedPreferences, StateHolder stateHolder, Continuation continuation) {
        super(2, continuation);
        this.preferences = sharedPreferences;
        this.pattern = stateHolder;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SavePatternCoroutine(this.preferences, this.pattern, continuation);
    }

    @Override // f7.Function2
    public final Object h(Object obj, Object obj2) {
        return ((SavePatternCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor editorEdit = this.preferences.edit();
        // The held value is cast to String, so a holder carrying any other type throws
        // ClassCastException here and nothing is saved.
        editorEdit.putString("com.daltalin.editor.find.key.pattern", (String) this.pattern.getValueState());
        editorEdit.apply();
        return Unit.INSTANCE;
    }
}
