// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses (see app.collections.Intrinsics).
package unnamed;

public class Intrinsics extends app.collections.Intrinsics {
    protected Intrinsics() {
    }
}
