// Stand-in for coil.memory.MemoryCache.Builder (Coil for Android, not served) under the name the decompiled code uses:
// reportPerf whether the weak cache keeps bitmaps, enabled whether the strong cache does, sizePercent the share of the
// app's memory class the strong cache may take.
package memory;

import android.content.Context;

public class CanvasHolder {
    public final Context context;
    public boolean reportPerf = true;
    public boolean enabled = true;
    public double sizePercent = 0.2;

    public CanvasHolder(Context context) {
        this.context = context;
    }
}
