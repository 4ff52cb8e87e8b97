// Stand-in for the batch runnables of androidx.recyclerview.widget.DefaultItemAnimator (recyclerview is an AAR, not
// served) under the name the decompiled code uses: kind 0 the moves, 1 the changes, 2 the additions. Nothing is animated
// here: the batch is done at once.
package app.recycler;

import java.util.ArrayList;

public final class BatchRunner implements Runnable {
    public final DefaultRowAnimator animator;
    public final ArrayList batch;
    public final int kind;

    public BatchRunner(DefaultRowAnimator animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList lists = kind == 0 ? animator.movesList : kind == 1 ? animator.changesList : animator.additionsList;
        batch.clear();
        lists.remove(batch);
    }
}
