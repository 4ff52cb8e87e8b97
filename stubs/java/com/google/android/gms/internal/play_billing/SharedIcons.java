// Stand-in for Compose icon helpers merged by the shrinker into this class (the cache of
// Icons.AutoMirrored.Filled.ArrowBack, and the program's menu button: an icon that opens a nested menu)
// under the name the decompiled code uses (Compose for Android is not served). The menu stays closed here.
package com.google.android.gms.internal.play_billing;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class SharedIcons {
    public static vector.VectorImage arrowBack;

    /** A menu button: the icon with its description; the menu's content is kept on the node. */
    public static void iconWithContent(o0.f icon, String contentDescription, Object menuContent, Composer composer,
            int changed) {
        composer.emit(new LayoutNode("MenuButton").prop("icon", icon == null ? null : icon.name)
                .prop("contentDescription", contentDescription), null);
    }
}
