package noops;

/**
 * The empty action (kind 0): a click target for items that react to a long click only, and the
 * long-click action of buttons that have none.
 */
public final class NoOpLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public NoOpLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
