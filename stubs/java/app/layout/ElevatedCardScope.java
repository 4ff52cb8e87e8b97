// Stand-in for androidx.compose.foundation.layout.ColumnScope (the receiver of an elevated card's content) under the name the
// decompiled code uses (Compose for Android is not served); one name of the ColumnScope chain of B.w_2.
package app.layout;

public class ElevatedCardScope extends B.w_2 {
}
