// Stand-in for androidx.compose.foundation.layout.PaddingValues under another name the decompiled code uses (Compose
// for Android is not served): the paddings a Scaffold gives its content; one chain with layout.ContentPadding.
package layout;

public class Insets extends ContentPadding {
    public Insets(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
