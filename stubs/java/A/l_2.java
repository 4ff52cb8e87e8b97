// Stand-in for androidx.compose.foundation.interaction.InteractionSource under the name the decompiled code uses
// (Compose for Android is not served): the type of a widget's press/hover source.
package A;

public interface l_2 {
}
