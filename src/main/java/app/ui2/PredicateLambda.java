/*
 * One-argument function whose behaviour depends on kind. Kind 0 tests the argument for identity
 * with the stored MenuEntry. Kind 1 tests it against the R.X_2 state's value read at call time.
 * Kind 2 copies a boolean into a ToggleState's checked field and returns Unit.
 */
package app.ui2;

import app.state.ToggleState;

public final class PredicateLambda implements f7.c_2 {
    public final int kind;
    /**
     * Not final. The no-arg constructor leaves it null, and kind 2 then ignores its argument.
     */
    public Object target;

    public PredicateLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object l(Object optionsOffset) {
        int helperText = this.kind;
        Object selectedColor = this.target;
        switch (helperText) {
            case 0:
                MenuEntry it = (MenuEntry) optionsOffset;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Uses ==, so an equal but distinct entry object gives false.
                return Boolean.valueOf(it == ((MenuEntry) selectedColor));
            case 1:
                OrderedItem it2 = (OrderedItem) optionsOffset;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                // The state is read on each call, so the result follows the current value rather
                // than the value at construction.
                return Boolean.valueOf(it2 == ((OrderedItem) ((R.X_2) selectedColor).getValue()));
            default:
                boolean z = ((Boolean) optionsOffset).booleanValue();
                ToggleState toggleState = (ToggleState) selectedColor;
                if (toggleState != null) {
                    toggleState.checked = z;
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The only way to get kind 2; the two-argument constructor can also pass 2 with an explicit
     * target.
     */
    public PredicateLambda() {
        this.kind = 2;
    }
}
