// Stand-in for androidx.compose.foundation.layout.RowScope under the name the decompiled code uses (Compose for
// Android is not served); one of the RowScope names in the chain of B.b0_2.
package layout;

public class RowContent extends B.b0_2 {
}
