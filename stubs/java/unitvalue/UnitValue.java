// Stand-in for kotlin.Unit as the decompiled code names it where Unit is an effect key (LaunchedEffect(Unit),
// DisposableEffect(Unit)): one constant key object.
package unitvalue;

public final class UnitValue {
    public static final UnitValue instance = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
