// Stand-in for androidx.compose.runtime.Applier under the name the decompiled code uses (Compose for Android is not
// served); the work is done by compose.Applier.
package runtime;

public class NodeApplier extends compose.Applier {
    /** Applier.up: the stand-in applier keeps no current-node stack, so there is nothing to move. */
    public void up() {
    }
}
