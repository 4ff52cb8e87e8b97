// Stand-in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner (an AAR, not served) under the name the
// decompiled code uses: nothing provides it by default.
package backhandler;

public class BackLocals {
    public static final runtime.LocalKey localOwner = new runtime.LocalKey((kotlin.jvm.functions.Function0<Object>) () -> null);
}
