// Stand-in for androidx.compose.ui.Modifier under the name the decompiled code uses (Compose for Android is not
// served); one chain with the other modifier names (the work is done by ui.ModifierCompanion).
package ui;

public class ModifierChain extends ui.ModifierCompanion {
}
