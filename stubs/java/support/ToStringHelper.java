// Stand-in for the outlined steps of the inlined Layout composable (Box, Row, Column) under the name the decompiled
// code uses (Compose for Android is not served); the work is done by helpers.ToStringHelper.
package support;

public class ToStringHelper extends helpers.ToStringHelper {
    /** Remembers the compound key hash and applies it to the node with the setter. */
    public static void initNode(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        updateKeyHash(hash, composer, value, setter);
    }

    /** Runs the modifier materializer (updater, composer, changed), then opens the content group of that key. */
    public static void wrapContent(int changed, Object materializer, R.z0_2 updater, androidx.compose.runtime.Composer composer, int key) {
        materialize(changed, materializer, updater, composer, key);
    }

    /** Closes four groups in turn (the flag says whether each is a node). */
    public static void endRow(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        endLayout(composer, first, second, third, fourth);
    }

    /** Remembers the compound key hash and applies it to the node with the setter. */
    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        updateKeyHash(hash, composer, value, setter);
    }

    /** Runs the modifier materializer (updater, composer, changed), then opens the content group of that key. */
    public static void applySkippableUpdate(int changed, Object materializer, R.z0_2 updater,
            androidx.compose.runtime.Composer composer, int key) {
        materialize(changed, materializer, updater, composer, key);
    }

    /** Closes four groups in turn (the flag says whether each is a node). */
    public static void endLayoutNode(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        endLayout(composer, first, second, third, fourth);
    }
}
