// Stand-in for androidx.compose.foundation.layout.PaddingValues (Compose for Android is not served): the four
// paddings (dp) a Scaffold gives its content. The decompiled code reaches it as foundation.ContentPadding.
package androidx.compose.foundation.layout;

public class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingValues p && p.start == start && p.top == top && p.end == end
                && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, top, end, bottom);
    }
}
