// Stand-in for androidx.compose.ui.unit.LayoutDirection under the name the decompiled code uses (Compose for Android
// is not served).
package unit;

public enum LayoutDirection implements Direction {
    Ltr,
    Rtl
}
