package style;

import android.graphics.Bitmap;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers the shrinker merged: TextMate theme scope parsing and the image cache's hardware
 * bitmap check.
 */
public final class FontStyle {

    private FontStyle() {
    }

    /**
     * Splits a theme scope string at its commas into selectors, trimmed; each selector keeps its
     * space-separated scope names. For example "a b, c" gives ["a b", "c"].
     */
    public static List<String> parseScopes(String scope) {
        List<String> selectors = new ArrayList<>();
        for (String part : scope.split(",")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                selectors.add(trimmed);
            }
        }
        return selectors;
    }

    /**
     * True for Bitmap.Config.HARDWARE (API 26 and later).
     */
    public static boolean isHardwareConfig(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
