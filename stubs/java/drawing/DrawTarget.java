// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the name the decompiled code uses (Compose for
// Android is not served); only an abstract member's parameter type.
package drawing;

public interface DrawTarget {
}
