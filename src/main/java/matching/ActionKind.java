package matching;

/**
 * One match of a TextPattern. Matches order by start; at the same start an empty match comes first,
 * then longer matches before shorter ones, so [3,3) sorts before [3,7), which sorts before [3,5).
 */
public interface ActionKind extends MatchRange, Comparable<ActionKind> {
    TextPattern getPattern();

    CharSequence getText();

    /** Capture groups only, without group 0. */
    int groupCount();

    CharSequence group();

    /** Null for a group that took no part in the match. */
    CharSequence group(int group);

    @Override
    default int compareTo(ActionKind other) {
        int start = this.start(0);
        int otherStart = other.start(0);
        int startOrder = Integer.compare(start, otherStart);

        if (startOrder != 0) {
            return startOrder;
        }
        int end = this.end(0);
        int otherEnd = other.end(0);
        int endOrder = Integer.compare(end, otherEnd);

        if (endOrder == 0) {
            return 0;
        }
        // Both starts are equal here, so end == otherStart means this match is empty.
        return end == otherStart ? -1 : otherEnd == start ? 1 : -endOrder;
    }
}
