/*
 * Stores the current regex flag in SharedPreferences each time v runs. h builds a fresh instance
 * through b with p2 as its W6.d_2, runs that instance's v with Unit and returns Unit.
 */
package app.editor.settings;

import android.content.SharedPreferences;

import app.editor.util2.ButtonKt;

public final class SaveRegexAction extends Y6.i implements functions.Action2 {
    public final SharedPreferences $preferences;
    public final R.X_2 $regex;

    public SaveRegexAction(SharedPreferences preferences, R.X_2 regex, W6.d_2 continuation) {
        this.$preferences = preferences;
        this.$regex = regex;
        super(2, continuation);
    }

    @Override
    public final W6.d_2 b(W6.d_2 completion, Object value) {
        return new SaveRegexAction(this.$preferences, this.$regex, completion);
    }

    @Override
    public final Object h(Object p1, Object p2) {
        x7.y_2 scope = (x7.y_2) p1;
        SaveRegexAction action = (SaveRegexAction) b((W6.d_2) p2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object $result) {
        // A failed $result is rethrown before any write.
        kotlin.ResultKt.throwOnFailure($result);
        SharedPreferences.Editor edit = this.$preferences.edit();
        // ButtonKt.readRegexEnabled gets the delegate cast to runtime.MutableValue; apply updates
        // memory at once and finishes the disk write without blocking.
        edit.putBoolean("com.daltalin.editor.find.key.regex", ButtonKt.readRegexEnabled((runtime.MutableValue) this.$regex));
        edit.apply();
        return kotlin.Unit.INSTANCE;
    }
}
