// Stand-in for kotlin.NoWhenBranchMatchedException under the name the decompiled code uses.
package app.errors;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
    }
}
