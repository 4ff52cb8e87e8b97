// Stand-in for Compose's switch that turns non-linear font scaling off (Compose for Android is not served), under
// the name the decompiled code uses; a.getValue() is the switch, off.
package T0;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class h_2 {
    public static final Lazy<Boolean> a = LazyKt.lazyOf(Boolean.FALSE);

    private h_2() {
    }
}
