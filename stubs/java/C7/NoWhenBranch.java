// Stand-in for kotlin.NoWhenBranchMatchedException under the name the decompiled code uses.
package C7;

public class NoWhenBranch extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranch() {
    }
}
