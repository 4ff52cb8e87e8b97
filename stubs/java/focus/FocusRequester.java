// Stand-in for androidx.compose.ui.focus.FocusRequester under the name the decompiled code uses (Compose for Android
// is not served); the work is done by i0.j_2.
package focus;

public class FocusRequester extends i0.j_2 {
}
