/*
 * Stores the current case-sensitive flag in SharedPreferences each time v runs. h builds a fresh
 * instance through b, passing p2 as its W6.d_2 and ignoring the scope, then calls that instance's
 * v with Unit and returns Unit.
 */
package app.editor.settings;

import android.content.SharedPreferences;

import app.editor.util2.ButtonKt;

public final class SaveCaseSensitiveAction extends Y6.i implements functions.Action2 {
    public final R.X_2 $caseSensitive;
    public final SharedPreferences $preferences;

    public SaveCaseSensitiveAction(SharedPreferences preferences, R.X_2 caseSensitive, W6.d_2 continuation) {
        this.$preferences = preferences;
        this.$caseSensitive = caseSensitive;
        super(2, continuation);
    }

    @Override
    public final W6.d_2 b(W6.d_2 completion, Object value) {
        return new SaveCaseSensitiveAction(this.$preferences, this.$caseSensitive, completion);
    }

    @Override
    public final Object h(Object p1, Object p2) {
        x7.y_2 scope = (x7.y_2) p1;
        SaveCaseSensitiveAction action = (SaveCaseSensitiveAction) b((W6.d_2) p2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object $result) {
        // Rethrows if $result carries a failure, so a failed result writes nothing.
        kotlin.ResultKt.throwOnFailure($result);
        SharedPreferences.Editor edit = this.$preferences.edit();
        // The delegate must be a runtime.MutableValue for this cast; apply updates the in-memory
        // preferences at once and writes to disk without waiting.
        edit.putBoolean("com.daltalin.editor.find.key.case_sensitive", ButtonKt.readCaseSensitive((runtime.MutableValue) this.$caseSensitive));
        edit.apply();
        return kotlin.Unit.INSTANCE;
    }
}
