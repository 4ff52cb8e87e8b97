// Stand-in for androidx.compose.animation.EnterExitState (Compose for Android is not served).
package androidx.compose.animation;

public enum EnterExitState {
    PreEnter, Visible, PostExit
}
