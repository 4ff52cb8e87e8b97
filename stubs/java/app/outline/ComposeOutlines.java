// Stand-in for the outlined steps of the inlined Layout composable (Column) under the name the decompiled code uses (Compose
// for Android is not served); the work is done by helpers.ToStringHelper.
package app.outline;

public class ComposeOutlines extends helpers.ToStringHelper {
    /** Remembers the compound key hash and applies it to the node with the setter. */
    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        updateKeyHash(hash, composer, value, setter);
    }

    /** Closes four groups in turn (the flag says whether each is a node). */
    public static void endNode(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        endLayout(composer, first, second, third, fourth);
    }
}
