// Stand-in for androidx.compose.foundation.layout.PaddingValues under the name the decompiled code uses (Compose for Android is not
// served); the work is done by layout.PaddingValues.
package layout;

public class ContentPadding extends layout.PaddingValues {
    public ContentPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
