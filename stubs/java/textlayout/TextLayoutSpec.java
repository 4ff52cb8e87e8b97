// Stand-in for the Compose text layout settings object (androidx.compose.ui.text.android) that the ellipsis helpers
// read before measuring, under the name the decompiled code uses (Compose for Android is not served).
package textlayout;

public class TextLayoutSpec {
}
