// Stand-in for the onClick lambda of androidx.compose.foundation.selection.ToggleableKt (Modifier.toggleable passes
// { onValueChange(!value) } on to triStateToggleable) under the name the decompiled code uses (Compose for Android is
// not served).
package handlers;

public final class ToggleCallback implements kotlin.jvm.functions.Function0 {
    public final functions.Action1 onValueChange;
    public final boolean value;
    public final int kind;

    public ToggleCallback(functions.Action1 onValueChange, boolean value, int kind) {
        this.onValueChange = onValueChange;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onValueChange.invoke(!value);
    }
}
