// Stand-in for androidx.compose.foundation.lazy.LazyListState (the members its LazyList reads) under the name the decompiled code uses (Compose for Android is not
// served); the work is done by C.B_2.
package lazylist;

public class LazyListState extends C.B_2 {
    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** hasMeasurementHappened */
    public boolean hasMeasured;
    /** remeasurementModifier */
    public final modifiers.Modifier remeasurementModifier = modifiers.ModifierCompanion.instance;
    /** awaitLayoutModifier */
    public final modifiers.Modifier awaitLayoutModifier = modifiers.ModifierCompanion.instance;
    /** beyondBoundsInfo */
    public final Object beyondBoundsInfo = new Object();
    /** prefetchState */
    public final Object prefetchState = new Object();
    /** internalInteractionSource */
    public final interaction.MutableInteractionSource internalInteractionSource = new interaction.MutableInteractionSource();
}
