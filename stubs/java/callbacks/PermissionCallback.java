// Stand-in for kotlin.jvm.functions.Function1 (grantResults) under the name the decompiled code uses for
// AppActivity's permission-result callbacks; onResult hands the call to invoke.
package callbacks;

public interface PermissionCallback extends functions.Function1 {
    default void onResult(int[] grantResults) {
        invoke(grantResults);
    }
}
