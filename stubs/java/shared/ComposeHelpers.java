// Stand-in for the outlined steps of the inlined Layout composable (Row, Column) under the name the decompiled code uses
// (Compose for Android is not served); the work is done by helpers.ToStringHelper.
package shared;

public class ComposeHelpers extends helpers.ToStringHelper {
    /** Runs the modifier materializer (updater, composer, changed), then opens the content group of that key. */
    public static void provideSlot(int changed, Object materializer, R.z0_2 updater, androidx.compose.runtime.Composer composer,
            int key) {
        materialize(changed, materializer, updater, composer, key);
    }

    /** Closes four groups in turn (the flag says whether each is a node). */
    public static void endGroupScope(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        endLayout(composer, first, second, third, fourth);
    }
}
