/*
 * Coroutine body that stores the find dialog's case-sensitive option in shared preferences under a
 * fixed key. h builds a fresh instance through create and runs it at once with Unit. The value is
 * read through ButtonKt.readCaseSensitive when the body runs, not when the coroutine is created.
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

public final class SaveCaseSensitiveCoroutine extends CoroutineLambda implements functions.Action2 {
    public final SharedPreferences preferences;
    public final MutableValue caseSensitive;

    public SaveCaseSensitiveCoroutine(SharedPreferences sharedPreferences, MutableValue composeNode, Continuation continuation) {
        super(2, continuation);
        this.preferences = sharedPreferences;
        this.caseSensitive = composeNode;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveCaseSensitiveCoroutine(this.preferences, this.caseSensitive, continuation);
    }

    @Override // f7.Function2
    public final Object h(Object obj, Object obj2) {
        return ((SaveCaseSensitiveCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor editorEdit = this.preferences.edit();
        editorEdit.putBoolean("com.daltalin.editor.find.key.case_sensitive", ButtonKt.readCaseSensitive(this.caseSensitive));
        // apply updates the in-memory preferences right away and writes to disk in the background,
        // so this body does not wait on storage.
        editorEdit.apply();
        return Unit.INSTANCE;
    }
}
