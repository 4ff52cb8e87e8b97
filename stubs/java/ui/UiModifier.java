// Stand-in for androidx.compose.ui.Modifier under the name the decompiled code uses (Compose for Android is not
// served); the work is done by ui.Modifier.
package ui;

public class UiModifier extends ui.Modifier {
}
