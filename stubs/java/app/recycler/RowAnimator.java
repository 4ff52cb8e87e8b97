// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemAnimator (recyclerview is an AAR, not served) under the name
// the decompiled code uses: the durations of its phases.
package app.recycler;

public abstract class RowAnimator {
    public long removeDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;
}
