// Stand-in for androidx.compose.ui.unit.LayoutDirection under another name the decompiled code uses (Compose for
// Android is not served): the enum unit.LayoutDirection (Ltr, Rtl) is one.
package unit;

public interface Direction extends T0.l_2 {
}
