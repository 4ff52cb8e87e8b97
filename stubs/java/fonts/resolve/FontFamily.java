// Stand-in for androidx.compose.ui.text.font.FontFamily under the name the decompiled code uses (Compose for
// Android is not served): the family a typeface request names; no renderer resolves it here.
package fonts.resolve;

public abstract class FontFamily {
}
