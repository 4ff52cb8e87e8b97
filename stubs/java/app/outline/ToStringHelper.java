// Stand-in for the outlined steps of the inlined Layout composable (Row) under another name the decompiled code uses
// (Compose for Android is not served); the work is done by helpers.ToStringHelper.
package app.outline;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Sets the node's compound key hash (Updater.set(compositeKeyHash)). */
    public static void reconcileIndex(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        helpers.ToStringHelper.updateKeyHash(hash, composer, value, setter);
    }

    /** Runs the modifier materializer with the skippable updater. */
    public static void invokeContent(int changed, Object materializer, R.z0_2 updater, androidx.compose.runtime.Composer composer, int key) {
        helpers.ToStringHelper.materialize(changed, materializer, updater, composer, key);
    }

    /** Closes the layout's node and groups. */
    public static void endComposition(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        helpers.ToStringHelper.endBlock(composer, first, second, third, fourth);
    }
}
