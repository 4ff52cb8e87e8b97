// Stand-in for androidx.compose.ui.Modifier under the name the decompiled code uses (Compose for Android is not
// served); one chain with the other modifier names (the work is done by ui.ModifierChain).
package modifiers;

public class Modifier extends ui.ModifierChain {
}
