package text.span;

import kotlin.jvm.internal.Intrinsics;
import app.text.InputEvent2;
import functions.Function1;

/**
 * Filters over the span runs of Formatter2.applySpanIfAbsent, true keeps a run: kind 0 a run that starts at
 * start; kind 1, used to drop runs, a run that ends anywhere but end. Together they keep the runs over
 * exactly start..end.
 */
public final class LanguageSupport implements Function1 {
    public final int start;
    public final int end;
    public final int kind;

    public LanguageSupport(int start, int end, int kind) {
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        InputEvent2 run = (InputEvent2) obj;
        Intrinsics.checkNotNullParameter(run, "it");
        if (this.kind == 0) {
            return run.getStart() == this.start;
        }
        return run.getEnd() != this.end;
    }
}
