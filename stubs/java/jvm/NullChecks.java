// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses (see app.collections.Intrinsics).
package jvm;

public class NullChecks extends app.collections.Intrinsics {
    protected NullChecks() {
    }
}
