/*
 * Stores the current find pattern as a string in SharedPreferences each time v runs. h builds a
 * fresh instance through b with p2 as its W6.d_2, then runs that instance's v with Unit and
 * returns Unit.
 */
package app.editor.settings;

import android.content.SharedPreferences;

public final class SaveFindPatternAction extends Y6.i implements functions.Action2 {
    public final SharedPreferences $preferences;
    public final app.ui2.StateHolder $pattern;

    public SaveFindPatternAction(SharedPreferences preferences, app.ui2.StateHolder pattern, W6.d_2 continuation) {
        this.$preferences = preferences;
        this.$pattern = pattern;
        super(2, continuation);
    }

    @Override
    public final W6.d_2 b(W6.d_2 completion, Object value) {
        return new SaveFindPatternAction(this.$preferences, this.$pattern, completion);
    }

    @Override
    public final Object h(Object p1, Object p2) {
        x7.y_2 scope = (x7.y_2) p1;
        SaveFindPatternAction action = (SaveFindPatternAction) b((W6.d_2) p2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object $result) {
        // A failed $result is rethrown before any write.
        kotlin.ResultKt.throwOnFailure($result);
        SharedPreferences.Editor edit = this.$preferences.edit();
        // getValueState() must yield a String or null; a null value removes the key, and a
        // non-string throws ClassCastException before anything is applied.
        edit.putString("com.daltalin.editor.find.key.pattern", (String) this.$pattern.getValueState());
        edit.apply();
        return kotlin.Unit.INSTANCE;
    }
}
