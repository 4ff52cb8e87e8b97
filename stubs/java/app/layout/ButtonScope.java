// Stand-in for androidx.compose.foundation.layout.RowScope (a button's content receiver) under the name the
// decompiled code uses (Compose for Android is not served); the bottom of the RowScope chain of B.b0_2, so
// B.b0_2.a (RowScopeInstance) is an instance of every RowScope name.
package app.layout;

public class ButtonScope extends app.layout.TopAppBarScope {
}
