// Stand-in for androidx.compose.runtime.Composer.Companion under the name the decompiled code uses (Compose for
// Android is not served): EMPTY is the marker of a slot that holds nothing yet (Composer.Empty).
package R;

public final class ComposerCompanion {
    private ComposerCompanion() {
    }

    public static final Object EMPTY = androidx.compose.runtime.Composer.Empty;
}
