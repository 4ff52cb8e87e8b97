/*
 * Five font families, each keeping the name string given to its constructor in cssName.
 */
package app.editor.settings;

public enum FontFamily {
    JETBRAINS_MONO("jetbrains-mono"),
    MONOSPACE("monospace"),
    SANS_SERIF("sans-serif"),
    SERIF("serif"),
    DEFAULT("default");
    
    public static final FontFamilyParser PARSER = new FontFamilyParser();
    public final String cssName;

    FontFamily(String str) {
        this.cssName = str;
    }

}
