// Stand-in for androidx.compose.ui.unit.Density under the name the decompiled code uses (Compose for Android is not
// served); the top of its name chain, the values are kept by unit.CommentStyles.
package metrics;

public class Density {
}
