// Stand-in for androidx.compose.ui.text.font.Font under the name the decompiled code uses (Compose for
// Android is not served): one font of a family, handed to a typeface loader.
package fonts.resolve;

public interface FontResource {
}
