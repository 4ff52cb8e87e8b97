// Stand-in for androidx.compose.ui.Modifier under another name the decompiled code uses (Compose for Android is not
// served): the bottom of the modifier chain (e0.m_2 ... app.console.ConsoleMessageHolder, ui.ConsoleMessageHolder).
package console;

public class ConsoleMessageHolder extends ui.ConsoleMessageHolder {
}
