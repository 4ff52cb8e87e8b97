// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverter under the name the decompiled code uses
// (Compose for Android is not served).
package U0;

public interface a_2 {
}
