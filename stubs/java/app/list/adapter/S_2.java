// Stand-in for androidx.recyclerview.widget.RecyclerView.State (recyclerview is an AAR, not served) under the name
// the decompiled code uses: b() is getItemCount.
package app.list.adapter;

public class S_2 {
    public int itemCount;

    public int b() {
        return itemCount;
    }
}
