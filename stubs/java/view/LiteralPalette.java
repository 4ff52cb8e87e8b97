// Stand-in for androidx.appcompat.widget.TooltipCompat's API 26 part under the name the decompiled code uses
// (AppCompat is not served): from API 26 the platform's own View.setTooltipText does the work.
package view;

import android.view.View;

public final class LiteralPalette {
    private LiteralPalette() {
    }

    public static void setTooltipText(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
