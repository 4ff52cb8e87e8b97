package matching;

/**
 * Where a match and its groups lie in the searched text; group 0 is the whole match and -1 marks a
 * group that took no part.
 */
public interface MatchRange {
    int start(int group);

    int end(int group);
}
