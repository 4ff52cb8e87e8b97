package toolbar;

/**
 * The value-change handler of a switch row's toggle: whatever the new value, the row's onClick
 * runs (the row's owner flips the value itself). kind 0 is SwitchItem's, 1 LabeledSwitchRow's.
 */
public final class ToggleHandler implements functions.Action1 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final int kind;

    public ToggleHandler(kotlin.jvm.functions.Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
