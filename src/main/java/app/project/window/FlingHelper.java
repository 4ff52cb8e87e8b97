package app.project.window;

/**
 * No-argument callbacks of the project panel's dialogs; kind 1 does nothing (a dialog opened by
 * the file manager needs no extra step on confirm or dismiss).
 */
public final class FlingHelper implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public FlingHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("FlingHelper kind " + this.kind + " is not rebuilt");
        }
    }
}
