// Stand-in for androidx.compose.foundation.layout.RowScope (a is RowScopeInstance) under the name the
// decompiled code uses (Compose for Android is not served): the receiver of a row's content.
package B;

public class b0_2 {
    public static final b0_2 a = new app.layout.ButtonScope();
}
