// Stand-in for androidx.compose.ui.Modifier: modifiers take their arguments and do nothing else under the name the decompiled code uses (Compose for Android is not
// served).
package androidx.compose.ui;

public class Modifier {
}
