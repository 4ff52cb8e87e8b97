/*
 * Coroutine body that stores the current case-sensitive search flag in shared preferences. invoke
 * makes a fresh instance for the given continuation and runs invokeSuspend straight away. The
 * write reads the captured state's value at that moment, not at construction.
 */
package app.filemanager;

import android.content.SharedPreferences;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.SuspendLambda;
import functions.Function2;
import kotlin.Unit;

public final class SaveCaseSensitiveAction extends SuspendLambda implements Function2 {
    public final SharedPreferences prefs;
    public final compose.ComposeNode caseSensitiveState;

    public SaveCaseSensitiveAction( SharedPreferences prefs , compose.ComposeNode caseSensitiveState ,Continuation continuation) {
        super(2, continuation);
        this.prefs = prefs;
        this.caseSensitiveState = caseSensitiveState;

    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveCaseSensitiveAction(prefs , caseSensitiveState ,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SaveCaseSensitiveAction action = (SaveCaseSensitiveAction) create((Continuation) obj2, coroutineScope);
         Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The value is cast to Boolean and unboxed, so a null or non-Boolean state value throws
        // before anything is written.
        editor.putBoolean("com.daltalin.util.filemanager.key.search_case_sensitive", (Boolean) this.caseSensitiveState.getValue());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // this returns without blocking on storage.
        editor.apply();
        return Unit.INSTANCE;
    }
}
