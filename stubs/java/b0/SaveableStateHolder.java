// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder under the name the decompiled code uses
// (Compose for Android is not served): the holder of the saved states of a navigation host's screens; no state is
// saved here (see state.ModeSupport.rememberSaveable).
package b0;

public interface SaveableStateHolder {
}
