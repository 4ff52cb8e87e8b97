// Stand-in for androidx.compose.ui.focus.FocusStateImpl under the name the decompiled code uses (Compose for Android
// is not served); the order is the library's (Active, ActiveParent, Captured, Inactive).
package focus;

public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
