// Stand-in for androidx.compose.runtime.DisposableEffectScope under the name the decompiled code uses (Compose
// for Android is not served); one chain with runtime.DisposableEffectScope, this is the object that gets made.
package runtime;

public class ComposeScope extends DisposableEffectScope {
    public static final ComposeScope INSTANCE = new ComposeScope();
}
