// Stand-in for androidx.compose.ui.unit.LayoutDirection under its own name (Compose for Android is not served); the
// decompiled Java's name for it is unit.LayoutDirection (an enum, so the two can't be one chain).
package androidx.compose.ui.unit;

public enum LayoutDirection {
    Ltr, Rtl
}
