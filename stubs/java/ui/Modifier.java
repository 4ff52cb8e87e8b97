// Stand-in for androidx.compose.ui.Modifier under the name the decompiled code uses (Compose for Android is not
// served); the work is done by e0.p_2.
package ui;

public class Modifier extends e0.p_2 {
}
