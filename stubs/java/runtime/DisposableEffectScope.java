// Stand-in for androidx.compose.runtime.DisposableEffectScope (the receiver of a DisposableEffect block) under the
// name the decompiled code uses (Compose for Android is not served).
package runtime;

public class DisposableEffectScope {
}
