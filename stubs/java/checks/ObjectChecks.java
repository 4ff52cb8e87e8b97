// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses (areEqual); it extends
// checks.Checks, the same class under another name, which does the work through app.collections.Intrinsics.
package checks;

public final class ObjectChecks extends Checks {
    private ObjectChecks() {
    }
}
