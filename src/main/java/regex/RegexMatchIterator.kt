/*
 * Splits the input text into the ranges that lie between successive lookup matches, like a split,
 * and yields the remainder after the last match as a final range. hasNext and next share a
 * three-state cache that calculateNext fills lazily, so repeated hasNext calls do not advance the
 * iterator.
 */
package regex

internal class RegexMatchIterator(private val input: MatcherInput) : Iterator<IntRange> {
    private var nextState: Int = -1
    private var nextMatch: IntRange? = null
    private var nextSearch: Int = input.startIndex.coerceIn(0, input.text.length)
    private var nextPointer: Int = nextSearch
    private var matchCount: Int = 0
    
    // -1: Not computed yet, 0: No next, 1: Has next
    
    private fun calculateNext() {
        if (nextPointer < 0) {
            nextState = 0
            nextMatch = null
            return
        }
        
        val limit = input.limit
        // matchCount counts ranges produced only when a limit is set; with limit 3 the third call
        // returns everything from nextSearch onward, so at most 3 ranges come out.
        if (limit > 0 && ++matchCount >= limit || nextPointer > input.text.length) {
            nextMatch = nextSearch..input.text.lastIndex
            nextPointer = -1
            nextState = 1
            return
        }
        
        val m = input.lookup(input.text, nextPointer)
        if (m != null) {
            val (index, length) = m
            // The range excludes the match itself: for "a,b" with a match at 1 of length 1, this
            // yields 0..0 and searching resumes at 2.
            nextMatch = nextSearch until index
            nextSearch = index + length
            // Move along by one if the match was empty, to avoid getting stuck
            nextPointer = nextSearch + (if (length == 0) 1 else 0)
            nextState = 1
        } else {
            nextMatch = nextSearch..input.text.lastIndex
            nextPointer = -1
            nextState = 1
        }
    }
    
    override fun hasNext(): Boolean {
        if (nextState == -1) {
            calculateNext()
        }
        return nextState == 1
    }
    
    override fun next(): IntRange {
        if (nextState == -1) {
            calculateNext()
        }
        
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        
        val match = nextMatch as IntRange
        nextMatch = null
        nextState = -1
        return match
    }
}
