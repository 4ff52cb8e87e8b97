// Stand-in for androidx.compose.ui.focus.FocusRequester under the name the decompiled code uses (Compose for
// Android is not served): there is no focus system behind the stand-in renderer, so a request has no effect.
package i0;

public class j_2 {
    /** requestFocus() */
    public void a() {
    }
}
