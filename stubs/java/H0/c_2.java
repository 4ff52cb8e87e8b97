// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder under the name the decompiled code uses (Compose
// for Android is not served); the work is done by androidx.compose.ui.text.AnnotatedString.Builder.
package H0;

public class c_2 extends androidx.compose.ui.text.AnnotatedString.Builder {
    /** append(text) */
    public final void c(String value) {
        append(value);
    }

    /** pushStyle(style): the index to pop back to. */
    public final int e(t_2 style) {
        return pushStyle(style);
    }

    /** pop(index) */
    public final void d(int index) {
        pop(index);
    }

    /** toAnnotatedString() */
    public final f f() {
        return (f) build();
    }
}
