// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the name the decompiled code
// uses (Compose for Android is not served).
package A;

public interface m_2 extends l_2 {
}
