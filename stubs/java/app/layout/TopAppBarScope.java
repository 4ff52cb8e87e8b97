// Stand-in for androidx.compose.foundation.layout.RowScope (the receiver of a top app bar's actions) under the name the
// decompiled code uses (Compose for Android is not served); one name of the RowScope chain of B.b0_2.
package app.layout;

public class TopAppBarScope extends layout.RowScopeImpl {
}
