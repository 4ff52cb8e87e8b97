// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses (see app.collections.Intrinsics).
package util;

public class Checks extends app.collections.Intrinsics {
    protected Checks() {
    }
}
