// Stand-in for androidx.compose.foundation.layout.RowScope (a button's content receiver) under the name the
// decompiled code uses (Compose for Android is not served); one of the RowScope names in the chain of B.b0_2.
package scopes;

public class ButtonScope extends B.ButtonScope {
}
