/*
 * Holds the five handlers and the change flags of one ProvideActivityContent call, so the
 * recompose scope can replay that call with the same values. The handlers are stored as passed;
 * nothing here reads or invokes them.
 */
package app.ui2;

/**
 * Restart block of CoroutineUtils.ProvideActivityContent: composes it again with the same handlers.
 */
public final class ActivityContentLambda implements f7.e_2 {
    public final kotlin.jvm.functions.Function0 firstHandler;
    public final kotlin.jvm.functions.Function0 callback;
    public final kotlin.jvm.functions.Function0 thirdHandler;
    public final kotlin.jvm.functions.Function0 fourthHandler;
    public final kotlin.jvm.functions.Function0 fifthHandler;
    /**
     * The flags of the original call; h reuses them on every restart instead of the flags it is
     * given.
     */
    public final int changed;

    public ActivityContentLambda(kotlin.jvm.functions.Function0 firstHandler, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 thirdHandler, kotlin.jvm.functions.Function0 fourthHandler, kotlin.jvm.functions.Function0 fifthHandler, int changed) {
        this.firstHandler = firstHandler;
        this.callback = callback;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.changed = changed;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        // p1, the flags the restart passes in, is ignored; only the stored flags reach
        // ProvideActivityContent.
        runtime.Composer composer = (runtime.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.changed | 1);
        app.support.CoroutineUtils.ProvideActivityContent(firstHandler, callback, thirdHandler, fourthHandler, fifthHandler, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
