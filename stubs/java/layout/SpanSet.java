// Stand-in for androidx.compose.foundation.layout.PaddingValues (PaddingValuesImpl: start, top, end, bottom) under the
// name the decompiled code uses (Compose for Android is not served); see foundation.ContentPadding.
package layout;

public class SpanSet extends foundation.ContentPadding {
    public SpanSet(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
