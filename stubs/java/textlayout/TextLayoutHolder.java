// Stand-in for the holder of the shared Compose text layout settings (androidx.compose.ui.text.android) under the name
// the decompiled code uses (Compose for Android is not served).
package textlayout;

public class TextLayoutHolder {
    public static final TextLayoutSpec defaultSpec = new TextLayoutSpec();
}
