// Stand-in for androidx.compose.ui.graphics.Color (boxed) under the name the decompiled code uses (Compose for
// Android is not served); the work is done by graphics.Color. The badge and accent colours below are the
// program's own constants that the decompiler hoisted here; their values are not in the decompiled code, so
// they are Material colours chosen to match the two badge colours that are (class blue, field orange).
package graphics;

public class ColorValue extends canvas.ColorValue {
    public static final long BLACK = Black;
    /** Badge colour of a package (P). */
    public static final long PACKAGE_COLOR = fromArgb(0xFF4CAF50L);
    /** Badge colour of a constructor or method (C, M). */
    public static final long CALLABLE_COLOR = fromArgb(0xFF9C27B0L);
    /** Letter colour on a badge. */
    public static final long LETTER_COLOR = White;
    /** Accent of a theme that names none. */
    public static final long defaultAccent = fromArgb(0xFF2196F3L);

    public ColorValue(long packedValue) {
        super(packedValue);
    }
}
