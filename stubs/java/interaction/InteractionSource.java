// Stand-in for androidx.compose.foundation.interaction.InteractionSource under the name the decompiled code uses
// (Compose for Android is not served): no presses or focus are emitted here, so it only has its name. It is also
// A.m_2 / A.l_2 (the same names as interfaces), so one object passes as each.
package interaction;

public class InteractionSource implements A.m_2 {
}
