// Stand-in for kotlin.NoWhenBranchMatchedException under the name the decompiled code uses.
package app.errors;

public class NoWhenBranch extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranch() {
    }
}
