// Stand-in for kotlin.text.MatchGroup under the name the decompiled code uses: a holds the value and b the
// range (m7.g_2) that the inlined library code reads; toMatchGroup gives the library's group.
package p7;

public final class d_2 {
    /** value */
    public final String a;
    /** range */
    public final m7.g_2 b;

    public d_2(kotlin.text.MatchGroup group) {
        this.a = group.getValue();
        this.b = new m7.g_2(group.getRange().getFirst(), group.getRange().getLast(), 1);
    }

    public kotlin.text.MatchGroup toMatchGroup() {
        return new kotlin.text.MatchGroup(a, new kotlin.ranges.IntRange(b.getFirst(), b.getLast()));
    }
}
