// Stand-in for kotlin.text.MatchGroupCollection (the groups of a match) under the name the decompiled code
// uses: j(index) is get(index), handed to the library's collection.
package W;

public final class l_2 {
    private final kotlin.text.MatchGroupCollection groups;

    public l_2(kotlin.text.MatchGroupCollection groups) {
        this.groups = groups;
    }

    public p7.d_2 j(int index) {
        kotlin.text.MatchGroup group = groups.get(index);
        return group == null ? null : new p7.d_2(group);
    }
}
