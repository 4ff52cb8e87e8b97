// Stand-in for androidx.core.graphics.ColorUtils (calculateLuminance, setAlphaComponent, compositeColors) under the name the
// decompiled code uses (androidx.core is not served as a jar).
package colors;

import android.graphics.Color;

public class ColorMath {
    /** Relative luminance (0 black .. 1 white) of the colour, as ColorUtils.calculateLuminance. */
    public static double luminance(int color) {
        return 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color)) + 0.0722 * linear(Color.blue(color));
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c < 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** The colour with its alpha replaced (0..255). */
    public static int withAlpha(int color, int alpha) {
        return graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    /** foreground drawn over background (source-over), as ColorUtils.compositeColors. */
    public static int compositeOver(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int a = 0xFF - ((0xFF - bgAlpha) * (0xFF - fgAlpha) / 0xFF);
        if (a == 0) {
            return 0;
        }
        int r = channel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a);
        int g = channel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a);
        int b = channel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a);
        return Color.argb(a, r, g, b);
    }

    private static int channel(int fg, int fgAlpha, int bg, int bgAlpha, int a) {
        return (0xFF * fg * fgAlpha + bg * bgAlpha * (0xFF - fgAlpha)) / (a * 0xFF);
    }
}
