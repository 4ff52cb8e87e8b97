// Stand-in for com.google.common.base.Preconditions (checkArgument) under the name the decompiled code uses; the work
// is done by Guava.
package preconditions;

public class Guards {
    public static void checkArgument(boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression);
    }
}
