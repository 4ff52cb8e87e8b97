// Stand-in for kotlin.NoWhenBranchMatchedException under the name the decompiled code uses.
package C7;

public class z extends kotlin.NoWhenBranchMatchedException {
    public z() {
    }
}
