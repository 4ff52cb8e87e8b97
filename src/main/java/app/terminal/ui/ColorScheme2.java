/*
 * Defines four fixed foreground and background value pairs, each labelled with its own constant
 * name. ThemeResolver matches stored names against these labels.
 */
package app.terminal.ui;

public enum ColorScheme2 {
    WHITE_ON_BLACK(k0.r_2.d, k0.r_2.b, "WHITE_ON_BLACK"),
    BLACK_ON_WHITE(k0.r_2.b, k0.r_2.d, "BLACK_ON_WHITE"),
    WHITE_ON_BLUE(k0.r_2.d, k0.r_2.g, "WHITE_ON_BLUE"),
    GREEN_ON_BLACK(k0.r_2.f, k0.r_2.b, "GREEN_ON_BLACK");

    public final long background;
    public final long foreground;
    public final String label;

    public static final ThemeResolver resolver = new ThemeResolver();

    /**
     * The foreground comes first, then the background, so BLACK_ON_WHITE passes the same two
     * values as WHITE_ON_BLACK in the opposite order.
     */
    ColorScheme2(final long foreground, final long background,final String label) {
        this.foreground = foreground;
        this.background = background;
        this.label = label;
    }
}
