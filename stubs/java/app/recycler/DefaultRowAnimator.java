// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (recyclerview is an AAR, not served) under the name the
// decompiled code uses: its pending lists and the batches that run after the first phase.
package app.recycler;

import java.util.ArrayList;

public class DefaultRowAnimator extends RowAnimator {
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    public final ArrayList additionsList = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public final ArrayList removeAnimations = new ArrayList();
}
