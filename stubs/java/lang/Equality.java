// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses (see app.collections.Intrinsics).
package lang;

public class Equality extends app.collections.Intrinsics {
    protected Equality() {
    }
}
