// Stand-in for androidx.customview.poolingcontainer.PoolingContainerListenerHolder (an AAR, not served) under the
// name the decompiled code uses: the listeners kept in a view's tag, a is the list of them.
package B1;

import java.util.ArrayList;

public final class a_2 {
    public final ArrayList<Object> a = new ArrayList<>();
}
