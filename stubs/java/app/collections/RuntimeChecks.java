// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses (see app.collections.Intrinsics).
package app.collections;

public class RuntimeChecks extends app.collections.Intrinsics {
    protected RuntimeChecks() {
    }
}
