package matching;

/**
 * Base of match snapshots that no longer change when their matcher searches again.
 */
public abstract class MatchResultBase implements ActionKind {
    protected MatchResultBase() {
    }

    @Override
    public String toString() {
        CharSequence value = this.group();
        return String.valueOf(value);
    }
}
