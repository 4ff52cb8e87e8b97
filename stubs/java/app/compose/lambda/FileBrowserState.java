// Stand-in for the column-size calculation of androidx.compose.foundation.lazy.grid (rememberColumnWidthSums /
// rememberRowHeightSums; kind 1 is the vertical grid's columns) under the name the decompiled code uses (Compose for
// Android is not served). This renderer does not measure, so it only keeps its inputs.
package app.compose.lambda;

public class FileBrowserState {
    public final Object contentPadding;
    public final Object arrangement;
    public final int kind;

    public FileBrowserState(Object contentPadding, Object cells, Object arrangement, int kind) {
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.kind = kind;
    }
}
