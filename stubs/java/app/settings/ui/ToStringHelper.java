// Stand-in for outlined steps the compiler and shrinker shared between call sites, under the name the decompiled code
// uses: one indented line of generated source, and the steps of the inlined Layout composable (Box) (Compose for
// Android is not served; see outline.ComposeOutlines and s2.t_2).
package app.settings.ui;

public class ToStringHelper {
    /** Appends level copies of indent and text to line, adds that line to out, and returns a fresh line. */
    public static StringBuilder appendIndented(String indent, int level, StringBuilder line, String text, StringBuilder out) {
        line.append(kotlin.text.StringsKt.repeat(indent, level)).append(text);
        out.append(line);
        return new StringBuilder();
    }

    /** Remembers the compound key hash and applies it to the node with the setter. */
    public static void setNodeState(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        outline.ComposeOutlines.keyHash(hash, composer, value, setter);
    }

    /** Runs the modifier materializer (updater, composer, changed), then opens the content group of that key. */
    public static void startContent(int changed, Object materializer, R.z0_2 updater, androidx.compose.runtime.Composer composer, int key) {
        outline.ComposeOutlines.materializer(changed, materializer, updater, composer, key);
    }

    /** Closes four groups in turn (the flag says whether each is a node). */
    public static void endLayout(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        s2.t_2.y(composer, first, second, third, fourth);
    }
}
