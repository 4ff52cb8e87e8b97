// Stand-in for androidx.compose.runtime.DisposableEffectResult under the name the decompiled code uses (Compose
// for Android is not served): what a DisposableEffect block returns; runtime.ComposeUtils calls dispose() when
// the effect's group leaves the composition or its key changes.
package app.runtime;

public interface EffectResult {
    void dispose();
}
