// Stand-in for androidx.compose.runtime.Composer.Empty under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.StateMarker.
package runtime;

public class EmptySlot extends runtime.StateMarker {
    /** Composer.Empty, the marker of a slot that holds nothing yet (made here, so it is set whichever class loads first). */
    public static final EmptySlot EMPTY = new compose.EmptyValue();

}
