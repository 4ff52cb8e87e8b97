/*
 * Coroutine body that saves whether search uses a regex, copying the captured state's current
 * Boolean into shared preferences. Each call to invoke builds a new instance for its continuation
 * and runs the body immediately with Unit.
 */
package app.filemanager;

import android.content.SharedPreferences;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.SuspendLambda;
import functions.Function2;
import kotlin.Unit;

public final class SaveRegexAction extends SuspendLambda implements Function2 {
    public final SharedPreferences prefs;
    public final compose.ComposeNode regexState;

    public SaveRegexAction( SharedPreferences prefs , compose.ComposeNode regexState, Continuation continuation) {
        super(2, continuation);
        this.prefs = prefs;
        this.regexState = regexState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveRegexAction(prefs , regexState,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SaveRegexAction action = (SaveRegexAction) create((Continuation) obj2, coroutineScope);
         Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null or non-Boolean state value throws on the cast or unboxing, and the editor is then
        // never applied.
        editor.putBoolean("com.daltalin.util.filemanager.key.search_regex", (Boolean) this.regexState.getValue());
        // apply commits to memory now and persists asynchronously, so a later read of this key
        // already sees the new value.
        editor.apply();
        return Unit.INSTANCE;
    }
}
