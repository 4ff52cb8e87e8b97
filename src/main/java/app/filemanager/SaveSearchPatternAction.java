/*
 * Coroutine body that saves the search pattern text from a captured state holder into shared
 * preferences under the search-pattern key. invoke creates a new instance for its continuation and
 * runs the body immediately, so the stored string is whatever the holder contains at run time.
 */
package app.filemanager;

import android.content.SharedPreferences;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import kotlin.Unit;

public final class SaveSearchPatternAction extends SuspendLambda implements Function2 {
    public final SharedPreferences preferences;

    public final app.ui2.StateHolder searchPatternState;

    public SaveSearchPatternAction(SharedPreferences sharedPref, app.ui2.StateHolder searchPatternState ,Continuation continuation) {
        super(2, continuation);
        this.preferences = sharedPref;
        this.searchPatternState = searchPatternState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies both captured references into the new instance; only the continuation differs.
        return new SaveSearchPatternAction(this.preferences, this.searchPatternState ,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        SaveSearchPatternAction action = (SaveSearchPatternAction) create((Continuation) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The result of getValueState is cast to String, so any other type throws
        // ClassCastException before the edit is applied.
        editor.putString("com.daltalin.util.filemanager.key.search_pattern", (String) this.searchPatternState.getValueState());
        // apply returns at once, and the disk write happens later.
        editor.apply();
        return Unit.INSTANCE;
    }
}
