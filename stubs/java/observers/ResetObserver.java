// Stand-in for the Gservices change observer of Google Analytics for Firebase (not served) under the name the
// decompiled code uses: a change marks the cache invalid.
package observers;

import android.database.ContentObserver;
import com.google.android.gms.internal.measurement.y1_2;

public final class ResetObserver extends ContentObserver {
    private final y1_2.Cache cache;

    public ResetObserver(int kind, y1_2.Cache cache) {
        super(null);
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        cache.a.set(true);
    }
}
