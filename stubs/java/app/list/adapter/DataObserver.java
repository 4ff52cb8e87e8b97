// Stand-in for androidx.recyclerview.widget.RecyclerView.AdapterDataObservable (recyclerview is an AAR, not served)
// under the name the decompiled code uses: the adapter's list of data observers; the work is done by
// android.database.Observable.
package app.list.adapter;

import android.database.Observable;

public class DataObserver extends Observable<Object> {
}
