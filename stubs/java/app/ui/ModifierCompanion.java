// Stand-in for androidx.compose.ui.Modifier.Companion under the name the decompiled code uses (Compose for Android is not
// served); one name of the modifier chain of e0.p_2, INSTANCE is the empty modifier.
package app.ui;

public class ModifierCompanion extends Modifier {
    public static final ModifierCompanion INSTANCE = (ModifierCompanion) modifier.BaseModifier.INSTANCE;
}
