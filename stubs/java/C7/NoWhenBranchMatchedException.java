// Stand-in for kotlin.NoWhenBranchMatchedException under the name the decompiled code uses.
package C7;

public class NoWhenBranchMatchedException extends z {
    public NoWhenBranchMatchedException() {
    }
}
