/*
 * Shared singleton node for primitive short, produced for signature descriptor 'S'.
 */
package app.index;

public final class ShortType extends PrimitiveType2 {
    public static final ShortType INSTANCE = new ShortType();
}
