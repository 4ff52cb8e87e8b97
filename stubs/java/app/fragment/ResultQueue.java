// Stand-in for androidx.fragment.app.FragmentManager's result bookkeeping (AndroidX Fragment, not served) under the
// name the decompiled code uses.
package app.fragment;

import android.content.Intent;
import java.util.ArrayDeque;

public class ResultQueue {
    public final ArrayDeque<LaunchedRequest> launchedRequests = new ArrayDeque<>();
    public final Store fragmentStore;

    public ResultQueue(Store fragmentStore) {
        this.fragmentStore = fragmentStore;
    }

    public interface Store {
        ResultTarget findFragment(String who);
    }

    public interface ResultTarget {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
