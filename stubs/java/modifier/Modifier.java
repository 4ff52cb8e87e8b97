// Stand-in for androidx.compose.ui.Modifier under the name the decompiled code uses (Compose for Android is not
// served); one chain with the other modifier names (the work is done by modifiers.Modifier).
package modifier;

public class Modifier extends modifiers.Modifier {
}
