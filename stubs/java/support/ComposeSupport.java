// Stand-in for the inlined Compose layout helpers (Updater.set of the compound key hash, the modifier materializer
// call, the group ends of a Layout, remember { MutableInteractionSource() }) under the name the decompiled code uses
// (Compose for Android is not served); the work is done by outline.ComposeOutlines and s2.t_2.
package support;

public class ComposeSupport {
    /** MutableInteractionSource() */
    public static interaction.MutableInteractionSource createInteractionSource(androidx.compose.runtime.Composer composer) {
        interaction.MutableInteractionSource source = new interaction.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Remembers the compound key hash and applies it to the node with the setter. */
    public static void updateCompoundKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        outline.ComposeOutlines.keyHash(hash, composer, value, setter);
    }

    /** Runs the modifier materializer (updater, composer, changed), then opens the content group of that key. */
    public static void invokeMaterialized(int changed, Object materializer, R.z0_2 updater, androidx.compose.runtime.Composer composer, int key) {
        outline.ComposeOutlines.materializer(changed, materializer, updater, composer, key);
    }

    /** Closes four groups in turn (the flag says whether each is a node). */
    public static void endNodeGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        s2.t_2.y(composer, first, second, third, fourth);
    }
}
