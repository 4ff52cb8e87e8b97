// Stand-in for kotlin.NoWhenBranchMatchedException under the name the decompiled code uses.
package errors;

public class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchMatchedException() {
    }
}
