// Stand-in for the outlined steps of the inlined Layout composable (Row, Column, Box): runs of composer calls that the compiler moved out of the call sites under the name the decompiled code uses (Compose for Android is not served);
// see s2.t_2.
package composables;

public class ToStringHelper {
    /** Remembers the compound key hash and applies it to the node with the setter. */
    public static void updateField(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        outline.ComposeOutlines.keyHash(hash, composer, value, setter);
    }
    /** Runs the modifier materializer (updater, composer, changed), then opens the content group of that key. */
    public static void emitNode(int changed, Object materializer, R.z0_2 updater, androidx.compose.runtime.Composer composer, int key) {
        outline.ComposeOutlines.materializer(changed, materializer, updater, composer, key);
    }
    /** Closes four groups in turn (the flag says whether each is a node). */
    public static void endGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        s2.t_2.y(composer, first, second, third, fourth);
    }
}
