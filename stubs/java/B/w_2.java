// Stand-in for androidx.compose.foundation.layout.ColumnScope (a is ColumnScopeInstance) under the
// name the decompiled code uses (Compose for Android is not served): the receiver of a column's content.
// a is made as the bottom of the chain of names (app.layout.ElevatedCardScope), so it is every one of them.
package B;

public class w_2 {
    public static final w_2 a = new app.layout.ElevatedCardScope();
}
