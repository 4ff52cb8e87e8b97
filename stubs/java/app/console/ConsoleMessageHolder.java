// Stand-in for androidx.compose.ui.Modifier (a modifier element that the size modifiers return) under the name the
// decompiled code uses (Compose for Android is not served): one of the modifier chain, between e0.m_2 and
// ui.ConsoleMessageHolder, and does nothing else.
package app.console;

public class ConsoleMessageHolder extends e0.m_2 {
}
