package text.span;

/**
 * A span told when a RenderingEngine attaches itself to its text or detaches from it; both calls
 * pass zero flags.
 */
public interface TrackerSpan {
    void onTextFlagsChanged(long oldFlags, long newFlags);
}
