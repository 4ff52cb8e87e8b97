package widgets;

/**
 * Hands a one-argument dismiss callback on to a dismiss action that takes none: the argument is
 * dropped.
 */
public final class DismissCallback implements functions.Function1 {
    public final kotlin.jvm.functions.Function0 onDismissRequest;
    public final int kind;

    public DismissCallback(kotlin.jvm.functions.Function0 onDismissRequest, int kind) {
        this.onDismissRequest = onDismissRequest;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        this.onDismissRequest.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
