// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under the name the decompiled code uses (Compose for
// Android is not served).
package app.runtime;

public final class SlotDefaults {
    public static final EmptyValue empty = (EmptyValue) androidx.compose.runtime.Composer.Empty;

    private SlotDefaults() {
    }
}
