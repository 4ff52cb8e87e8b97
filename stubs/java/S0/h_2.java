// Stand-in for androidx.compose.ui.text.style.ResolvedTextDirection under the name the decompiled code uses
// (Compose for Android is not served).
package S0;

public enum h_2 {
    Ltr,
    Rtl
}
