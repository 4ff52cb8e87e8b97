/*
 * Holds a Z.a_2 that wraps PreviewComposable.INSTANCE with a fixed integer and a false flag.
 */
package app.editor.settings2;

public abstract class PreviewHolder {
    public static final Z.a_2 PREVIEW_FUNCTION = new Z.a_2(-1984352732, PreviewComposable.INSTANCE, false);
}
