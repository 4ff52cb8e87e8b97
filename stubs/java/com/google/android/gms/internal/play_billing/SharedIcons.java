// Stand-in for Compose icon helpers merged by the shrinker into this class (the cache of
// Icons.AutoMirrored.Filled.ArrowBack, and the program's menu button: an icon that opens a nested menu, B_2.w)
// under the name the decompiled code uses (Compose for Android is not served).
package com.google.android.gms.internal.play_billing;

import androidx.compose.runtime.Composer;

public class SharedIcons {
    public static vector.VectorImage arrowBack;

    /** A menu button (the program's nested menu): the icon opens the menu, whose content gets its app.ui2.NodeTree (B_2.w). */
    public static void iconWithContent(o0.f icon, String contentDescription, Object menuContent, Composer composer,
            int changed) {
        B_2.w(icon, contentDescription, menuContent, composer, changed);
    }
}
