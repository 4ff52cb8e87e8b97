// Stand-in for androidx.compose.ui.state.ToggleableState under the name the decompiled code uses (Compose for Android
// is not served).
package state;

public enum ToggleState {
    On, Off, Indeterminate
}
