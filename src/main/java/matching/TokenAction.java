package matching;

/**
 * The searching side of a matcher: each find moves to the next match in the text.
 */
public interface TokenAction {
    /** Searches on from where the last match ended; false once the text is exhausted. */
    boolean find();

    /** Searches from index, reviving a matcher that has run out. */
    boolean find(int index);

    /** Limits the following searches to [start, end) and moves the next search to start. */
    void region(int start, int end);

    /** Where the \G anchor falls; -1 puts it at each search start. */
    void gpos(int gpos);
}
