// Stand-in for androidx.compose.foundation.layout.PaddingValues under the name the decompiled code uses (Compose
// for Android is not served); the work is done by androidx.compose.foundation.layout.PaddingValues.
package foundation;

public class ContentPadding extends layout.ContentPadding {
    public ContentPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
