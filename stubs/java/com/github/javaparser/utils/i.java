// Stand-in for the API 26 resources helper the shrinker merged under this name (ResourcesCompat's
// Resources.getFont of the app's bundled JetBrains Mono font). The font file is not part of this tree's
// resources, so the platform monospace face stands in for it (text rendering is a plain stand-in here).
package com.github.javaparser.utils;

public final class i {
    private i() {
    }

    public static android.graphics.Typeface g(android.content.res.Resources resources) {
        return android.graphics.Typeface.MONOSPACE;
    }
}
