/*
 * Gathers the key, text and rule registry for one marking pass, starting with an empty span list
 * and an empty level array. It makes sure the text carries a RedrawCounterSpan, reusing the last
 * one already attached when there is one.
 */
package app.dispatch;

import app.text.MutableSpannedText;
import java.util.ArrayList;
import text.span.RedrawCounterSpan;

public final class MarkingSession {

    /**
     * Starts at 0 and is not changed in this file.
     */
    public long revision;
    public final Object key;
    public final MutableSpannedText text;
    public final RuleGroup registry;

    public final ArrayList spans;
    /**
     * Starts as an empty array rather than null, so its length can be read before any level is
     * added.
     */
    public Level[] levels;
    public final RedrawCounterSpan counter;

    public MarkingSession(Long key, MutableSpannedText text, RuleGroup registry) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registry, "registry");
        this.key = key;
        this.text = text;
        this.registry = registry;
        this.spans = new ArrayList<>();
        this.levels = new Level[0];
        int flags = RedrawCounterSpan.STABILITY;
        // The existing counter is reused, and a new one is attached across the whole text only
        // when getLastSpan finds none, so building another session for the same text does not add
        // a second counter.
        RedrawCounterSpan redrawCounterSpan = (RedrawCounterSpan) text.getLastSpan(RedrawCounterSpan.class);
        if (redrawCounterSpan == null) {
            redrawCounterSpan = new RedrawCounterSpan();
            text.setSpanWholeText(redrawCounterSpan, 0);
        }
        this.counter = redrawCounterSpan;
    }
}
