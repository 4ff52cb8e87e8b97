/*
 * Stores the current replacement text in SharedPreferences each time v runs; h makes a fresh
 * instance through b with p2 as its W6.d_2, runs its v with Unit and returns Unit.
 */
package app.editor.settings;

import android.content.SharedPreferences;

public final class SaveReplacementAction extends Y6.i implements functions.Action2 {
    public final SharedPreferences $preferences;
    public final R.X_2 $replacement;

    public SaveReplacementAction(SharedPreferences preferences, R.X_2 replacement, W6.d_2 continuation) {
        this.$preferences = preferences;
        this.$replacement = replacement;
        super(2, continuation);
    }

    @Override
    public final W6.d_2 b(W6.d_2 completion, Object value) {
        return new SaveReplacementAction(this.$preferences, this.$replacement, completion);
    }

    @Override
    public final Object h(Object p1, Object p2) {
        x7.y_2 scope = (x7.y_2) p1;
        SaveReplacementAction action = (SaveReplacementAction) b((W6.d_2) p2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object $result) {
        // A failed $result is rethrown before any write.
        kotlin.ResultKt.throwOnFailure($result);
        SharedPreferences.Editor edit = this.$preferences.edit();
        // Unlike the pattern, read with getValue() on an R.X_2; a null removes the key, and a
        // non-String value throws ClassCastException.
        edit.putString("com.daltalin.editor.find.key.replacement", (String) this.$replacement.getValue());
        edit.apply();
        return kotlin.Unit.INSTANCE;
    }
}
