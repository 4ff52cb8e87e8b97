// Stand-in for androidx.core.content.res.ResourcesCompat's static state (core, served only as an AAR) under
// the name the decompiled code uses: its per-thread scratch TypedValue.
package resources;

import android.util.TypedValue;

public final class ReadModeState {
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();

    private ReadModeState() {
    }
}
