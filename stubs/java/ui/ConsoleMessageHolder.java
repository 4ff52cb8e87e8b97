// Stand-in for androidx.compose.ui.Modifier (a modifier element that padding, size, background and click
// modifiers return) under the name the decompiled code uses (Compose for Android is not served): it is one of
// the modifier chain (e0.m_2 and all its names) and does nothing else.
package ui;

public class ConsoleMessageHolder extends app.console.ConsoleMessageHolder {
}
